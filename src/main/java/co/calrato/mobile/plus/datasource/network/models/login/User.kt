/*
 * Holds the user's name fields and flags: enabled is a String, while accountNonLocked is a
 * Boolean.
 */
package co.calrato.mobile.plus.datasource.network.models.login

data class User(
    val authorities: List<Authority>,
    val userName: String,
    val enabled: String,
    val username: String,
    val accountNonLocked: Boolean
)
