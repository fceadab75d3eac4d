/*
 * Merges coroutine contexts while treating CopyableThreadContextElement specially: such an element
 * is merged with its counterpart or copied for the child instead of simply overwritten.
 * withScopeContext applies this to a scope and adds Dispatchers.Default when no interceptor
 * remains. The inline helpers walk caller frames to find an undispatched frame and store
 * thread-context state in it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers

public fun mergeContexts(context: CoroutineContext, other: CoroutineContext, copyElements: Boolean): CoroutineContext {
  val merged = Ref.ObjectRef<CoroutineContext>()
  merged.element = other
  val containsCopyable = context.hasCopyableElement()
  val otherContainsCopyable = other.hasCopyableElement()
  // Fast path #1 -- no copyable elements.
  if (!containsCopyable) {
    if (!otherContainsCopyable) return context + other
  }
  // Case of possibly non-empty intersection
  return context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
    mergeElement(merged, copyElements, acc, element)
  } + (if (otherContainsCopyable) merged.element.fold<CoroutineContext>(EmptyCoroutineContext) {
    acc, element -> copyElement(acc, element)
  } else merged.element)
}

private fun mergeElement(
        ref: Ref.ObjectRef<CoroutineContext>,
        copyElements: Boolean,
        context: CoroutineContext,
        element: CoroutineContext.Element): CoroutineContext {
  if (element !is CopyableThreadContextElement<*>) return context + element
  val key = element.key
  val originalElement = ref.element[key] // Best effort non-atomic "get" before minusKey
  // When other has no element under this key, the element is kept, and copied for the child only
  // when copyElements is set.
  if (originalElement == null) {
    return context + (if (copyElements) element.copyForChild() else element)
  }
  // Dropping the key stops the second fold from adding other's element a second time next to the
  // merged one.
  ref.element = ref.element.minusKey(key) // MINUS
  return context + element.mergeForChild(originalElement) // PLUS
}

private fun copyElement(context: CoroutineContext, element: CoroutineContext.Element) =
  context + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element

/**
 * Returns null for every context.
 */
public fun getThreadName(context: CoroutineContext): String? = null

/**
 * True as soon as any element of the context is copyable.
 */
internal fun CoroutineContext.hasCopyableElement(): Boolean =
  fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

/**
 * Only a right side with a copyable element goes through mergeContexts, without copying; the inner
 * plus call resolves to the member function, not to this extension.
 */
internal infix operator fun CoroutineContext.plus(context: CoroutineContext): CoroutineContext =
  if (!context.hasCopyableElement()) plus(context) else {
    mergeContexts(this, context, false)
  }

public fun CoroutineScope.withScopeContext(context: CoroutineContext): CoroutineContext {
  val currentContext = coroutineContext
  val resultContext = mergeContexts(currentContext, context, true)
  // Adds Default only when the result is not Default itself and holds no ContinuationInterceptor.
  return if (resultContext !== Dispatchers.Default && resultContext[ContinuationInterceptor] == null)
    resultContext + Dispatchers.Default else resultContext
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun CoroutineStackFrame.undispatchedCompletion(): UndispatchedCoroutineFrame? {
    // The do-while moves up before it tests, so the start frame itself is never returned; reaching
    // a DispatchedCoroutine or the top of the chain gives null.
    var frame: CoroutineStackFrame = this
    do {
        if (frame is DispatchedCoroutine<*>) return null
        frame = frame.callerFrame ?: return null
    } while (frame !is UndispatchedCoroutineFrame)
    return frame as UndispatchedCoroutineFrame
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> Continuation<T>.updateThreadContext(context: CoroutineContext, oldValue: Any?): UndispatchedCoroutineFrame? =
    if (this !is CoroutineStackFrame) null
    else if (context[CoroutineKeyElement.INSTANCE] != null) {
        undispatchedCompletion()?.apply {
            saveThreadContext(context, oldValue)
        }
    } else null
