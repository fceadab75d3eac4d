package unnamed;

/**
 * Packs two ints into a long: the first (width) in the high 32 bits, the second (height) in the low 32 bits.
 */
public abstract class PackedSize {

    /**
     * Masking keeps a negative height from sign-extending into the width bits. toLong(1, -1) is
     * 0x1FFFFFFFF, which unpacks to 1 and -1.
     */
    public static long toLong(int width, int height) {
        return

                PackedSize.asLong((long)((long)height & 0xFFFFFFFFL) | (long)((long)width << 32));

    }

   public static long asLong(long value) {
        return  value;
    }



    public static final int getHigh(long value){
        // An arithmetic shift, so a negative width comes back negative.
        return (int)(value >> 32);
    }

    public static final int getLow(long value){
        return (int)(value & 0xFFFFFFFFL);
    }

}
