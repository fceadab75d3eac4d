/*
 * Extends the default logger so that every error is both logged and reported.
 */
package org.elvatro.mss.msau.sdk.core.util.exception;

import org.elvatro.mss.msau.sdk.log.DefaultLogger;

/**
 * The SDK's logger: logs to the console and sends the throwables of its errors to the reporting
 * server.
 */
public class MsauCrashLogger extends DefaultLogger {

    private final MsauCrashReporter reporter = new MsauCrashReporter();

    @Override
    public void error(String tag, Throwable e) {
        // Logging comes first, on the caller's thread, so the console entry exists even if
        // reporting fails.
        super.error(tag, e);
        // The reporter waits for its call, so it runs off the caller's thread.
        Thread thread = new Thread(() -> reporter.report(e, false), "msau-crash-report");
        // A daemon thread does not keep the process alive, so a report still running at exit is
        // dropped.
        thread.setDaemon(true);
        thread.start();
    }
}
