/*
 * Suspend lambda base that is at once a continuation frame and a function with a declared arity.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class for suspend lambdas with a fixed arity.
 */
abstract class SuspendLambdaBase(
    override val arity : Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?>, SuspendFunction {

    /**
     * With no completion the lambda is unbound and prints its lambda signature; otherwise
     * ContinuationImpl's text is used.
     */
    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }

}
