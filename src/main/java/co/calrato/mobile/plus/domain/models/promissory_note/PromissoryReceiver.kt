/*
 * Enumerates exactly two receiver kinds, with BANK_SEPAH at ordinal zero and PERSONAL next.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

enum class PromissoryReceiver{
    BANK_SEPAH,PERSONAL
}
