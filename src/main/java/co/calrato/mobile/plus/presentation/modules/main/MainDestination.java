/*
 * Models the main screen's navigation targets as an abstract base with two nested final
 * subclasses, each holding a shared INSTANCE and keeping identity equality.
 */
package co.calrato.mobile.plus.presentation.modules.main;

public abstract class MainDestination {
    public MainDestination() {
    }

    public static final class MainOptionOne extends MainDestination {
        public static final MainOptionOne INSTANCE = new MainOptionOne();

        public MainOptionOne() {
            super();
        }
    }

    public static final class MainOptionTwo extends MainDestination {
        public static final MainOptionTwo INSTANCE = new MainOptionTwo();

        public MainOptionTwo() {
            super();
        }
    }

}
