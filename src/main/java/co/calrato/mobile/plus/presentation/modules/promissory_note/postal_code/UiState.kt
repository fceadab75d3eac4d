package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code

import unnamed.DialogQueue
import unnamed.StateMessage

/**
 * The postal-code sheet's state: the address found, a result still to show, and the queue of
 * messages.
 */
data class UiState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val address: String? = null,
    val postalCodeResult: PostalCodeResultState? = null,
    val isResultHandled: Boolean? = null,
)
