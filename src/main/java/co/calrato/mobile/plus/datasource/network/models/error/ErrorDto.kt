package co.calrato.mobile.plus.datasource.network.models.error

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class ErrorDto(
    val errorCode: String, val errorMessage: String,
)
