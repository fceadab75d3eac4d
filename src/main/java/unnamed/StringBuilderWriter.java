/*
 * Writer that accumulates everything in an in-memory StringBuilder, read back through the public
 * builder field or toString. Close and flush do nothing, so the writer stays usable after close.
 */
package unnamed;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {

    /**
     * Exposed directly, so callers can read or modify the text between writes.
     */
    public final StringBuilder builder;

    public StringBuilderWriter(int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    @Override // java.io.Writer
    public Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override // java.io.Writer
    public void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() {
    }

    public String toString() {
        return this.builder.toString();
    }

    @Override // java.io.Writer
    public void write(String str) {
        // Null strings are skipped, whereas append(CharSequence) passes null to StringBuilder,
        // which writes the text null.
        if (str != null) {
            this.builder.append(str);
        }
    }

    @Override // java.io.Writer
    public void write(char[] chars, int offset, int length) {
        if (chars != null) {
            this.builder.append(chars, offset, length);
        }
    }

    @Override // java.io.Writer
    public Writer append(CharSequence charSequence) {
        this.builder.append(charSequence);
        return this;
    }

    @Override // java.io.Writer
    public Writer append(CharSequence charSequence, int start, int end) {
        this.builder.append(charSequence, start, end);
        return this;
    }
}
