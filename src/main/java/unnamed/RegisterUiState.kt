package unnamed

/**
 * The registration form's state: whether the register request is on its way.
 */
data class RegisterUiState(
    val isLoading: Boolean = false,
)
