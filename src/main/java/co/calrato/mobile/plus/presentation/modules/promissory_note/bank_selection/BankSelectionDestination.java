/*
 * Models the bank selection screen's single navigation target as an abstract base with one nested
 * final subclass holding a shared INSTANCE.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection;

public abstract class BankSelectionDestination {
    public BankSelectionDestination() {
    }

    public static final class BankSelectionOptionOne extends BankSelectionDestination {
        public static final BankSelectionOptionOne INSTANCE = new BankSelectionOptionOne();

        public BankSelectionOptionOne() {
            super();
        }
    }
}
