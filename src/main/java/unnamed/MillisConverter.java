/*
 * Truncates milliseconds to whole seconds, so 1999 gives 1, while -1 passes through unchanged.
 */
package unnamed;

public abstract class MillisConverter {

    public static int millisToSeconds(int millis) {
        return (millis == -1) ? -1 : millis / 1000;
    }
}
