/*
 * Serializable singleton whose description is always the literal text null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = NullSerializer::class)
object NullJsonValue : DescribedValue() {
    private val nullText: String = "null"

    override fun describe(): String {
        return nullText
    }
}
