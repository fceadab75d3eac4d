package unnamed

/**
 * What the user typed to log in: the user name (key) and the password (value).
 */
data class LoginRequest2(
    val key: String,
    val value: String,
)
