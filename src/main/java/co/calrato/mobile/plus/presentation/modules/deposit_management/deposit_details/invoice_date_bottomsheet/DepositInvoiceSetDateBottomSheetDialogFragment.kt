/*
 * Declares an interface with no members; implementing it adds only the type itself, no required
 * methods.
 */
package co.calrato.mobile.plus.presentation.modules.deposit_management.deposit_details.invoice_date_bottomsheet

interface DepositInvoiceSetDateBottomSheetDialogFragmentInVoiceDatesCallaBacks
