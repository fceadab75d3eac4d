/*
 * Holds a single flag for the outcome of the result call.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadResultResponse(
    val sitadResult: Boolean,
)
