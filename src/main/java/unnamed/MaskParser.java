/*
 * Reads one mask object from a JsonReader into a MaskShape. The keys "nm", "mm" and "hd" fill the
 * name, the mode (through Mode.fromId on an int) and the hidden flag, and any other key is skipped
 * together with its value.
 */
package unnamed;

import java.io.IOException;

public abstract class MaskParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    public static MaskShape parse(JsonReader jsonReader) throws IOException {
        // A key that never appears leaves name and mode null and hidden false; a repeated key
        // keeps its last value.
        String name = null;

        boolean hidden = false;
        MaskShape.Mode mode = null;
        while (jsonReader.hasNext()) {
            int p = jsonReader.selectName(NAMES);
            if (p == 0) {
                name = jsonReader.nextString();
            } else if (p == 1) {
                mode = MaskShape.Mode.fromId(jsonReader.nextInt());
            } else if (p != 2) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                hidden = jsonReader.nextBoolean();
            }
        }
        return new MaskShape(name, mode, hidden);
    }
}
