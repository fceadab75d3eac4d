/*
 * Callback through which the postal code dialog hands a looked-up address back to whoever opened
 * it.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code

interface AddressListener {
    fun onAddressSelected(address: String)
}
