/*
 * Writes an object's identity text, made of its class name, '@' and its hex identity hash, into a
 * StringBuffer. Also holds one shared serializable sentinel instance.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

abstract public class IdentityStrings {
    public static final SerializationSentinel SENTINEL = new SerializationSentinel();

    public static void appendIdentity(@NotNull StringBuffer buffer, @NotNull Object value) {
        Preconditions2.checkNotNull(value, "Cannot get the toString of a null object");
        final String className = value.getClass().getName();
        final String hexHash = Integer.toHexString(System.identityHashCode(value));
        // Reserves room in one step; the 1 is for the '@' character.
        buffer.ensureCapacity(buffer.length() + className.length() + 1 + hexHash.length());
        buffer.append(className);
        buffer.append('@');
        buffer.append(hexHash);
    }

    public static class SerializationSentinel implements Serializable {
    }
}
