package co.calrato.mobile.plus.presentation.modules.promissory_note.payment;

/**
 * The private constructor limits subclasses to the nested ones. The idle state is one shared
 * instance.
 */
public abstract class PromissoryNoteWagePaymentState {
    private PromissoryNoteWagePaymentState() {
    }

    public static final class WagePaymentIdle extends PromissoryNoteWagePaymentState {
        public final static WagePaymentIdle INSTANCE = new WagePaymentIdle();
    }

}
