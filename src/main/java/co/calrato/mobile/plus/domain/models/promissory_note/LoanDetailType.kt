/*
 * Two tags, HEADER and INFO, that classify each LoanDetail row.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

enum class LoanDetailType {
    HEADER,INFO
}
