/*
 * Holds one shared FqName for java.lang.Class and exposes it through a static getter.
 */
package unnamed;

public abstract class ClassIds {
    public static final FqName JAVA_LANG_CLASS_ID = new FqName("java.lang.Class");

    public static final FqName getJavaLangClassId() {
        return JAVA_LANG_CLASS_ID;
    }
}
