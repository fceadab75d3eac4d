package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

/**
 * A set that computes the length of its encoded contents once and caches it.
 */
public class LazyDerSet
    extends ASN1Collection
{
    
    /**
     * -1 means not yet computed. Any value of 0 or more is the cached content length.
     */
    public int cachedLength = -1;

    /**
     * create an empty set
     */
    public LazyDerSet()
    {
    }

    /**
     * @param obj - a single object that makes up the set.
     */
    public LazyDerSet(
        ASN1Encodable obj)
    {
        super(obj);
    }

    public LazyDerSet(
            g v,
            boolean doSort)
    {
        super(v, doSort);
    }

    /**
     * create a Set containing the objects in the array.
     *
     * @param a - the set of objects to make up the set.
     */
    public LazyDerSet(ASN1Encodable[] a)
    {
        super(a, true);
    }

    private int computeContentLength()
            throws IOException
    {
        // The cache is never reset, so the elements must not change after the first encode or
        // length query.
        if (cachedLength < 0)
        {
            int count = 0;
            Enumeration en = getObjects();
            while (en.hasMoreElements())
            {
                // Each element is measured in DER form, matching what derOut writes below.
                count += ((ASN1Encodable)en.nextElement()).toASN1Primitive().toDERObject().encodedLength();
            }

            cachedLength = count;

        }

        return cachedLength;
    }


    @Override
    public void encode(Asn1OutputStream out)
            throws IOException
    {
        Asn1OutputStream derOut = out.getDerStream();

        // The tag 49 below is 0x31: universal SET (17) plus the constructed bit 0x20.
        int contentLen = computeContentLength();

        // SET tag with the constructed bit
        out.writeTag(49);
        out.writeLength(contentLen);

        Enumeration en = getObjects();

        while (en.hasMoreElements())
        {
            derOut.writeObject((ASN1Encodable)en.nextElement());
        }
    }
    
    @Override
    public int encodedLength() throws IOException
    {
        int contentLen = computeContentLength();

        // One tag byte, then the length field, then the contents. DER uses one length byte under
        // 128, so 10 content bytes give 1 + 1 + 10 = 12.
        return 1 + Asn1Length.sizeOf(contentLen) + contentLen;
    }
}
