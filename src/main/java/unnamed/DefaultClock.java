/*
 * Clock backed by the platform timers: wall-clock time from System, time since boot and per-thread
 * CPU time from SystemClock, and nanoTime for measuring short intervals.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

public class DefaultClock
  implements Clock
{
  public static final DefaultClock INSTANCE = new DefaultClock();
  
  public static Clock getInstance()
  {
    return INSTANCE;
  }
  
  public long currentTimeMillis()
  {
    return System.currentTimeMillis();
  }
  
  public long elapsedRealtime()
  {
    return SystemClock.elapsedRealtime();
  }
  
  public long nanoTime()
  {
    return System.nanoTime();
  }
  
  public long currentThreadTimeMillis()
  {
    return SystemClock.currentThreadTimeMillis();
  }
}
