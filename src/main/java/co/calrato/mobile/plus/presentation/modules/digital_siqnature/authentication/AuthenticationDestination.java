/*
 * Models the authentication screen's navigation targets as an abstract base with two nested final
 * subclasses, each holding a shared INSTANCE. Neither overrides equals and both constructors are
 * public, so callers should tell targets apart by type rather than by comparing against INSTANCE.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication;

public abstract class AuthenticationDestination {
    public AuthenticationDestination() {
    }

    public static final class FirstStep extends AuthenticationDestination {
        public static final FirstStep INSTANCE = new FirstStep();

        public FirstStep() {
            super();
        }
    }

    public static final class SecondStep extends AuthenticationDestination {
        public static final SecondStep INSTANCE = new SecondStep();

        public SecondStep() {
            super();
        }
    }
}
