/*
 * Looks up an enum constant by its exact name through Enum.valueOf, which throws
 * IllegalArgumentException for an unknown name.
 */
package unnamed;

public abstract class EnumUtils {
    public static Object enumValueOf(Class enumType, String name) {
        return Enum.valueOf(enumType, name);
    }
}
