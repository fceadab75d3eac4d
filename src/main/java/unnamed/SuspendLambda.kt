package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?>, SuspendFunction {
    /**
     * With a completion this object is a running coroutine, so it prints as a continuation;
     * otherwise as a lambda.
     */
    override fun toString(): String =
        if (completion != null)
            super.toString() // for continuations, just show the class as is
        else
            Reflection.renderLambdaToString(this) // for lambdas without continuation argument
}
