/*
 * Turns the user-info response into CustomerInfo. It passes most fields through in constructor
 * order and fills defaults where the response leaves a value out.
 */
package unnamed

object CustomerInfoMapper {
    /**
     * Defaults: a missing id becomes 0, and a missing mobileNumberVerified or hasSanaCode becomes
     * false. A missing deposit list stays null and does not become an empty list.
     */
    fun map(dto: UserInfoResponseDto): CustomerInfo = CustomerInfo(
        dto.id ?: 0L,
        dto.customerNumber,
        dto.nationalCode,
        dto.identificationNumber,
        dto.firstName,
        dto.lastName,
        dto.latinFirstName,
        dto.latinLastName,
        dto.fatherName,
        dto.birthDate,
        dto.fullName,
        dto.mobileNumber,
        dto.phone,
        dto.shahab,
        dto.address,
        dto.postalCode,
        dto.customerType,
        dto.mobileNumberVerified ?: false,
        dto.authenticationId,
        dto.hasSanaCode ?: false,
        dto.deposits?.map {
            // Each deposit is copied field by field, by position, in the order UserDeposit's
            // constructor takes them.
            UserDeposit(it.depositId, it.depositNumber, it.depositTitle, it.depositTypeTitle, it.depositTypeNumber, it.depositState, it.depositIban)
        },
    )
}
