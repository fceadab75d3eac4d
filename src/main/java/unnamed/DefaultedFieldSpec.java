/*
 * Field spec whose text form names the field and its default, e.g. "The field hour (default value
 * is 0)".
 */
package unnamed;

import kotlinx.datetime.internal.format.FieldSpec;

public abstract class DefaultedFieldSpec implements FieldSpec {
    @Override
    public String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ')';
    }
}
