package co.calrato.mobile.plus.presentation.modules.contract_signature

/**
 * Listener for save button clicks.
 */
interface OnSaveButtonClicked<in T> {
}
