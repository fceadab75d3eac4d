package co.calrato.mobile.plus.datasource.network.models.promissory_note

/**
 * Decode this text to bytes before saving or opening the PDF.
 */
data class GetLoanPdfFileResponse(
    /**فایل PDF سفته به شکل 64-Base
     * */
    val loanBase64: String
)
