/*
 * Lists the click actions the dashboard can raise, as one singleton each for profile, contract
 * list, contract signature and promissory note. None of them carries data or overrides equals, so
 * a handler tells them apart by type and instances compare by identity.
 */
package co.calrato.mobile.plus.presentation.modules.dashboard;

public abstract class DashboardAction {

    public DashboardAction() {
    }

    public static final class ProfileClick extends DashboardAction {
        public static final ProfileClick INSTANCE = new ProfileClick();
        public ProfileClick() {}
    }

    public static final class ContractListClick extends DashboardAction {
        public static final ContractListClick INSTANCE = new ContractListClick();
        public ContractListClick() {}
    }

    public static final class ContractSignatureClick extends DashboardAction {
        public static final ContractSignatureClick INSTANCE = new ContractSignatureClick();
        public ContractSignatureClick() {}
    }

    public static final class PromissoryNoteClick extends DashboardAction {
        public static final PromissoryNoteClick INSTANCE = new PromissoryNoteClick();
        public PromissoryNoteClick() {}
    }
}
