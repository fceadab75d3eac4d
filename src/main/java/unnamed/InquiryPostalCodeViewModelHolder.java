/*
 * Holds a postal code inquiry view model's fully qualified class name in a reassignable static
 * field.
 */
package unnamed;

public  abstract class InquiryPostalCodeViewModelHolder {
    public static  String  inquiryPostalCodeViewModelName = "co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeViewModel";
}
