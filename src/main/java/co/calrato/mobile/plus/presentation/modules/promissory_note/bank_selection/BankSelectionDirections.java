/*
 * Builds the navigation action from bank selection to the promissory note receiver info screen.
 * The factory returns an empty ActionToReceiverInfo, and the chained setters fill its public
 * arguments map. getArguments, toString, hashCode and equals then all read that map.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public abstract class BankSelectionDirections {

    public static ActionToReceiverInfo actionToReceiverInfo() {
        return new ActionToReceiverInfo();
    }

    public static class ActionToReceiverInfo implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Returns this so both setters can be chained. The long is boxed to Long in the map, which
         * is what getAmount and getArguments cast back to.
         */
        public ActionToReceiverInfo setAmount(long amount) {
            this.arguments.put("amount", amount);
            return this;
        }

        public ActionToReceiverInfo setPaymentPlace(String str) {
            this.arguments.put("paymentPlace", str);
            return this;
        }

        /**
         * Requires amount to have been set. Otherwise the map returns null and unboxing throws
         * NullPointerException, which also affects toString, hashCode and equals, since they call
         * this.
         */
        public long getAmount() {
            return ((Long) this.arguments.get("amount")).longValue();
        }

        public String getPaymentPlace() {
            return (String) this.arguments.get("paymentPlace");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("amount")) {
                bundle.putLong("amount", ((Long) this.arguments.get("amount")).longValue());
            } else {
                // An unset amount is sent as 0.
                bundle.putLong("amount", 0);
            }
            if (this.arguments.containsKey("paymentPlace")) {
                bundle.putString("paymentPlace", (String) this.arguments.get("paymentPlace"));
            } else {
                // An unset paymentPlace is sent as the four-character text "null", not as a null
                // reference.
                bundle.putString("paymentPlace", "null");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_bankSelectionFragment_to_promissoryNoteReceiverInfoFragment;
        }

        @Override
        public String toString() {
            return "ActionBankSelectionFragmentToPromissoryNoteReceiverInfoFragment(actionId=" + getActionId()
                    + "){amount=" + getAmount() + ", paymentPlace=" + getPaymentPlace() + "}";
        }

        @Override
        public int hashCode() {
            // Folds the long's high and low halves into an int. For amount 5 and a null
            // paymentPlace: (5 + 31) * 31 = 1116, plus 0, times 31 = 34596, plus the action id.
            return ((((((int) (getAmount() ^ (getAmount() >>> 32))) + 31) * 31) + (getPaymentPlace() != null ? getPaymentPlace().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public boolean equals(Object obj) {
            boolean samePaymentPlace = false;
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionToReceiverInfo that = (ActionToReceiverInfo) obj;
                // Presence of each key is compared before its value, so an unset argument never
                // equals a set one.
                if (this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
                    return false;
                }
                if (getAmount() != that.getAmount()) {
                    return false;
                }
                if (this.arguments.containsKey("paymentPlace") != that.arguments.containsKey("paymentPlace")) {
                    return false;
                }
                // Null-safe comparison: two null places match, while null against a non-null place
                // does not.
                if (getPaymentPlace() != null) {
                    if (getPaymentPlace().equals(that.getPaymentPlace())) {
                        samePaymentPlace = true;
                    }
                } else if (that.getPaymentPlace() == null) {
                    samePaymentPlace = true;
                }
                if (!samePaymentPlace) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }
    }
}
