/*
 * Walks the objects encoded one after another in a byte array. It always keeps the next object
 * read ahead, so hasMoreElements only checks whether that object is non-null. A read failure is
 * rethrown as an unchecked ASN1ParsingException that wraps the IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public class DerObjectEnumeration
    implements Enumeration
{
    public Asn1InputStream parser;
    public Object nextObject;

    public DerObjectEnumeration(byte[] bytes)
    {
        parser = new Asn1InputStream(bytes, true);
        nextObject = readNextObject();
    }

    public final Object readNextObject()
    {
        try
        {
            return parser.readObject();
        }
        catch (IOException e)
        {
            throw new ASN1ParsingException("malformed DER construction: " + e, e);
        }
    }

    @Override
    public boolean hasMoreElements()
    {
        return (nextObject != null);
    }

    @Override
    public Object nextElement()
    {
        Object result = nextObject;

        // The value returned is the one read on the previous call; this call reads ahead again
        // before returning it.
        nextObject = readNextObject();

        return result;
    }
}
