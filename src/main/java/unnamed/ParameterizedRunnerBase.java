/*
 * Abstract base that declares the JUnit ParametersRunnerFactory contract without implementing it,
 * leaving that to subclasses.
 */
package unnamed;

import org.junit.runners.parameterized.ParametersRunnerFactory;

public abstract class ParameterizedRunnerBase implements ParametersRunnerFactory {
}
