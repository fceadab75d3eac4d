/*
 * Wraps a single authority string, one element of User.authorities.
 */
package co.calrato.mobile.plus.datasource.network.models.login

data class Authority(
    val authority: String
)
