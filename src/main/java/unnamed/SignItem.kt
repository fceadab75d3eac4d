package unnamed

/**
 * One certificate in the signs history list.
 */
data class SignItem(
    val id: Long,
    val name: String,
    val isValid: Boolean,
    val expiryDate: String,
)
