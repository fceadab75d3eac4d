/*
 * Holds one stateless action, ResetState, which does not override equals, so instances are equal
 * only when they are the same object, such as INSTANCE.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result;

public abstract class GuaranteeInquiryResultAction {
    public GuaranteeInquiryResultAction() {
    }

    public static final class ResetState extends GuaranteeInquiryResultAction {
        public static final ResetState INSTANCE = new ResetState();

        public ResetState() {
            super();
        }
    }
}
