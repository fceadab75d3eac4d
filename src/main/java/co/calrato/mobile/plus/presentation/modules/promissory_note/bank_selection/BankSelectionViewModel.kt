/*
 * Keeps the bank-selection form state in one LiveData of BankSelectionState, which holds the field
 * errors, the loading flag and a message queue. Each update copies the current state and assigns
 * the copy, so observers get a new value on every call. A blank address gets a fixed error
 * message, while the amount error comes from FormValidator.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.BankSelectionState
import unnamed.DialogQueue
import unnamed.FormValidator

@HiltViewModel
class BankSelectionViewModel @Inject constructor(private val validationManager: FormValidator) :
    ViewModel() {

    private val logTag = "AppDebug"

    private val dialogQueue: MutableLiveData<BankSelectionState> =
        MutableLiveData(BankSelectionState())

    /**
     * Any exception from remove, such as on an empty queue, is caught and logged, and the state is
     * left unchanged.
     */
    private fun removeHeadFromQueue() {
        dialogQueue.value?.let { data ->
            try {
                val queue = data.queue
                queue.remove()
                dialogQueue.value = data.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }

        }
    }

    /**
     * Returns the mutable LiveData itself; the fragment both observes it and reads its current
     * value right after updates.
     */
    fun getDialogQueue(): MutableLiveData<BankSelectionState> {
        return dialogQueue
    }

    fun onEvent(event: BankSelectionDestination) {
        when (event) {
            is BankSelectionDestination.BankSelectionOptionOne -> removeHeadFromQueue()
        }
    }

    fun updateAddress(address: String) {
        // isNotBlank treats both "" and "   " as missing.
        if (address.isNotBlank()) {
            dialogQueue.value = dialogQueue.value?.copy(addressError = null)
        } else {
            dialogQueue.value =
                dialogQueue.value?.copy(addressError = "محل پرداخت نمی تواند خالی باشد")
        }
    }

    fun updateAmount(amount: String) {
        // A null result means the amount is valid; otherwise its errorMessage is stored as the
        // amount error.
        val validAmount = validationManager.validateAmount(amount)
        if (validAmount == null) dialogQueue.value = dialogQueue.value?.copy(amountError = null)
        else dialogQueue.value = dialogQueue.value?.copy(amountError = validAmount.errorMessage)
    }

    /**
     * The address is checked first and then the amount, and each step writes its own state, so
     * observers may be notified twice.
     */
    fun updateFields(amount: String, address: String) {
        updateAddress(address)
        updateAmount(amount)
    }

}
