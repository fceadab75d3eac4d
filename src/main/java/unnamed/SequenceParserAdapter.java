/*
 * ASN1SequenceParser over a DataSource. c builds a BerSequence from source.readElements().
 * toASN1Primitive calls c and rethrows any IOException as an IllegalStateException carrying only
 * its message.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1SequenceParser;

public class SequenceParserAdapter
        implements ASN1SequenceParser
{
    public DataSource source;

    public SequenceParserAdapter(DataSource source)
    {
        this.source = source;
    }

    @Override
    public Asn1Element c()
            throws IOException
    {
        return new BerSequence(source.readElements());
    }

    @Override
    public Asn1Element toASN1Primitive()
    {
        try
        {
            return c();
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
