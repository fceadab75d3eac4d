/*
 * Answers Kotlin reflection lookups by loading classes by name through the given ClassLoader and
 * wrapping each hit in ReflectedJavaClass. Packages are wrapped without any check that they exist.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public final class ClassLoaderClassFinder implements JavaClassFinder {

    public final ClassLoader classLoader;

    public ClassLoaderClassFinder(ClassLoader classLoader) {
        RuntimeChecks.checkNotNullParameter(classLoader, "classLoader");
        this.classLoader = classLoader;
    }

    @Override
    public Set knownClassNamesInPackage(FqName packageFqName) {
        RuntimeChecks.checkNotNullParameter(packageFqName, "packageFqName");
        // Returns null instead of a set, so callers get no list of the package's class names.
        return null;
    }

    @Override
    public JavaClass findClass(JavaClassFinder.Request request) {
        String strA;
        RuntimeChecks.checkNotNullParameter(request, "request");
        ClassReference classReference = request.getClassId();
        FqName packageFqName = classReference.getPackageFqName();
        // nested classes are looked up by their binary name (Outer$Inner)
        String relativeName = StringUtils.replace$default(classReference.getRelativeClassName().asString(), '.', '$', false, 4, null);
        // For example, package a.b with relative name Outer.Inner gives a.b.Outer$Inner, and a
        // class in the root package gets no prefix and no leading dot.
        if (packageFqName.isRoot()) {
            strA = relativeName;
        } else {
            strA = packageFqName.asString() + "." + relativeName;
        }
        Class<?> loadedClass = ClassLoaderUtils.tryLoadClass(this.classLoader, strA);
        // When tryLoadClass returns null, the lookup reports "not found" by returning null.
        if (loadedClass != null) {
            return new ReflectedJavaClass(loadedClass);
        }
        return null;
    }

    @Override
    public JavaPackage findPackage(FqName fqName, boolean z) {
        RuntimeChecks.checkNotNullParameter(fqName, "fqName");
        return new ReflectedJavaPackage(fqName);
    }
}
