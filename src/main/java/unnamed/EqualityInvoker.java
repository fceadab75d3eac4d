/*
 * Stateless three-argument function object, shared as a single instance. It forwards its arguments
 * unchanged to ObjectEquality.check and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public class EqualityInvoker implements Function3 {
    public static final EqualityInvoker instance = new EqualityInvoker();

    @Override
    public Object invoke(Object leftClass, Object rightClass, Object equalityCheck) {
        return ObjectEquality.check(leftClass, rightClass, equalityCheck);
    }
}
