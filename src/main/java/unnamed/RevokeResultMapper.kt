/*
 * Copies the server's done flag into the domain revoke response.
 */
package unnamed

object RevokeResultMapper {
    fun map(dto: RevokeResponseDto): RevokeResponse = RevokeResponse(dto.done)
}
