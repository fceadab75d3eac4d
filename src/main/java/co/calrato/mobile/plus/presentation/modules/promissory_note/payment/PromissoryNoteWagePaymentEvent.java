/*
 * Since WagePaymentIdle is the only nested subclass, every event is an idle one. It has no equals
 * override, so events compare by identity.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.payment;

/**
 * The private constructor limits subclasses to the nested ones. The idle state is one shared
 * instance.
 */
public abstract class PromissoryNoteWagePaymentEvent {
    private PromissoryNoteWagePaymentEvent() {
    }

    public static final class WagePaymentIdle extends PromissoryNoteWagePaymentEvent {
        public final static WagePaymentIdle INSTANCE = new WagePaymentIdle();
    }

}
