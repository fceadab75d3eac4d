package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineBuilders {
    // Builds the coroutine for the given receiver without starting it.
    public static final Continuation createCoroutine(Function2 function, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The body runs only when the returned continuation is resumed; interception routes it
        // through the context's dispatcher.
        return new ScopedContinuation(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function, receiver, completion)), CoroutineIntrinsics2.coroutineSuspended());
    }

    // Builds the coroutine for the given receiver and resumes it with Unit right away.
    public static final void startCoroutine(Function2 function, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Unlike createCoroutine, the first resume happens here, so the body starts or is
        // dispatched before returning.
        CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function, receiver, completion)).resumeWith(ResultWrapper.wrap(Unit.INSTANCE));
    }
}
