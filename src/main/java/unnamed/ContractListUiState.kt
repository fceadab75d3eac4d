package unnamed

/**
 * State of the loan contract list: the contracts where the user is applicant (loans) and where the
 * user is guarantor (loanSummary), a downloaded signed PDF and the messages waiting to be shown.
 */
data class ContractListUiState(
    val isLoading: Boolean? = null,
    val isPageLoading: Boolean? = null,
    val loans: LoanSearchResponse? = null,
    val loanSummary: LoanSearchResponse? = null,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val signedPdf: String? = null,
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(ArrayList()),
)
