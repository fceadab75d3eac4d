/*
 * Singleton no-argument function that builds the sealed-class serializer for
 * DateTimeUnits.DateBased, registering DayBased and MonthBased as its subclasses. The serializer
 * array is matched to the class array by position, so both arrays must keep the same order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class DateBasedSerializerInit extends ArityLambda implements Function0 {
    public static final DateBasedSerializerInit INSTANCE = new DateBasedSerializerInit();

    public DateBasedSerializerInit() {
        super(0);
    }

    @Override
    public final SealedClassSerializer invoke() {
        return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ReflectionHelper.classOf(DateTimeUnits.DateBased.class), new KClass[]{ReflectionHelper.classOf(DateTimeUnits.DayBased.class), ReflectionHelper.classOf(DateTimeUnits.MonthBased.class)}, new KSerializer[]{DayBasedSerializer.instance, MonthBasedSerializer.INSTANCE});
    }
}
