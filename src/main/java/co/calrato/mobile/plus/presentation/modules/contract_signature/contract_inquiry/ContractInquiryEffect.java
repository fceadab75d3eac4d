/*
 * Effect type for the contract inquiry screen; its only variant, Navigate, carries the contract id
 * and compares by identity, since it does not override equals.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry;

public abstract class ContractInquiryEffect {

    public ContractInquiryEffect() {
    }

    public static final class Navigate extends ContractInquiryEffect {
        public final String contractId;

        public Navigate(String contractId) {
            this.contractId = contractId;
        }

        public String getContractId() {
            return contractId;
        }
    }
}
