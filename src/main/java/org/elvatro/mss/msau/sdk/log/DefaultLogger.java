/*
 * Logger that writes to the standard streams and filters each call by comparing the configured
 * level's ordinal with the ordinal of the call's own level. Every method ignores its tag argument.
 */
package org.elvatro.mss.msau.sdk.log;

public class DefaultLogger extends Logger {
    @Override
    public void debug(String tag, String messageFormat, Object... args) {
        // Equality is used here, but DEBUG has the lowest ordinal, so this behaves like the <=
        // checks below: output appears only when the level is DEBUG.
        if (getLogLevel().ordinal() == LogLevel.DEBUG.ordinal()) {
            // The format string gets a trailing newline, so any '%' inside messageFormat is read
            // as a format specifier.
            System.out.printf(messageFormat + "\n", args);
        }
    }

    @Override
    public void info(String tag, String messageFormat, Object... args) {
        if (getLogLevel().ordinal() <= LogLevel.INFO.ordinal()) {
            System.out.printf(messageFormat + "\n", args);
        }
    }


    @Override
    public void info(String tag, String message) {
        if (getLogLevel().ordinal() <= LogLevel.INFO.ordinal()) {
            // Unlike the formatted overload, the message is printed as it is, so '%' characters
            // are safe here.
            System.out.println(message);
        }
    }

    @Override
    public void warning(String tag, String message) {
        if (getLogLevel().ordinal() <= LogLevel.WARN.ordinal()) {
            // Printing through "%s" keeps '%' characters in the message from being read as format
            // specifiers.
            System.out.printf("%s\n", message);
        }
    }

    @Override
    public void warning(String tag, Throwable e) {
        if (getLogLevel().ordinal() <= LogLevel.WARN.ordinal()) {
            // Only the throwable's message is printed, without the stack trace; a throwable with
            // no message prints "null".
            System.out.printf("%s\n", e.getMessage());
        }
    }


    @Override
    public void error(String tag, Throwable e) {
        if (getLogLevel().ordinal() <= LogLevel.ERROR.ordinal()) {
            // Prints the full stack trace, which goes to standard error rather than standard
            // output.
            e.printStackTrace();
        }
    }

}
