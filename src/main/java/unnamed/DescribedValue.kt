/*
 * Sealed serializable value whose string form is always its describe() text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = DescribedValueSerializer::class)
sealed class DescribedValue: SealedSerializableDto() {
	override fun toString() = this.describe()

	abstract fun describe(): String
}
