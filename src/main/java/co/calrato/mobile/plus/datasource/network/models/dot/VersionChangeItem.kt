/*
 * Immutable pairing of an integer id with change text, held in ApiVersionResponse.versionChanges.
 */
package co.calrato.mobile.plus.datasource.network.models.dot

data class VersionChangeItem(
    val id: Int,
    val versionChange: String
)
