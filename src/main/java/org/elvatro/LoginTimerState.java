/*
 * Static fields holding the login timer, current activity name and remaining milliseconds.
 */
package org.elvatro;

public abstract class LoginTimerState {
    public static LoginTimer timer;
    public static String activityName;
    public static long remainingTime;
}
