/*
 * Writes primitive and string values as text to a kotlinx.serialization InternalJsonWriter and
 * keeps a comma-pending flag that callers read and set between elements. Byte, short and int widen
 * to long so all integers go through writeLong, while booleans and floating values go through
 * String.valueOf.
 */
package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

public class JsonStreamWriter {
	public final InternalJsonWriter writer;
	/**
	 * Starts true on construction; clearCommaPending and resetCommaPending both set it false, and
	 * markCommaPending sets it true.
	 */
	public boolean commaPending;

	public JsonStreamWriter(InternalJsonWriter writer) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		this.writer = writer;
		this.commaPending = true;
	}

	public final boolean getCommaPending() {
		return this.commaPending;
	}

	/**
	 * No-op here, as is endScope, so opening or closing a scope writes nothing.
	 */
	public void beginScope() {
	}

	public void clearCommaPending() {
		this.commaPending = false;
	}

	public void endScope() {
	}

	public void markCommaPending() {
		this.commaPending = true;
	}

	public void resetCommaPending() {
		this.commaPending = false;
	}

	public final void setCommaPending(boolean commaPending) {
		this.commaPending = commaPending;
	}

	public void writeBoolean(boolean b) {
		this.writer.write(String.valueOf(b));
	}

	public void writeByte(byte b) {
		long longValue;
		InternalJsonWriter internalJsonWriter = this.writer;
		longValue = b;
		internalJsonWriter.writeLong(longValue);
	}

	public final void writeChar(char c) {
		this.writer.writeChar(c);
	}

	public void writeDouble(double d) {
		// String.valueOf prints NaN and Infinity as those words, which are not JSON numbers.
		this.writer.write(String.valueOf(d));
	}

	public void writeFloat(float f) {
		this.writer.write(String.valueOf(f));
	}

	public void writeInt(int i) {
		long longValue;
		InternalJsonWriter internalJsonWriter = this.writer;
		longValue = i;
		internalJsonWriter.writeLong(longValue);
	}

	public void writeLong(long l) {
		this.writer.writeLong(l);
	}

	/**
	 * Writes v without adding quotes, unlike writeStringLiteral, which delegates quoting to
	 * writeQuoted.
	 */
	public final void writeString(String v) {
		Intrinsics.checkNotNullParameter(v, "v");
		this.writer.write(v);
	}

	public void writeShort(short s) {
		long longValue;
		InternalJsonWriter internalJsonWriter = this.writer;
		longValue = s;
		internalJsonWriter.writeLong(longValue);
	}

	public void writeStringLiteral(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.writer.writeQuoted(value);
	}
}
