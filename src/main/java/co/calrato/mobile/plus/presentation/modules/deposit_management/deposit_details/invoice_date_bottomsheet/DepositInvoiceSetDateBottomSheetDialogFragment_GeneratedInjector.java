/*
 * Declares a Hilt generated entry point installed in the fragment component for
 * DepositInvoiceSetDateBottomSheetDialogFragment. It has no inject method, so it asks the
 * component for nothing.
 */
package co.calrato.mobile.plus.presentation.modules.deposit_management.deposit_details.invoice_date_bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositInvoiceSetDateBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositInvoiceSetDateBottomSheetDialogFragment_GeneratedInjector {
}
