/*
 * Holds one stateless action, ResetState; it does not override equals, so two instances are equal
 * only when they are the same object, such as INSTANCE.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry;

public abstract class GuaranteeIssuerAction {
    public GuaranteeIssuerAction() {
    }

    public static final class ResetState extends GuaranteeIssuerAction {
        public static final ResetState INSTANCE = new ResetState();

        public ResetState() {
            super();
        }
    }
}
