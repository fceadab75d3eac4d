package unnamed;

import com.google.android.gms.common.util.Clock;

/**
 * One shared Clock. getInstance always returns the same INSTANCE.
 */
public class DefaultClock
  implements Clock
{
  public static final DefaultClock INSTANCE = new DefaultClock();
  
  public static Clock getInstance()
  {
    return INSTANCE;
  }
}
