/*
 * Gives a small DSL over X500NameBuilder with the BCStyle attribute set: subjectBuilder makes a
 * fresh scope, runs the block on it and builds the X500Name. Each call appends one attribute in
 * call order. A repeated call adds a second attribute instead of replacing the first.
 */
package unnamed

import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x500.X500NameBuilder
import org.spongycastle.asn1.x500.style.BCStyle

/**
 * Collects the distinguished name of a certificate request, one attribute per call.
 */
class SubjectBuilderScope {
    private val builder = X500NameBuilder(BCStyle.INSTANCE)

    fun commonName(value: String) { builder.addRDN(BCStyle.CN, value) }
    fun lastName(value: String) { builder.addRDN(BCStyle.SURNAME, value) }
    fun firstName(value: String) { builder.addRDN(BCStyle.GIVENNAME, value) }
    fun phone(value: String) { builder.addRDN(BCStyle.TELEPHONE_NUMBER, value) }
    fun organization(value: String) { builder.addRDN(BCStyle.O, value) }
    fun serialNumber(value: String) { builder.addRDN(BCStyle.SERIALNUMBER, value) }
    fun state(value: String) { builder.addRDN(BCStyle.ST, value) }
    fun email(value: String) { builder.addRDN(BCStyle.EmailAddress, value) }
    fun locality(value: String) { builder.addRDN(BCStyle.L, value) }
    fun country(value: String) { builder.addRDN(BCStyle.C, value) }

    fun build(): X500Name = builder.build()
}

/**
 * For example, { commonName("A"); country("B") } builds a name with CN=A then C=B; an empty block
 * gives an empty name.
 */
fun subjectBuilder(block: SubjectBuilderScope.() -> Unit): X500Name = SubjectBuilderScope().apply(block).build()
