package unnamed

/**
 * Maps each category to the DocType of the same name. The exhaustive when stops compiling if a
 * category has no case.
 */
object DocTypeMapper {
    fun map(category: DocumentCategory): DocType = when (category) {
        DocumentCategory.ISSUANCE -> DocType.ISSUANCE
        DocumentCategory.GUARANTEE -> DocType.GUARANTEE
        DocumentCategory.FULL_SETTLEMENT -> DocType.FULL_SETTLEMENT
        DocumentCategory.GRADUAL_SETTLEMENT -> DocType.GRADUAL_SETTLEMENT
    }
}
