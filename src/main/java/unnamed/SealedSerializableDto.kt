/*
 * Abstract serializable base whose serialization goes through the custom
 * SealedSerializableDtoSerializer object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(SealedSerializableDtoSerializer::class)
abstract class SealedSerializableDto {

    companion object {

        /**
         * Returns the same serializer object that the annotation names, so explicit lookups match
         * it.
         */
        fun serializer(): KSerializer<SealedSerializableDto> {
            return SealedSerializableDtoSerializer
        }
    }
}
