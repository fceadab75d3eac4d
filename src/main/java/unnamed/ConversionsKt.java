/*
 * Builds ConvertedParts from non-null parts, reordered as second, third, first.
 */
package unnamed;

public abstract class ConversionsKt {
    public static final ConvertedParts fromParts(Parts parts) {
        Intrinsics.checkNotNullParameter(parts, "<this>");
        return new ConvertedParts(parts.getSecondPart(), parts.getThirdPart(), parts.getFirstPart());
    }
}
