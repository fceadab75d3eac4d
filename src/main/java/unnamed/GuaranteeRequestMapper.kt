/*
 * Renames the domain fields to the publish DTO's fields. postalCode is dropped, and description is
 * always sent as null.
 */
package unnamed

object GuaranteeRequestMapper {
    fun toDto(request: GuaranteeRequest): PublishGuaranteeRequestDto = PublishGuaranteeRequestDto(
        guarantorIban = request.sessionId,
        issuerNationalCode = request.nationalIdentifier,
        promissoryId = request.accountNumber,
        description = null,
        guarantorAddress = request.physicalAddress,
    )
}
