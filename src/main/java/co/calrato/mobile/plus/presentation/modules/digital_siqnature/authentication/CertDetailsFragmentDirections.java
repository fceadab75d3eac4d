/*
 * Builds the navigation action that leads from the certificate details screen to the digital sign
 * rules screen. The static factory returns a fresh ActionToDigitalSignRules on every call. That
 * action's public arguments map is the single store read by getRefNum, getArguments, toString,
 * hashCode and equals, so whatever sits under "refNum" there reaches both the Bundle passed to
 * navigation and the action's equality.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public abstract class CertDetailsFragmentDirections {

    public static ActionToDigitalSignRules actionToDigitalSignRules() {
        return new ActionToDigitalSignRules();
    }

    public static class ActionToDigitalSignRules implements NavDirections {
        public final HashMap arguments = new HashMap();

        public String getRefNum() {
            return (String) this.arguments.get("refNum");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // When refNum was never put, the bundle still gets the key with an empty string, so
            // the destination always finds a string argument.
            if (this.arguments.containsKey("refNum")) {
                bundle.putString("refNum", (String) this.arguments.get("refNum"));
            } else {
                bundle.putString("refNum", "");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_certDetailsFragment_to_digitalSignRulesFragment;
        }

        @Override
        public String toString() {
            return "ActionCertDetailsFragmentToDigitalSignRulesFragment(actionId=" + getActionId() + "){refNum=" + getRefNum()
                    + "}";
        }

        @Override
        public int hashCode() {
            // With a null refNum this gives (0 + 31) * 31 + actionId, that is 961 + actionId.
            return ((getRefNum() != null ? getRefNum().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionToDigitalSignRules that = (ActionToDigitalSignRules) obj;
                // An absent key and a key mapped to null compare unequal here, even though
                // getRefNum returns null for both.
                if (this.arguments.containsKey("refNum") != that.arguments.containsKey("refNum")) {
                    return false;
                }
                if (getRefNum() == null ? that.getRefNum() != null : !getRefNum().equals(that.getRefNum())) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }
    }
}
