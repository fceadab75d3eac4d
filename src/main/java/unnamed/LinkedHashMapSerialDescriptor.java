/*
 * Serial descriptor for LinkedHashMap, giving it the name kotlin.collections.LinkedHashMap and
 * passing key and value descriptors to MapLikeSerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashMapSerialDescriptor extends MapLikeSerialDescriptor {
    public LinkedHashMapSerialDescriptor(SerialDescriptor keyDesc, SerialDescriptor valueDesc) {
        super("kotlin.collections.LinkedHashMap", keyDesc, valueDesc, null);
    }
}
