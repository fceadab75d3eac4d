/*
 * Immutable record of an app version, with a list of VersionChangeItem entries; description and
 * bannerMessage may be null.
 */
package co.calrato.mobile.plus.datasource.network.models.dot

data class ApiVersionResponse(
    val osType: String,
    val versionName: String,
    val forceUpdate: Boolean,
    val description: String?,
    val downloadUrl: String,
    val versionChanges: List<VersionChangeItem>,
    val expireDate: String,
    val bannerMessage: String?
)
