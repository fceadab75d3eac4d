package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list

/**
 * The log tag of the caller: its class's simple name.
 */
fun Any.logTag(): String = javaClass.simpleName
