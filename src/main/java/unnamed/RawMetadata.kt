package unnamed

/**
 * The reset-password input; ModelMappersKt.toDomainModel turns it into the request body.
 */
data class RawMetadata(
    val local: String,
    val exit: String,
    val canGo: String,
    val tag: String,
)
