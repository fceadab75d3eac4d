/*
 * Guarantee result screen's state; loading and note start null, queue empty.
 */
package unnamed

data class GuaranteeResultState(
    val isLoading: Boolean? = null,
    val promissoryNote: String? = null,
    val queue: DialogQueue<StateMessage> = DialogQueue(),
)
