/*
 * Defines the closed set of actions the contract inquiry screen can send: an idle marker with no
 * data, and two actions that each carry a contract id. The data-carrying variants compare by type
 * and contents, so an Inquiry and a CheckInput holding the same id are never equal.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry;

import java.util.Objects;

public abstract class ContractInquiryAction {

    public ContractInquiryAction() {
    }

    /**
     * Idle carries no data and does not override equals, so only the same object compares equal; a
     * freshly built Idle is not equal to INSTANCE.
     */
    public static final class Idle extends ContractInquiryAction {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    public static final class Inquiry extends ContractInquiryAction {
        public final String contractId;

        public Inquiry(String contractId) {
            this.contractId = contractId;
        }

        public final String getContractId() {
            return contractId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Inquiry)) return false;

            Inquiry inquiry = (Inquiry) other;
            // Objects.equals treats two null ids as a match, so equality holds for null ids as
            // well as equal strings.
            if (!Objects.equals(contractId, inquiry.contractId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return contractId.hashCode();
        }

        @Override
        public String toString() {
            return "Inquiry(contractId=" + contractId + ")";
        }
    }

    /**
     * Same shape as Inquiry but a distinct type; the instanceof check in equals keeps the two
     * apart even when their ids match.
     */
    public static final class CheckInput extends ContractInquiryAction {
        public final String contractId;

        public CheckInput(String contractId) {
            this.contractId = contractId;
        }

        public final String getContractId() {
            return contractId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CheckInput)) return false;

            CheckInput checkInput = (CheckInput) other;
            if (!Objects.equals(contractId, checkInput.contractId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return contractId.hashCode();
        }

        @Override
        public String toString() {
            return "CheckInput(contractId=" + contractId + ")";
        }
    }
}
