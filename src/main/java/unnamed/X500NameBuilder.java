/*
 * Collects relative distinguished name entries in insertion order and builds them into a
 * DistinguishedName that uses the given name style. The string-based adders first convert each
 * value through the style's stringToValue and then follow the same path as the encodable adders.
 * Each add call appends exactly one entry, but addEntries and the array methods group several
 * type/value pairs into that single multi-valued entry.
 */
package unnamed;

import java.util.Vector;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.x500.X500NameStyle;

public class X500NameBuilder {
    public X500NameStyle                 subjectNameStyle;
    public Vector                       encodables = new Vector();

    public X500NameBuilder(X500NameStyle subjectNameStyle) {
        this.subjectNameStyle = subjectNameStyle;
    }

    /**
     * Loops over strs.length and indexes oids with the same counter, so a shorter oids array
     * throws ArrayIndexOutOfBoundsException.
     */
    public X500NameBuilder addStrings(ObjectIdentifier[] oids, String[] strs) {
        ASN1Encodable[] es = new ASN1Encodable[strs.length];
        for (int i = 0; i != strs.length; i++)
            es[i] = subjectNameStyle.stringToValue(oids[i], strs[i]);
        return addEncodables(oids, es);
    }

    /**
     * Here the loop runs over oids.length instead, so a shorter es array throws
     * ArrayIndexOutOfBoundsException.
     */
    public X500NameBuilder addEncodables(ObjectIdentifier[] oids, ASN1Encodable[] es) {
        AttributeTypeValue[] rdns = new AttributeTypeValue[oids.length];
        for (int i = 0; i != oids.length; i++) {
            rdns[i] = new AttributeTypeValue(oids[i], es[i]);
        }
        return addEntries(rdns);
    }

    public X500NameBuilder addEntries(AttributeTypeValue[] rdns) {
        encodables.addElement(new SequenceWrapper(rdns));
        return this;
    }

    public X500NameBuilder addString(ObjectIdentifier oid, String str) {
        addEncodable(oid, subjectNameStyle.stringToValue(oid, str));
        return this;
    }

    public X500NameBuilder addEncodable(ObjectIdentifier oid, ASN1Encodable es) {
        encodables.addElement(new SequenceWrapper(oid, es));
        return this;
    }

    /**
     * Copies the entries in the order they were added; with no entries added, the name is built
     * from an empty array.
     */
    public DistinguishedName build() {
        SequenceWrapper[] sequences = new SequenceWrapper[encodables.size()];
        for (int i = 0; i != sequences.length; i++) {
            sequences[i] = (SequenceWrapper)encodables.elementAt(i);
        }
        return new DistinguishedName(subjectNameStyle, sequences);
    }
}
