/*
 * Holds one view model's fully qualified class name in a reassignable static string.
 */
package unnamed;

public abstract class ViewModelNames2 {

    public static String VIEW_MODEL_CLASS_NAME = "co.calrato.mobile.plus.presentation.modules.promissory_note." +
            "guarantee_inquiry_result.GuaranteeInquiryResultViewModel";

}
