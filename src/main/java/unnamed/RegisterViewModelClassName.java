/*
 * Holds one fully qualified view model class name in a static, non-final field.
 */
package unnamed;

public abstract class RegisterViewModelClassName {

    public static String REGISTER_VIEW_MODEL_CLASS = "co.calrato.feature.auth.register.RegisterViewModel";

}
