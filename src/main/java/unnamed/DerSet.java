/*
 * Encodes a set of ASN.1 objects in DER form. k reports the total encoded size, and j writes tag
 * 49, the length, then each element. Both take the content length from calculateContentLength,
 * which sums the elements' sizes once and caches the total.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

public class DerSet
    extends WriterContract
{
    /**
     * create an empty set
     */
    public DerSet()
    {
    }

    /**
     * create a set containing one object
     */
    public DerSet(
        ASN1Encodable obj)
    {
        super(obj);
    }

    public DerSet(
        ASN1EncodableVector v)
    {
        super(v, false);
    }

    public DerSet(
        ASN1Encodable[] a)
    {
        super(a, false);
    }

    private int calculateContentLength()
        throws IOException
    {
        // cachedLength starts at -1, so the first call sums the sizes and every later call returns
        // the stored total.
        if (cachedLength < 0)
        {
            int length = 0;
            for (Enumeration e = getObjects(); e.hasMoreElements(); )
            {
                Object  obj = e.nextElement();

                // Each element adds the size that k() reports on the object it resolves to.
                length += ((ASN1Encodable)obj).f().o().k();
            }
            cachedLength = length;
        }
        return cachedLength;
    }

    @Override
    public void j(Asn1OutputStream o)
        throws IOException
    {
        // Tag and length go straight to o, while the elements go through the DER sub-stream.
        Asn1OutputStream ao = o.derSubStream();
        int length = calculateContentLength();
        // constructed SET tag
        o.writeTag(49);
        o.writeLength(length);
        for (Enumeration p = getObjects(); p.hasMoreElements(); )
        {
            ao.writeObject((ASN1Encodable)p.nextElement());
        }
    }

    @Override
    public int k()
        throws IOException
    {
        int length = calculateContentLength();
        
        // One tag byte, plus the size of the length field, plus the content: 10 content bytes give
        // 1 + 1 + 10 = 12 if that length fits in one byte.
        return 1 + Asn1Length.encodedLengthSize(length) + length;
    }

    public int cachedLength = -1;
}
