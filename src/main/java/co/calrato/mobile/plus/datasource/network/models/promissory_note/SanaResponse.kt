/*
 * Wraps a single non-null boolean, sanaResult, as its only field.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class SanaResponse(
    val sanaResult: Boolean
)
