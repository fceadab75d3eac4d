/*
 * Holds a count and the returned list of Promissory items.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class InquiryListResponse(
    val count: Int,
    val inquiryPromissoriesList2InfoList: List<Promissory>
)
