/*
 * Flattens the app-info DTO: a missing version, banner or inner field becomes an empty string, and
 * a missing forceUpdate becomes false.
 */
package unnamed

import co.calrato.data.model.AppInfoResponseDto

object AppInfoMapper {
    fun map(dto: AppInfoResponseDto): AppInfo = AppInfo(
        latestVersion = dto.version?.version.orEmpty(),
        isUpdateRequired = dto.version?.forceUpdate ?: false,
        warningTitle = dto.version?.description.orEmpty(),
        warningMessage = dto.version?.downloadLink.orEmpty(),
        message = dto.banner?.message.orEmpty(),
    )
}
