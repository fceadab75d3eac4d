/*
 * Holds a single promissory-note record as a flat set of text values, with no behaviour beyond
 * what a Kotlin data class generates.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

/**
 * Every property is a non-null mutable String with no default, so all twenty-four must be supplied
 * at construction. The generated equals, hashCode and copy cover every one of them, so changing a
 * property changes the hash of an instance already stored in a hash-based collection.
 */
data class GeneralTempPromissory(
    var uuid: String,
    var promissoryId: String,
    var paymentPlace: String,
    var amount: String,
    var requestId: String,
    var paymentRefNumber: String,
    var recipientNN: String,
    var recipientType: String,
    var recipientCellphone: String,
    var recipientFullName: String,
    var dueDate: String,
    var description: String,
    var inquiredPromissory: String,
    var unSignedPdfGuarantee: String,
    var requestIdGuarantee: String,
    var signedByOrganizationGuarantee: String,
    var signedByOrganizationAndCustomerGuarantee: String,
    var multiSignedPdfGuarantee: String,
    var promissoryForGuarantee: String,
    var unSignedPdf: String,
    var signedByOrganization: String,
    var signedByOrganizationAndCustomer: String,
    var multiSignedPdf: String,
    var finalPromissoryId: String
)
