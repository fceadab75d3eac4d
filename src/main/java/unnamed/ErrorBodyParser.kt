/*
 * Never throws: a missing, empty or malformed body yields ErrorBody with the default message and a
 * null errorCode.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody

/**
 * Reads the server's error body ({"message": ..., "errorCode": ...}) of a failed call.
 */
object ErrorBodyParser {

    @Serializable
    data class ErrorBody(
        val message: String = DEFAULT_MESSAGE,
        val errorCode: String? = null,
    )

    private const val DEFAULT_MESSAGE = "خطایی رخ داد. لطفاً دوباره تلاش کنید."

    private val json = Json { ignoreUnknownKeys = true }

    fun parse(payload: ResponseBody?): ErrorBody {
        // string() reads and closes the body, so it can be parsed only once; a null payload
        // becomes an empty text.
        val text = payload?.string().orEmpty()
        return runCatching { json.decodeFromString(ErrorBody.serializer(), text) }
            .getOrDefault(ErrorBody())
    }
}
