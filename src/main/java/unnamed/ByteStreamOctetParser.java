/*
 * Reads an ASN.1 octet string from a DataSource. b wraps the source in a new ByteStreamReader on
 * each call, c reads that stream fully into a primitive octet string, and f calls c.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.asn1.ASN1OctetStringParser;

public class ByteStreamOctetParser implements ASN1OctetStringParser {
    public DataSource source;

    public ByteStreamOctetParser(DataSource source) {
        this.source = source;
    }

    @Override
    public InputStream b() {
        return new ByteStreamReader(this.source);
    }

    @Override
    public Asn1Element c() throws IOException {
        return new OctetStringPrimitive(StreamUtils2.readAll(this.b()));
    }

    @Override
    public Asn1Element f() {
        try {
            return this.c();
        } catch (IOException e) {
            // f declares no checked exceptions, so a read failure is rethrown unchecked with the
            // original cause kept.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
