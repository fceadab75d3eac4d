/*
 * Mutable national code and mobile pair; editing either field changes its equality and hashCode.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class UserInfo(

    var nationalCode:String,
    var mobileNumber: String
)
