/*
 * Holds one fully qualified view-model class name in a public, non-final static string that any
 * code may read or replace.
 */
package unnamed;

public abstract class GuaranteeIssuerInquiryViewModelName {
     public static String viewModelClassName = "co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryViewModel";
}
