/*
 * Two person categories, REAL and LEGAL, with no further values.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

enum class PersonType {
    REAL,
    LEGAL,
}
