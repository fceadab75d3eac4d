package unnamed

import co.calrato.mobile.plus.domain.models.promissory_note.PersonType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User info response.
 */
@Serializable
@SerialName("co.calrato.userinfo.model.UserInfoResponseDto")
data class UserInfoResponseDto(
    /**
     * User id.
     */
    val id: Long?,

    /**
     * Customer number.
     */
    val customerNumber: String?,

    /**
     * National code.
     */
    val nationalCode: String?,

    /**
     * Identification number.
     */
    val identificationNumber: String?,

    /**
     * First name.
     */
    val firstName: String?,

    /**
     * Last name.
     */
    val lastName: String?,

    /**
     * Latin first name.
     */
    val latinFirstName: String?,

    /**
     * Latin last name.
     */
    val latinLastName: String?,

    /**
     * Father name.
     */
    val fatherName: String?,

    /**
     * Birth date.
     */
    val birthDate: String?,

    /**
     * Full name.
     */
    @SerialName("fullname")
    val fullName: String?,

    /**
     * Mobile number.
     */
    val mobileNumber: String?,

    /**
     * Phone number.
     */
    val phone: String?,

    /**
     * Shahab.
     */
    val shahab: String?,

    /**
     * Address.
     */
    val address: String?,

    /**
     * Postal code.
     */
    val postalCode: String?,

    /**
     * Customer type.
     */
    val customerType: PersonType? = null,

    /**
     * Mobile number verified.
     */
    val mobileNumberVerified: Boolean?,

    /**
     * Authentication id.
     */
    val authenticationId: String?,

    /**
     * Has Sana code.
     */
    val hasSanaCode: Boolean?,

    /**
     * Deposits.
     */
    val deposits: List<DepositDto>?,
)
