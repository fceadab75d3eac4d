/*
 * Builds the class descriptor named "kotlinx.datetime.DayBased" with no type parameters, letting
 * DayBasedDescriptorBuilder add its elements; DayBasedSerializer runs this through its lazy
 * descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DayBasedDescriptorFactory extends Lambda implements Function0 {
    public static final DayBasedDescriptorFactory instance = new DayBasedDescriptorFactory();

    public DayBasedDescriptorFactory() {
        super(0);
    }

    @Override
    public final SerialDescriptor invoke() {
        return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.DayBased", new SerialDescriptor[0], DayBasedDescriptorBuilder.instance);
    }
}
