/*
 * Static helper that turns a throwable into text for logs.
 */
package org.elvatro.mss.msau.sdk.log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtil {

    /**
     * Private, so the class is never instantiated.
     */
    private LogUtil() {
    }

    /**
     * The full stack trace, causes included, as printStackTrace writes it.
     */
    public static String getStackTraceAsString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
