/*
 * An ASN.1 output stream whose DER and DL sub-streams are both itself, so nested objects are
 * written through this same writer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.spongycastle.asn1.ASN1Encodable;

public class DerStreamWriter extends Asn1OutputStream {
    public DerStreamWriter(OutputStream os) {
        super(os);
    }

    @Override
    public Asn1OutputStream getDerSubStream() {
        return this;
    }

    @Override
    public Asn1OutputStream getDlSubStream() {
        return this;
    }

    @Override
    public void writeObject(ASN1Encodable obj) throws IOException {
        if(obj != null) {
            obj.f().n().j(this);
        } else {
            // A null object is refused with an IOException instead of being written.
            throw new IOException("null object detected");
        }
    }
}
