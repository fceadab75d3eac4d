/*
 * Reads one gradient-fill object from a Lottie JSON stream into a GradientFill. parse loops over
 * the current object's keys, matches each against NAMES by index and overwrites local defaults,
 * skipping both name and value of unknown keys. The nested "g" object supplies a color-stop count
 * under "p" and the animatable colors under "k", and the count is passed on to the color parser.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.AnimatableValueParser;

import java.io.IOException;

public abstract class GradientFillParser {
  /**
   * selectName returns a key's position in this list, so the case numbers in parse depend on this
   * order; reordering the names breaks the mapping.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "g", "o", "t", "s", "e", "r", "hd");

  public static final JsonReader.Options VALUE_NAMES = JsonReader.Options.of("p", "k");

  public static GradientFill parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue color = null;
    KeyframeAnimationProvider opacity = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // Stays -1 if "k" comes before "p" in the JSON, in which case the color parser receives
          // -1 as the count.
          int index = -1;
          while (reader.hasNext()) {
            switch (reader.selectName(VALUE_NAMES)) {
              case 0:
                index = reader.nextInt();
                break;
              case 1:
                color = AnimatableValueParser.parseGradientColor(reader, composition, index);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          // Only the value 1 gives LINEAR; any other integer, including unexpected ones, gives
          // RADIAL.
          gradientType = reader.nextInt() == 1
              ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 6:
          // Only 1 selects WINDING and anything else EVEN_ODD; when "r" is absent the WINDING
          // default stays.
          fillType = reader.nextInt() == 1 ?
              Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Keys missing from the JSON reach the GradientFill as null, false or WINDING, and the two
    // trailing arguments are always null.
    return new GradientFill(name, gradientType, fillType, color, opacity, startPoint,
        endPoint, null, null, hidden);
  }
}
