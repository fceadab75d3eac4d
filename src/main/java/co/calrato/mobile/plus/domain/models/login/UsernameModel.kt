/*
 * Holds an optional shown flag and username string, each defaulting to null when omitted.
 */
package co.calrato.mobile.plus.domain.models.login

data class UsernameModel(
    val isShown: Boolean? = null,
    val usernameStr: String? = null
)
