/*
 * Supplies the navigation actions the dashboard can fire. Five factory methods return an
 * ActionOnlyNavDirections, which carries only the action id and an empty argument Bundle.
 * navigateToSignRulesFragment instead returns a NavigateToSignRulesFragment, which keeps an
 * optional refNum argument in a map and writes it into the Bundle when getArguments is called.
 */
package co.calrato.mobile.plus.presentation.modules.dashboard;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public abstract class DashboardFragmentDirections {
    public static NavDirections actionDashboardFragmentToNavProfile() {
        return new ActionOnlyNavDirections(ResourceIds.action_dashboardFragment_to_nav_profile);
    }

    public static NavDirections actionDashboardFragmentToNavContractList() {
        return new ActionOnlyNavDirections(ResourceIds.action_dashboardFragment_to_nav_contract_list);
    }

    public static NavDirections actionDashboardFragmentToNavContractSignature() {
        return new ActionOnlyNavDirections(ResourceIds.action_dashboardFragment_to_nav_contract_signature);
    }

    public static DashboardFragmentDirections.NavigateToSignRulesFragment navigateToSignRulesFragment() {
        return new DashboardFragmentDirections.NavigateToSignRulesFragment();
    }

    public static NavDirections navigateTocertDetailsFragment() {
        return new ActionOnlyNavDirections(ResourceIds.navigateTocertDetailsFragment);
    }

    public static NavDirections actionDashboardFragmentToNavPromissoryNote() {
        return new ActionOnlyNavDirections(ResourceIds.action_dashboardFragment_to_nav_promissory_note);
    }

    public static class NavigateToSignRulesFragment implements NavDirections {
        /**
         * The map starts empty, so until a refNum entry is put in, getRefNum returns null and
         * getArguments falls back to an empty string.
         */
        public final HashMap arguments;

        public NavigateToSignRulesFragment() {
            this.arguments = new HashMap();
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When refNum is absent, the Bundle still gets the key, set to an empty string, so the
            // destination always finds a refNum string.
            if (this.arguments.containsKey("refNum")) {
                String refNum = (String)this.arguments.get("refNum");
                __result.putString("refNum", refNum);
            } else {
                __result.putString("refNum", "");
            }

            return __result;
        }

        public int getActionId() {
            return ResourceIds.navigateToSignRulesFragment;
        }

        public String getRefNum() {
            return (String)this.arguments.get("refNum");
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other != null && this.getClass() == other.getClass()) {
                DashboardFragmentDirections.NavigateToSignRulesFragment that = (DashboardFragmentDirections.NavigateToSignRulesFragment)other;
                // Key presence is checked before the values, so a missing key and a key mapped to
                // null differ here even though getRefNum returns null for both.
                if (this.arguments.containsKey("refNum") != that.arguments.containsKey("refNum")) {
                    return false;
                } else if (this.getRefNum() != null) {
                    if (!this.getRefNum().equals(that.getRefNum())) {
                        return false;
                    }
                } else if (that.getRefNum() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // With refNum absent, getRefNum is null and the hash comes to 31*(31*1+0)+actionId,
            // which is 961+actionId.
            result = 31 * result + (this.getRefNum() != null ? this.getRefNum().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            int actionId = this.getActionId();
            return "NavigateToSignRulesFragment(actionId=" + actionId + "){refNum=" + this.getRefNum() + "}";
        }
    }
}
