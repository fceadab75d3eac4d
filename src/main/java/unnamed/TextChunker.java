package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextChunker {

    /** Inserts the given [separator] at index four and then after every further five characters. */
    public static final String chunkWith(String string, String separator) {

        Intrinsics.checkNotNullParameter(string, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        StringBuilder sb = new StringBuilder(string);
        // The step of five is four characters plus a one-character separator; with " ", "12345678"
        // becomes "1234 5678". Strings of four or fewer characters come back unchanged.
        for (int i = 4; i < sb.length(); i += 5) {
            sb.insert(i, separator);
        }
        String string2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }

    /** The default single-space separator, in the form Kotlin callers use. */
    public static final String chunkWith(String string) {
        return chunkWith$default(string, null, 1, null);
    }

    /**
     * Bit 0 of the mask selects the default single-space separator.
     */
    public static /* synthetic */ String chunkWith$default(String string, String separator, int i, Object o) {
        if ((i & 1) != 0) {
            separator = " ";
        }
        return chunkWith(string, separator);
    }
}
