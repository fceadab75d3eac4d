/*
 * A loan count paired with a non-null list of loan entries.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class LoanListResponse(
    val loansCount: Int,
    val loansInfo: List<LoanInfo>
)
