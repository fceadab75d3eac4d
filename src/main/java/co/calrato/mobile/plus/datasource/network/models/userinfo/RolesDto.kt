/*
 * Wraps one authority string, which kotlinx.serialization can encode and decode via @Serializable.
 */
package co.calrato.mobile.plus.datasource.network.models.userinfo

import kotlinx.serialization.Serializable

@Serializable
data class RolesDto(
    val authority: String
)
