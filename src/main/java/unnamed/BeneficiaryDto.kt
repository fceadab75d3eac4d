/*
 * Serializable record of a loan beneficiary's id, role, national code and optional sign date.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.data.loan.model.BeneficiaryDto")
data class BeneficiaryDto(
    val id: Int,
    val role: LoanRole,
    val nationalCode: String,
    val signDate: String?
)
