/*
 * Builds the navigation request from the guarantee inquiry fragment to its preview, carrying one
 * PromissoryGuaranteeInfo argument. The static factory creates an ActionToGuaranteePreview, which
 * keeps the argument in a name-keyed map. The navigation library then reads getActionId to choose
 * the action and getArguments to fill the destination's Bundle. equals and hashCode cover both the
 * argument and the action id.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.PromissoryGuaranteeInfo;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ResourceIds;

public abstract class GuaranteeIssuerInquiryFragmentDirections {

    @NonNull
    public static ActionToGuaranteePreview actionToPreview(@NonNull PromissoryGuaranteeInfo promissoryInfo) {
        return new ActionToGuaranteePreview(promissoryInfo);
    }

    public static class ActionToGuaranteePreview implements NavDirections {
        /**
         * Maps each argument name to its value. equals treats a missing key differently from a key
         * that maps to null.
         */
        public final HashMap arguments = new HashMap();

        public ActionToGuaranteePreview(@NonNull PromissoryGuaranteeInfo promissoryInfo) {
            // Rejects null at construction, so the stored argument starts out non-null.
            if (promissoryInfo == null) {
                throw new IllegalArgumentException("Argument \"promissoryInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("promissoryInfo", promissoryInfo);
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("promissoryInfo")) {
                PromissoryGuaranteeInfo promissoryInfo = (PromissoryGuaranteeInfo) this.arguments.get("promissoryInfo");
                // The type checks run on the class, not on the value. A null value always takes
                // the Parcelable branch. Otherwise the class must implement Parcelable or
                // Serializable, and if it implements neither, the failure appears only when
                // getArguments is called, not at construction.
                if (Parcelable.class.isAssignableFrom(PromissoryGuaranteeInfo.class) || promissoryInfo == null) {
                    __result.putParcelable("promissoryInfo", (Parcelable) Parcelable.class.cast(promissoryInfo));
                } else if (Serializable.class.isAssignableFrom(PromissoryGuaranteeInfo.class)) {
                    __result.putSerializable("promissoryInfo", (Serializable) Serializable.class.cast(promissoryInfo));
                } else {
                    throw new UnsupportedOperationException(PromissoryGuaranteeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public int getActionId() {
            // Takes the action id from ResourceIds, and equals and hashCode include it.
            return ResourceIds.action_guaranteeNavInquiryFragment_to_guaranteeNavInquiryPreviewFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public PromissoryGuaranteeInfo getPromissoryInfo() {
            // Returns null if the key is absent or maps to null.
            return (PromissoryGuaranteeInfo) this.arguments.get("promissoryInfo");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToGuaranteePreview that = (ActionToGuaranteePreview) object;
            if (this.arguments.containsKey("promissoryInfo") != that.arguments.containsKey("promissoryInfo")) {
                return false;
            }
            // Handles null on either side, so two null arguments count as equal.
            if (getPromissoryInfo() != null ? !getPromissoryInfo().equals(that.getPromissoryInfo()) : that.getPromissoryInfo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, an argument with hash h and action id a give (h+31)*31+a; with a null
            // argument and a=7 this is (0+31)*31+7=968.
            return (((getPromissoryInfo() != null ? getPromissoryInfo().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionGuaranteeNavInquiryFragmentToGuaranteeNavInquiryPreviewFragment(actionId=" + getActionId() + "){promissoryInfo=" + getPromissoryInfo() + "}";
        }
    }
}
