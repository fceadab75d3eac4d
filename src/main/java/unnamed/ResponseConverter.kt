/*
 * Retrofit asks this factory for one converter per declared body type. Each converter looks up its
 * serializer once and reuses it for every call. This factory never returns null, so a converter
 * factory added after it is never reached for bodies. ignoreUnknownKeys lets the server add
 * fields, but a missing required field or a wrong value type still fails.
 */
package unnamed

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts the services' bodies to and from JSON with kotlinx.serialization (the DTOs are
 * @Serializable).
 */
class ResponseConverter(
    private val json: Json = Json { ignoreUnknownKeys = true },
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // serializer(type) throws SerializationException for a type that is neither @Serializable
        // nor built in. A method with such a body fails when Retrofit first prepares it.
        val deserializer = json.serializersModule.serializer(type)
        // use closes the response body even when decoding throws.
        return Converter<ResponseBody, Any?> { body -> body.use { json.decodeFromString(deserializer, it.string()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // The cast lets any value reach encodeToString. Retrofit only passes values of the
        // parameter type it asked about.
        @Suppress("UNCHECKED_CAST")
        val serializer = json.serializersModule.serializer(type) as KSerializer<Any?>
        return Converter<Any?, RequestBody> { value ->
            json.encodeToString(serializer, value).toRequestBody(MEDIA_TYPE)
        }
    }

    private companion object {
        /**
         * Every request body is sent as UTF-8 JSON.
         */
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
