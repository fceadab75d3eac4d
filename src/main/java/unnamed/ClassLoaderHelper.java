/*
 * Loads a class by name through the class loader of a given context class, returning null rather
 * than throwing when the class is not found.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public abstract class ClassLoaderHelper {

  public static Class loadClass(Class<?> context, final String name) {
    try {
      final ClassLoader ccl = context.getClassLoader();

      if (ccl != null) {
        return ccl.loadClass(name);
      }

      // When the context has no loader, Class.forName runs in a privileged block, and any failure
      // there yields null.
      return (Class) AccessController.doPrivileged(new PrivilegedAction() {
        @Override
        public Object run() {
          try {
            return Class.forName(name);
          } catch (Exception e) {
            return null;
          }
        }
      });
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
