/*
 * Wraps the single multiSignedPdf string returned after a guarantee is finalized.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GuaranteeFinalizeApiResponse(
    val multiSignedPdf: String
)
