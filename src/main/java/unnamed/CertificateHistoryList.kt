/*
 * Keeps the reported total apart from the page's items, each of which carries an id, name, status
 * and expiry.
 */
package unnamed

/**
 * A page of the user's certificates; each item is named by when it was requested.
 */
data class CertificateHistoryList(
    val total: Int,
    val items: List<Item>,
) {
    data class Item(
        val id: Long,
        val name: String,
        val status: CertificateStatus,
        val expiry: String,
    )
}
