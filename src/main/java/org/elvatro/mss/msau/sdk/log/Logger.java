/*
 * Base class for the SDK's logging. It holds the minimum level that subclasses compare against
 * before writing, and leaves the output calls for subclasses to implement.
 */
package org.elvatro.mss.msau.sdk.log;

public abstract class Logger {
    /**
     * DEBUG is the lowest level, so a new logger prints everything until setLogLevel raises the
     * level.
     */
    private LogLevel logLevel = LogLevel.DEBUG;

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        // A null level is replaced with DEBUG rather than rejected, which turns full logging back
        // on.
        if (logLevel == null) {
            logLevel = LogLevel.DEBUG;
        }
        this.logLevel = logLevel;
    }

    public abstract void debug(String tag, String message, Object... args);

    public abstract void info(String tag, String message, Object... args);

    public abstract void info(String tag, String message);

    public abstract void warning(String tag, String message);

    public abstract void warning(String tag, Throwable e);

    public abstract void error(String tag, Throwable e);

    /**
     * Subclasses filter by ordinal, so the declaration order matters. DISABLED comes last, which
     * makes every "ordinal <=" check fail and silences all output; reordering the constants would
     * change the filtering.
     */
    public enum LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        DISABLED
    }


}
