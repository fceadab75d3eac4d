/*
 * Copies the sign answer's three fields unchanged into a SignedLoan.
 */
package unnamed

object SignLoanResponseMapper {
    fun toSignedLoan(dto: SignCustomerLoanResponseDto): SignedLoan = SignedLoan(dto.trackingCode, dto.status, dto.signedPdf)
}
