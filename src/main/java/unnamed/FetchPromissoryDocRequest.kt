/*
 * Carries the promissory id, its status and a national number for a document fetch.
 */
package unnamed

data class FetchPromissoryDocRequest(
    val promissoryId: String,
    val status: PromissoryStatus,
    val nationalNumber: String,
)
