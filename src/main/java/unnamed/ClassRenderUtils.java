package unnamed;

public abstract class ClassRenderUtils {
    /**
     * Produces the same result as renderFullName.
     */
    public static final String renderName(ClassReference classReference) {
        return ClassRenderUtils.renderFullName(classReference);
    }

    // Nested class separators become '$'; the package prefix is left out for the root package.
    public static final String renderFullName(ClassReference classReference) {
        // Example: relative name Outer.Inner in package a.b gives Outer$Inner, and then
        // a.b.Outer$Inner.
        String replaced = StringUtils.replace$default(classReference.getRelativeClassName().asString(), '.', '$', false, 4, null);
        if (classReference.getPackageName().isRoot()) {
            return replaced;
        }
        return classReference.getPackageName() + "." + replaced;
    }
}
