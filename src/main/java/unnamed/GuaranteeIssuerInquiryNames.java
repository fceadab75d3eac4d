/*
 * Holds the fully qualified class name of a view model as a string.
 */
package unnamed;

public abstract class GuaranteeIssuerInquiryNames
{
  public static String viewModelClassName = "co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryViewModel";
}
