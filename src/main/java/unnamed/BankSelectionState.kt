/*
 * Immutable screen state for choosing the bank destination, changed by making copies; every field
 * but the message queue starts null.
 */
package unnamed

import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDestination

data class BankSelectionState(
    val isLoading: Boolean? = null,
    val promissoryDestination: PromissoryDestination? = null,
    val isInputDataValid: Boolean? = null,
    val queue: DialogQueue<StateMessage> = DialogQueue(),
    val amountError: String? = null,
    val addressError: String? = null,
)
