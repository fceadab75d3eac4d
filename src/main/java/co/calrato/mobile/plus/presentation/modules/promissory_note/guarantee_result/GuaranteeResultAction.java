/*
 * Holds one stateless action, ResetState, which does not override equals, so two instances are
 * equal only when they are the same object, such as INSTANCE.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result;

public abstract class GuaranteeResultAction {
    public GuaranteeResultAction() {
    }

    public static final class ResetState extends GuaranteeResultAction {
        public static final ResetState INSTANCE = new ResetState();

        public ResetState() {
            super();
        }
    }
}
