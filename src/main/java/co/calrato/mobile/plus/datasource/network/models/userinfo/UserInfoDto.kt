/*
 * Holds a user's ID, user name, first and last names and national code, all non-null strings with
 * no defaults, so decoding needs every field present.
 */
package co.calrato.mobile.plus.datasource.network.models.userinfo

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoDto(
    val userId: String,
    val userName: String,
    val firstName: String,
    val lastName: String,
    val nationalCode: String
)
