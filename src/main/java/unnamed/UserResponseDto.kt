/*
 * Serializable user profile with identity fields, an optional organization id and role list,
 * encoded under a fixed serial name.
 */
package unnamed

import co.calrato.mobile.plus.datasource.network.models.userinfo.RolesDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.userinfo.model.UserResponseDto")
data class UserResponseDto(
    val userId: String,
    val orgId: Long?,
    val userName: String,
    val firstName: String,
    val lastName: String,
    val nationalCode: String,
    val roles:List<RolesDto>)
