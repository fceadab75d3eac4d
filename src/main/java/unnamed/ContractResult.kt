package unnamed

/**
 * A failed form check: the message shown under the field. FormValidator returns null when the value passes.
 */
data class ContractResult(val errorMessage: String)
