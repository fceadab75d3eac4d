/*
 * Reads one ellipse shape from the names remaining in the current JSON object and returns it as an
 * EllipseShape; opening and closing the object is left to the caller. Each key in KEYS maps by
 * position to one switch case, so the two must stay in the same order. Any field that is absent
 * keeps its initial value: null for name, position and size, and false for hidden.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.a;

import java.io.IOException;

/**
 * Parses a shape with a name, position, size, hidden flag and direction.
 */
public abstract class ShapeDataParser {
    public static JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    public static EllipseShape parse(
            JsonReader reader,
            LottieComposition composition,
            int hostShapeType
    ) throws IOException {
        String name = null;
        boolean hidden = false;
        AnimatableValue position = null;
        AnimatablePointValue size = null;

        // Starts from the host shape type, and a later "d" value replaces that choice: a direction
        // of 3 means reversed, and any other value means not reversed.
        boolean reversed = hostShapeType == 3;

        while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PathValueParser.parseSplitPath(reader, composition);
                    break;
                case 2:
                    size = a.i(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    reversed = reader.nextInt() == 3;
                    break;
                // An unknown key must have both its name and its value skipped, otherwise the
                // reader would lose its place in the object.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new EllipseShape(name, position, size, reversed, hidden);
    }
}
