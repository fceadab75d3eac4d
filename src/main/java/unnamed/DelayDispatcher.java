/*
 * Abstract dispatcher base that also implements the coroutine Delay interface and adds no members
 * of its own.
 */
package unnamed;

import kotlinx.coroutines.Delay;

public abstract class DelayDispatcher extends DispatcherBase implements Delay {
}
