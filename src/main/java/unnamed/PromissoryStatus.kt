/*
 * The constants are serialized by name, so the server's status strings must match them exactly.
 * Any constant added here needs a title in PromissoryStatusFormatter's exhaustive when.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Where a promissory note stands: issued, guaranteed, settled (fully or gradually), cancelled at
 * each stage, protested or annulled by a court.
 */
@Serializable
enum class PromissoryStatus {
    PUBLISHED,
    FINALIZED,
    CANCELLED,
    GUARANTEE_PUBLISHED,
    GUARANTEE_FINALIZED,
    GUARANTEE_CANCELLED,
    SETTLEMENT_PUBLISHED,
    SETTLEMENT_FINALIZED,
    SETTLEMENT_CANCELLED,
    SETTLEMENT_GRADUAL,
    PROTESTED,
    INVALIDATED_BY_JUDGEMENT,
}
