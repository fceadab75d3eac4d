/*
 * Converts a user DTO to the domain model, turning a null orgId into 0.
 */
package unnamed

object UserResponseMapper {
    fun map(dto: UserResponseDto): UserResponse2 = UserResponse2(
        dto.userId,
        dto.orgId ?: 0L,
        dto.userName,
        dto.firstName,
        dto.lastName,
        dto.nationalCode,
        dto.roles,
    )
}
