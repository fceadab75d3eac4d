package unnamed

/**
 * One certificate: its validity and dates, and the holder it was issued to.
 */
data class CertificateDetails(
    val id: Int,
    val status: CertificateStatus,
    val issueDate: String,
    val expiryDate: String,
    val name: String,
    val family: String,
    val nationalCode: String,
    val mobile: String,
)
