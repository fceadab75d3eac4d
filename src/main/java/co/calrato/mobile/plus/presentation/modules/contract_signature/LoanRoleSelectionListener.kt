/*
 * Callback for the outcome of a loan role choice: selected or cancelled.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature

interface LoanRoleSelectionListener {
    fun onRoleSelected()

    fun onRoleCancelled()
}
