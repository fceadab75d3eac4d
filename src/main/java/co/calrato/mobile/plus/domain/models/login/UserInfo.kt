/*
 * Pairs a national code with a mobile number; as a data class, equality compares both values.
 */
package co.calrato.mobile.plus.domain.models.login

data class UserInfo(val nationalCode: String, val mobileNumber: String)
