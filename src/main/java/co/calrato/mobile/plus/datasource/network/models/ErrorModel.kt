/*
 * Holds an error's message, its longer detail text and the HTTP status, with the status kept as a
 * string.
 */
package co.calrato.mobile.plus.datasource.network.models

data class ErrorModel(
    val message: String,
    val detailedMessage: String,
    val httpStatus: String
)
