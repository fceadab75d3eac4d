/*
 * Holds four immutable header fields copied from an abstract builder and writes them into a fixed
 * 32-byte array. Subclasses supply a Builder whose self() returns that builder, and each setter
 * returns self() so calls can be chained. The counter is fixed when the builder is constructed,
 * while version, timestamp and length stay zero until their setters are called.
 */
package unnamed;

public abstract class Header2 {
    public final int version;
    public final long timestamp;
    public final int counter;
    public final int length;

    public final int getLength() {
        return this.length;
    }

    public final int getVersion() {
        return this.version;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public Header2(Builder builder) {
        // Despite its name, getCounter returns the builder's version field, so version is filled
        // from the right value.
        this.version = Builder.getCounter(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.counter = Builder.getCounter2(builder);
        this.length = Builder.getLength(builder);
    }

    // 32-byte layout: version at 0, timestamp at 4, counter at 12, length at 28.
    public byte[] toBytes() {
        // A new array starts zeroed, so any byte the four writes leave untouched, such as the gap
        // before offset 28, reads as zero.
        byte[] header = new byte[32];

        ByteUtils.writeInt(this.version, header, 0);
        ByteUtils.writeLong(this.timestamp, header, 4);
        ByteUtils.writeInt(this.counter, header, 12);
        ByteUtils.writeInt(this.length, header, 28);
        return header;
    }

    abstract public static class Builder {
        public int version;
        public long timestamp;
        public final int counter;
        public int length;

        public static int getCounter(Builder builder) {
            return builder.version;
        }

        public static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static int getCounter2(Builder builder) {
            return builder.counter;
        }

        public static int getLength(Builder builder) {
            return builder.length;
        }

        /**
         * Each concrete builder returns itself here, and the setters hand back this result so a
         * chain continues on the builder it returns.
         */
        public abstract Builder self();

        /**
         * Only counter is required up front and cannot change afterwards; version, timestamp and
         * length start at zero.
         */
        public Builder(int counter) {
            this.version = 0;
            this.timestamp = 0L;
            this.counter = counter;
            this.length = 0;
        }

        public Builder setLength(int length) {
            this.length = length;
            return this.self();
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this.self();
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this.self();
        }
    }
}
