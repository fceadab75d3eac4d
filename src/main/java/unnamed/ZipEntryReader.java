/*
 * Captures the reader's shared holders, the offset and the buffered source, so that a two-argument
 * callback can forward them to ZipFilesKt.d along with each extra-field header id and size.
 * Nothing is computed here; every call passes the same captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okio.BufferedSource;
import okio.internal.ZipFilesKt;

public final class ZipEntryReader implements Function2 {
    public final BooleanHolder fileSystem;
    public final long offset;
    public final LongHolder entries;
    public final BufferedSource source;
    public final LongHolder localHeaders;
    public final LongHolder centralHeaders;
    public final ObjectHolder extras;
    public final ObjectHolder cache;
    public final ObjectHolder fallback;

    public ZipEntryReader(BooleanHolder fileSystem, long offset, LongHolder entries, BufferedSource source, LongHolder localHeaders, LongHolder centralHeaders, ObjectHolder extras, ObjectHolder cache, ObjectHolder fallback) {
        this.fileSystem = fileSystem;
        this.offset = offset;
        this.entries = entries;
        this.source = source;
        this.localHeaders = localHeaders;
        this.centralHeaders = centralHeaders;
        this.extras = extras;
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object headerId, Object size) {
        // Throws ClassCastException unless headerId is an Integer and size is a Long.
        return ZipFilesKt.d(fileSystem, offset, entries, source, localHeaders, centralHeaders, extras, cache, fallback, (Integer) headerId, (Long) size);
    }
}
