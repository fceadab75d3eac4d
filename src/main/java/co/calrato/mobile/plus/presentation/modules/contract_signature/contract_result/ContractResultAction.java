/*
 * Single action for the contract result screen: Done, a data-less singleton compared by identity.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result;

public abstract class ContractResultAction {

    public ContractResultAction() {
    }

    public static final class Done extends ContractResultAction {
        public static final Done INSTANCE = new Done();

        public Done() {
        }
    }
}
