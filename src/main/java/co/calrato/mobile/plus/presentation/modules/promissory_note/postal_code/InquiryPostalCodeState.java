/*
 * Models the postal-code inquiry as a closed set of states: an idle singleton, or an inquiry
 * carrying a postal code. The private base constructor keeps subclasses to those nested here.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InquiryPostalCodeState {
    private InquiryPostalCodeState() {
    }

    public static final class Inquiry extends InquiryPostalCodeState {
        @NotNull
        private final String postalCode;

        @NotNull
        public final String getPostalCode() {
            return this.postalCode;
        }

        /**
         * Equality rests on postalCode alone, and hashCode uses the same field, so equal inquiries
         * share a hash.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Inquiry) {
                    Inquiry that = (Inquiry)other;
                    if (Intrinsics.areEqual(this.postalCode, that.postalCode)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.postalCode.hashCode();
        }

        @NotNull
        public String toString() {
            return "Inquiry(postalCode=" + this.postalCode + ")";
        }

        public Inquiry(@NotNull String postalCode) {
            super();
            // Fails fast on a null code, so hashCode and getPostalCode can rely on a non-null
            // value.
            Intrinsics.checkNotNullParameter(postalCode, "postalCode");
            this.postalCode = postalCode;
        }
    }

    public static final class InquiryIdle extends InquiryPostalCodeState {
        /**
         * Shared idle instance; the constructor is private, so this is the only one and an
         * identity comparison is enough.
         */
        public static final InquiryPostalCodeState.InquiryIdle INSTANCE = new InquiryPostalCodeState.InquiryIdle();
        private InquiryIdle() { super(); }
    }

}
