/*
 * Wraps a postal-code lookup result. PostalCodeFound may hold a null code, and since equals is not
 * overridden, two results compare by identity. The private base constructor limits subclasses to
 * this file.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code;

import org.jetbrains.annotations.Nullable;

public abstract class PostalCodeResultState {
    private PostalCodeResultState() {
    }

    public static final class PostalCodeFound extends PostalCodeResultState {
        @Nullable
        private final String postalCode;

        @Nullable
        public final String getPostalCode() {
            return this.postalCode;
        }

        public PostalCodeFound(@Nullable String postalCode) {
            super();
            this.postalCode = postalCode;
        }
    }

}
