/*
 * Models the profile screen's navigation targets as an abstract base with two nested final
 * subclasses. Each exposes a shared INSTANCE but has a public constructor and identity equality,
 * so compare targets by type.
 */
package co.calrato.mobile.plus.presentation.modules.more.profile;

public abstract class ProfileDestination {
    public ProfileDestination() {
    }

    public static final class ProfileOptionOne extends ProfileDestination {
        public static final ProfileOptionOne INSTANCE = new ProfileOptionOne();

        public ProfileOptionOne() {
            super();
        }
    }

    public static final class ProfileOptionTwo extends ProfileDestination {
        public static final ProfileOptionTwo INSTANCE = new ProfileOptionTwo();

        public ProfileOptionTwo() {
            super();
        }
    }

}
