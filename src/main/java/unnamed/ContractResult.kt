package unnamed

/**
 * A form rule's refusal: the message shown for the input that failed it.
 */
data class ContractResult(val errorMessage: String)
