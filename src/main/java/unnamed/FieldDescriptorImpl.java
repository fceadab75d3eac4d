/*
 * Field descriptor that passes its annotations to AnnotatedBase and keeps a reference to its
 * corresponding property. Both constructor arguments are checked to be non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class FieldDescriptorImpl extends AnnotatedBase implements FieldDescriptor {

    public final PropertyDescriptor correspondingProperty;

    public FieldDescriptorImpl(Annotations annotations, PropertyDescriptor correspondingProperty) {
        super(annotations);
        RuntimeChecks.checkNotNullParameter(annotations, "annotations");
        RuntimeChecks.checkNotNullParameter(correspondingProperty, "correspondingProperty");
        this.correspondingProperty = correspondingProperty;
    }
}
