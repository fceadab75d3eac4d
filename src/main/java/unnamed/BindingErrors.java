/*
 * Throws a BindingException for an unknown field index; for example, index 3 gives "An unknown
 * field for index 3".
 */
package unnamed;

public abstract class BindingErrors {
   public static final Void throwUnknownField(int fieldId) {
      throw new BindingException("An unknown field for " + (new StringBuilder()).append("index ").append(fieldId).toString());
   }
}
