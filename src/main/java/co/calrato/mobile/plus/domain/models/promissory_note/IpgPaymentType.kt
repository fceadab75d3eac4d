/*
 * Lists seven payment kinds; each Draft entry mirrors a non-Draft entry.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

enum class IpgPaymentType {
    AuthenticationWage,
    PromissoryWage,
    DraftPromissoryWage,
    SitadWage,
    DraftSitadWage,
    PromissorySitadWage,
    DraftPromissorySitadWage,
}
