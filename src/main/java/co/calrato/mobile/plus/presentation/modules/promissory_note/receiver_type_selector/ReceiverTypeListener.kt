/*
 * Two no-argument callbacks that tell an implementer whether an individual or a corporate receiver
 * was picked.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_type_selector

interface ReceiverTypeListener {
    fun onIndividualSelected()
    fun onCorporateSelected()
}
