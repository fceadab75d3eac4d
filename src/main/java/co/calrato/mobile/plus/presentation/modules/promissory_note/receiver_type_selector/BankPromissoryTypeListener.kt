/*
 * A single no-argument callback that reports that the bank promissory type was chosen.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_type_selector

interface BankPromissoryTypeListener {
    fun onBankPromissoryTypeSelected()
}
