/*
 * Static entry points for starting coroutines: launch returns a Job, async a Deferred, runBlocking
 * the block's result, and withContext takes the caller's Continuation. Each forwards its arguments
 * unchanged, to CoroutineBuildersImpl or, for the runBlocking pair, to BlockingBuilders, and the
 * $default variants also pass their mask and handler along untouched.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public abstract class CoroutineBuilders2 {
  public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
    return CoroutineBuildersImpl.launch(scope, context, start, block);
  }

  /**
   * Same arguments as launch plus mask and handler, all forwarded to the matching $default method
   * rather than to launch.
   */
  public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
    return CoroutineBuildersImpl.launch$default(scope, context, start, block, mask, handler);
  }

  public static final Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
    return CoroutineBuildersImpl.async(scope, context, start, block);
  }

  public static Deferred async$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
    return CoroutineBuildersImpl.async$default(scope, context, start, block, mask, handler);
  }

  public static final Object runBlocking(CoroutineContext context, Function2 block) {
    return BlockingBuilders.runBlocking(context, block);
  }

  public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object handler) {
    return BlockingBuilders.runBlocking$default(context, block, mask, handler);
  }

  public static final Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
    return CoroutineBuildersImpl.withContext(context, block, completion);
  }
}
