/*
 * Reads one glyph JSON object into a FontCharacter. Scalar fields are matched by their position in
 * FIELD_NAMES. The nested data object is scanned for a shapes array, and each entry of that array
 * is parsed as content. Unknown keys at either level are skipped, name and value together. Fields
 * absent from the JSON keep their starting values: zero, null or the NUL character.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract public class GlyphParser {

  public static final JsonReader.JsonReaderOptions FIELD_NAMES = JsonReader.JsonReaderOptions.of("ch", "size", "w", "style", "fFamily", "data");
  public static final JsonReader.JsonReaderOptions SHAPES_NAMES = JsonReader.JsonReaderOptions.of("shapes");

  public static FontCharacter parseGlyph(JsonReader reader, LottieComposition composition) throws IOException {
    List<ShapeGroup> shapes = new ArrayList<>();
    reader.beginObject();
    double width = 0d;
    String style = null;
    String family = null;
    char character = '\0';
    double size = 0d;
    while (reader.hasNext()) {
      // selectName gives the index of the matched key in FIELD_NAMES, for example 2 for w; any
      // other result goes to the default branch.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          // Only the first character of the ch string is kept, and an empty string makes charAt
          // throw.
          character = reader.nextString().charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          width = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          family = reader.nextString();
          break;
        case 5:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPES_NAMES)) {
              case 0:
                reader.beginArray();
                while (reader.hasNext()) {
                  // Each parsed entry is cast to ShapeGroup, so content of any other type throws
                  // ClassCastException.
                  shapes.add((ShapeGroup) ContentModelParser.parse(reader, composition));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new FontCharacter(shapes, character, size, width, style, family);
  }
}
