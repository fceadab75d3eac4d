/*
 * Chooses a reader or writer for an ASN1EncodableVector: it returns a shared empty instance when
 * generator.c() is below 1 and a new wrapper around the vector otherwise.
 */
package unnamed;

public abstract class ContentFactories {
    public static final ASN1Collection EMPTY_READER;
    public static final WriterContract EMPTY_WRITER;

    static {
        EMPTY_READER = new LazyDerSet();
        EMPTY_WRITER = new LengthCachingSequence();
    }

    public static ASN1Collection readerFor(ASN1EncodableVector generator) {
        return generator.c() < 1 ? ContentFactories.EMPTY_READER : new SizedReader(generator);
    }

    public static WriterContract writerFor(ASN1EncodableVector generator) {
        return generator.c() < 1 ? ContentFactories.EMPTY_WRITER : new DerSet(generator);
    }
}
