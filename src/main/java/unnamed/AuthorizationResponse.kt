/*
 * Converts the identity check's DTO into the domain type field for field; only redirectUrl may be
 * null.
 */
package unnamed

/**
 * The identity check's answer: its status, its key, and where to continue when it redirects.
 */
data class AuthorizationResponse(
    val redirectUrl: String?,
    val uniqueKey: String,
    val status: AuthorizationStatus,
)

fun AuthorizationResponseDto.toDomain(): AuthorizationResponse = AuthorizationResponse(redirectUrl, uniqueKey, status)
