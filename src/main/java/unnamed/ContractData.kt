package unnamed

/**
 * A loan contract loaded for review; contract is its Base64 PDF.
 */
data class ContractData(
    val trackingCode: String,
    val contract: String,
)
