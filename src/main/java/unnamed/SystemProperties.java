/*
 * Reads system properties inside a privileged action and lets each thread replace the whole
 * property set with its own map. When a thread has an override map installed, only that map is
 * consulted, even for keys it lacks.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

public abstract class SystemProperties {
    public static final ThreadLocal propertyOverrides = new ThreadLocal();

    public static ThreadLocal getPropertyOverrides() {
        return propertyOverrides;
    }

    public static String getProperty(final String key) {
        return (String) AccessController.doPrivileged(new PrivilegedAction() {
            @Override
            public Object run() {
                Map map = (Map) SystemProperties.getPropertyOverrides().get();
                if (map != null) {
                    return map.get(key);
                }
                return System.getProperty(key);
            }
        });
    }

    public static boolean getBooleanProperty(String key) {
        try {
            String property = getProperty(key);
            // Only a normalized value equal to true counts, and a denied permission check yields
            // false instead of propagating.
            return property != null && "true".equals(StringNormalizer.normalize(property));
        } catch (AccessControlException ignored) {
            return false;
        }
    }
}
