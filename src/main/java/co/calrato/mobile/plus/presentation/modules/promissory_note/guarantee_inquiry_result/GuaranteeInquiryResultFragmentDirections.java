/*
 * Builds the navigation request from the guarantee preview fragment to the guarantee result
 * fragment and carries one String argument, promissoryId. The factory checks the id and stores it
 * in a name-keyed map. getArguments copies the map into a Bundle, and getActionId names the
 * navigation action. equals and hashCode cover both the id and the action id.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public abstract class GuaranteeInquiryResultFragmentDirections {

    @NonNull
    public static ActionToGuaranteeResult actionToResult(@NonNull String promissoryId) {
        return new ActionToGuaranteeResult(promissoryId);
    }

    public static class ActionToGuaranteeResult implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionToGuaranteeResult(@NonNull String promissoryId) {
            // Throws at construction on a null id, so the map starts with a non-null value.
            if (promissoryId == null) {
                throw new IllegalArgumentException("Argument \"promissoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("promissoryId", promissoryId);
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("promissoryId")) {
                // Writes the entry only if the key exists, so the Bundle can come back empty.
                __result.putString("promissoryId", (String) this.arguments.get("promissoryId"));
            }
            return __result;
        }

        public int getActionId() {
            return ResourceIds.action_guaranteeNavInquiryPreviewFragment_to_guaranteeNavGuaranteeResultFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPromissoryId() {
            // Returns null if the key is absent or maps to null.
            return (String) this.arguments.get("promissoryId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToGuaranteeResult that = (ActionToGuaranteeResult) object;
            if (this.arguments.containsKey("promissoryId") != that.arguments.containsKey("promissoryId")) {
                return false;
            }
            if (getPromissoryId() != null ? !getPromissoryId().equals(that.getPromissoryId()) : that.getPromissoryId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, an id with hash h and action id a give (h+31)*31+a; with a null id and
            // a=3 this is 31*31+3=964.
            return (((getPromissoryId() != null ? getPromissoryId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @NonNull
        public String toString() {
            return "ActionGuaranteeNavInquiryPreviewFragmentToGuaranteeNavGuaranteeResultFragment(actionId=" + getActionId() + "){promissoryId=" + getPromissoryId() + "}";
        }
    }
}
