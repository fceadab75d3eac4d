/*
 * Defines the actions for the contract view screen. Load is a data-less singleton compared by
 * identity. Sign carries a ContractInquiryRequest and compares and hashes through that request's
 * own equals and hashCode.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view;

import java.util.Objects;

import unnamed.ContractInquiryRequest;

public abstract class ContractViewAction {

    public ContractViewAction() {
    }

    public static final class Load extends ContractViewAction {
        public static final Load INSTANCE = new Load();

        public Load() {
        }
    }

    public static final class Sign extends ContractViewAction {
        public final ContractInquiryRequest customerLoanRequest;

        public Sign(ContractInquiryRequest customerLoanRequest) {
            this.customerLoanRequest = customerLoanRequest;
        }

        public ContractInquiryRequest getCustomerLoanRequest() {
            return customerLoanRequest;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Sign)) return false;
            Sign sign = (Sign) o;
            // Equality delegates to the request's equals; Objects.equals makes two null requests
            // count as a match.
            if (!Objects.equals(customerLoanRequest, sign.customerLoanRequest)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return customerLoanRequest.hashCode();
        }

        @Override
        public String toString() {
            return "Sign(customerLoanRequest=" + customerLoanRequest + ")";
        }
    }
}
