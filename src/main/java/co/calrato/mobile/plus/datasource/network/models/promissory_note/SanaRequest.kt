/*
 * Pairs an integer nationalType with a non-null nationalCode string.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class SanaRequest(
    val nationalType: Int,
    val nationalCode: String
)
