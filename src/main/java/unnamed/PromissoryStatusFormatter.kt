/*
 * Maps each PromissoryStatus to its string resource and resolves it through the given Context, so
 * the title follows that Context's locale and configuration. The when has no else branch, so a new
 * status without a title stops the build instead of showing a fallback.
 */
package unnamed

import android.content.Context
import co.calrato.mobile.plus.R

/**
 * The title a note's status is shown under.
 */
object PromissoryStatusFormatter {
    /**
     * Every id comes from R, so the lookup always finds a resource. Each call reads the string
     * again, because nothing is cached.
     */
    fun format(status: PromissoryStatus, context: Context): String = context.getString(
        when (status) {
            PromissoryStatus.PUBLISHED -> R.string.promissory_status_published
            PromissoryStatus.FINALIZED -> R.string.promissory_status_finalized
            PromissoryStatus.CANCELLED -> R.string.promissory_status_cancelled
            PromissoryStatus.GUARANTEE_PUBLISHED -> R.string.promissory_status_guarantee_published
            PromissoryStatus.GUARANTEE_FINALIZED -> R.string.promissory_status_guarantee_finalized
            PromissoryStatus.GUARANTEE_CANCELLED -> R.string.promissory_status_guarantee_cancelled
            PromissoryStatus.SETTLEMENT_PUBLISHED -> R.string.promissory_status_settlement_published
            PromissoryStatus.SETTLEMENT_FINALIZED -> R.string.promissory_status_settlement_finalized
            PromissoryStatus.SETTLEMENT_CANCELLED -> R.string.promissory_status_settlement_cancelled
            PromissoryStatus.SETTLEMENT_GRADUAL -> R.string.promissory_status_settlement_gradual
            PromissoryStatus.PROTESTED -> R.string.promissory_status_protested
            PromissoryStatus.INVALIDATED_BY_JUDGEMENT -> R.string.promissory_status_invalidated_by_judgement
        }
    )
}
