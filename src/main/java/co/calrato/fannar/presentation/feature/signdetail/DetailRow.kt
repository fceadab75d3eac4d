/*
 * Sign detail list rows: a bare section marker, or a title resource id with its value.
 */
package co.calrato.fannar.presentation.feature.signdetail

sealed interface DetailRow {
    data object PersonalInformationRow : DetailRow
    data class TwoSideRow(
        val title: Int,
        val value: String,
    ) : DetailRow
}
