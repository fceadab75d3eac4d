/*
 * A label-value pair tagged HEADER or INFO; all three fields are mutable.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class LoanDetail(
    var type: LoanDetailType,
    var label: String,
    var value: String
)
