/*
 * Tracks the per-field validation errors of a guarantee-issuer inquiry form in a LiveData UI
 * state. Each validate call rewrites only its own error field, setting a message when the input
 * fails and resetting it to null when it passes, so observers always see the latest result for
 * every field. National code checks go through the injected validator, while address and
 * promissory id are only checked for blank input.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.FormValidator
import unnamed.GuaranteeIssuerUiState

@HiltViewModel
class GuaranteeIssuerInquiryViewModel @Inject constructor(
    private val validationManager: FormValidator
) : ViewModel() {

    private val logTag = "AppDebug"

    /**
     * Seeded with a default state because every update below uses ?.copy on the current value.
     */
    private val _uiState: MutableLiveData<GuaranteeIssuerUiState> = MutableLiveData(GuaranteeIssuerUiState())
    val uiState get()  = _uiState

    fun validateAddress(address: String) {
        if (address.isBlank()) {
            _uiState.value = uiState.value?.copy(addressError = "آدرس نمیتواند خالی باشد")
        } else {
            _uiState.value = uiState.value?.copy(addressError = null)
        }
    }

    /**
     * Runs all three checks rather than stopping at the first failure, so every invalid field
     * shows its error at once.
     */
    fun validateInputs(nationalCode: String, address: String, promissoryId: String) {
        validateAddress(address)
        validatePromissoryId(promissoryId)
        validateNationalCode(nationalCode)
    }

    fun validateNationalCode(nationalCode: String) {
        // A non-null result from the validator means the code failed and supplies the message; a
        // null result means it is valid and clears the error.
        validationManager.validateNationalCode(nationalCode)?.let {
            _uiState.value = uiState.value?.copy(nationalCodeError = it.errorMessage)
        } ?: run {
            _uiState.value = uiState.value?.copy(nationalCodeError = null)
        }
    }

    fun validatePromissoryId(promissoryId: String) {
        if (promissoryId.isBlank()) {
            _uiState.value = uiState.value?.copy(promissoryIdError = "شناسه خزانه داری را وارد کنید")
        } else {
            _uiState.value = uiState.value?.copy(promissoryIdError = null)
        }
    }

}
