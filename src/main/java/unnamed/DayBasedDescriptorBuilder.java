/*
 * Fills the DayBased class descriptor with a single int element named "days";
 * DayBasedDescriptorFactory hands this shared instance to buildClassSerialDescriptor, which runs
 * it on the builder.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DayBasedDescriptorBuilder extends Lambda implements Function1 {
    public static final DayBasedDescriptorBuilder instance = new DayBasedDescriptorBuilder();

    public DayBasedDescriptorBuilder() {
        super(1);
    }

    public final void buildDescriptor(ClassDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        List elementAnnotations = CollectionsUtils.emptyList();
        // The final false marks the element as required, matching the MissingFieldException check
        // in DayBasedSerializer.
        builder.element("days", IntSerializer.INSTANCE.getDescriptor(), elementAnnotations, false);
    }

    @Override
    public Object invoke(Object obj) {
        buildDescriptor((ClassDescriptorBuilder) obj);
        return Unit.INSTANCE;
    }
}
