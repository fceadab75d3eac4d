package unnamed

/**
 * The guarantee inquiry form's field errors, each null while the field is valid.
 */
data class GuaranteeIssuerUiState(
    val addressError: String? = null,
    val nationalCodeError: String? = null,
    val promissoryIdError: String? = null,
)
