/*
 * Defines the actions for the issuance review, each a subclass of the abstract
 * IssuanceReviewAction. CancelIssuance and DismissIssuance carry no data and expose INSTANCE.
 * SavePaymentState carries a boolean, and SaveIpgPayment carries an IpgPaymentType. CancelIssuance
 * and both payload actions override equals and hashCode to compare by their content.
 * DismissIssuance does not, so it compares by identity.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review;

import co.calrato.mobile.plus.domain.models.promissory_note.IpgPaymentType;

import org.jetbrains.annotations.NotNull;

public abstract class IssuanceReviewAction {
    public IssuanceReviewAction() {

    }

    public static final class CancelIssuance extends IssuanceReviewAction {
        @NotNull
        public static final CancelIssuance INSTANCE = new CancelIssuance();

        public CancelIssuance() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelIssuance)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 876991538;
        }

        @Override
        public String toString() {
            return "Cancel";
        }
    }

    public static final class SavePaymentState extends IssuanceReviewAction {
        public final boolean paymentState;

        public SavePaymentState(boolean paymentState) {
            super();
            this.paymentState = paymentState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SavePaymentState)) {
                return false;
            }
            SavePaymentState other = (SavePaymentState) o;
            // Two actions are equal when both hold the same boolean.
            return this.paymentState == other.paymentState;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.paymentState);
        }

        @Override
        public String toString() {
            return "SavePaymentState(paymentState=" + this.paymentState + ")";
        }
    }

    public static final class SaveIpgPayment extends IssuanceReviewAction {

        @NotNull
        public final IpgPaymentType ipgPaymentType;

        public SaveIpgPayment(@NotNull IpgPaymentType ipgPaymentType) {
            super();
            this.ipgPaymentType = ipgPaymentType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveIpgPayment)) {
                return false;
            }
            SaveIpgPayment other = (SaveIpgPayment) o;
            // Compares the two values with ==, so equality depends on the two objects being
            // identical.
            return this.ipgPaymentType == other.ipgPaymentType;
        }

        @Override
        public int hashCode() {
            // Dereferences the field, so it relies on the @NotNull contract; a null value would
            // throw here.
            return this.ipgPaymentType.hashCode();
        }

        @Override
        public String toString() {
            return "SaveIpgPayment(ipgPaymentType=" + this.ipgPaymentType + ")";
        }
    }

    /**
     * Does not override equals, so only the same object, such as INSTANCE, counts as equal.
     */
    public static final class DismissIssuance extends IssuanceReviewAction {
        @NotNull
        public static final DismissIssuance INSTANCE = new DismissIssuance();

        public DismissIssuance() {
            super();
        }
    }
}
