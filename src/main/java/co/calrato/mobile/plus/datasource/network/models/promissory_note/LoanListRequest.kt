/*
 * Holds one non-null field only: the national code, as text.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class LoanListRequest(
    val nationalCode: String,
)
