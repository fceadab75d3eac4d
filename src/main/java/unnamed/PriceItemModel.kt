package unnamed

/**
 * One row of a payment summary: the amount and what it is for.
 */
data class PriceItemModel(
    val price: String,
    val label: String,
)
