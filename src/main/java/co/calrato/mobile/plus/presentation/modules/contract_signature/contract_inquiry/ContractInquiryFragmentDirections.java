/*
 * Builds the navigation action that leads from the contract inquiry screen to the contract review
 * screen, carrying the contract id. actionToContractReview wraps the id in an
 * ActionContractInquiryFragmentToContractReviewFragment. That object keeps the id in a map and
 * turns it into a Bundle when the Navigation component calls getArguments alongside getActionId.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public abstract class ContractInquiryFragmentDirections {

    public static ActionContractInquiryFragmentToContractReviewFragment actionToContractReview(
            String contractId
    ) {
        return new ActionContractInquiryFragmentToContractReviewFragment(contractId);
    }

    public static class ActionContractInquiryFragmentToContractReviewFragment
            implements NavDirections {

        /**
         * Arguments are held by name; the constructor puts contractId here, and the getters and
         * getArguments read it back with a cast to String.
         */
        public final HashMap arguments = new HashMap();

        public ActionContractInquiryFragmentToContractReviewFragment(
                String contractId
        ) {
            // Null is rejected at construction, so a directions object built through this
            // constructor starts with a non-null contractId in its map.
            if (contractId == null) {
                throw new IllegalArgumentException(
                        "Argument \"contractId\" is marked as non-null but was passed a null value."
                );
            }
            arguments.put("contractId", contractId);
        }

        public String getContractId() {
            return (String) arguments.get("contractId");
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_contractInquiryFragment_to_contractReviewFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only a key present in the map is copied into the Bundle, under the same name the
            // receiving screen reads.
            if (arguments.containsKey("contractId")) {
                String contractId = (String) arguments.get("contractId");
                __result.putString("contractId", contractId);
            }
            return __result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;

            ActionContractInquiryFragmentToContractReviewFragment that =
                    (ActionContractInquiryFragmentToContractReviewFragment) other;

            // Key presence must match before the values are compared, so an absent key and a key
            // mapped to null count as different.
            if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
                return false;
            }
            // This comparison tolerates null: two null ids match, while one null id and one
            // non-null id do not.
            if (getContractId() != null
                    ? !getContractId().equals(that.getContractId())
                    : that.getContractId() != null) {
                return false;
            }

            if (getActionId() != that.getActionId()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the 31 multiplier; with a null id the result is
            // 31*(31*1+0)+actionId, which is 961+actionId.
            int result = 1;
            result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionContractInquiryFragmentToContractReviewFragment("
                    + "actionId=" + getActionId()
                    + "){"
                    + "contractId=" + getContractId()
                    + "}";
        }
    }
}
