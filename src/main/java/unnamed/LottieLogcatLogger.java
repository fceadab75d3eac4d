/*
 * Sends Lottie log output to Logcat under the LOTTIE tag. Debug and error messages are written
 * only when LottieDebug.enabled is set; warnings are always written, but only once for each
 * distinct message text.
 */
package unnamed;

import android.util.Log;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

public class LottieLogcatLogger implements LottieLogger {
  /**
   * Static and never cleared, so a warning text is suppressed for the rest of the process once
   * logged; HashSet itself is not synchronized.
   */
  public final static Set<String> warnedMessages = new HashSet<>();

  public void debug(String message, Throwable exception) {
    if (LottieDebug.enabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void warning(String message) {
    warning(message, null);
  }

  @Override
  public void error(String message, Throwable exception) {
    if (LottieDebug.enabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void debug(String message) {
    debug(message, null);
  }

  @Override
  public void warning(String message, Throwable exception) {
    if (warnedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    warnedMessages.add(message);
  }
}
