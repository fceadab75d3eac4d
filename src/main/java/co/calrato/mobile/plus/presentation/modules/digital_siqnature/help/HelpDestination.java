/*
 * Models the help screen's navigation targets as an abstract base with five nested final
 * subclasses, each holding a shared INSTANCE. The four option classes keep Object's identity
 * equality, while PaymentDestination defines value equality so that every instance of it is
 * interchangeable.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.help;

public abstract class HelpDestination {
    public HelpDestination() {
    }

    /**
     * Only identity equality applies here, so a separately constructed HelpOptionOne does not
     * equal INSTANCE.
     */
    public static final class HelpOptionOne extends HelpDestination {
        public static final HelpOptionOne INSTANCE = new HelpOptionOne();

        public HelpOptionOne() {
            super();
        }
    }

    public static final class HelpOptionTwo extends HelpDestination {
        public static final HelpOptionTwo INSTANCE = new HelpOptionTwo();

        public HelpOptionTwo() {
            super();
        }
    }

    public static final class HelpOptionThree extends HelpDestination {
        public static final HelpOptionThree INSTANCE = new HelpOptionThree();

        public HelpOptionThree() {
            super();
        }
    }
    public static final class HelpOptionFour extends HelpDestination {
        public static final HelpOptionFour INSTANCE = new HelpOptionFour();

        public HelpOptionFour() {
            super();
        }
    }

    public static final class PaymentDestination extends HelpDestination {
        public static final PaymentDestination INSTANCE = new PaymentDestination();

        public PaymentDestination() {
            super();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any PaymentDestination, including one built through the public constructor, equals
            // every other, because the class has no state to compare.
            if (!(obj instanceof PaymentDestination)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since all instances compare
            // equal.
            return 1792173646;
        }

        @Override
        public String toString() {
            return "Payment";
        }

    }
}
