/*
 * Describes one named path shape for Lottie, holding its shape data, index and hidden flag;
 * toContent turns it into a ShapeContent for the given drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;

public class ShapePath implements ContentModel {
  public final String name;
  public final int index;
  public final ShapeData shapeData;
  public final boolean hidden;

  @Override public Content toContent(
      LottieDrawable drawable, LayerModel layerModel) {
    // A new ShapeContent is created on every call, with this model passed to it.
    return new com.airbnb.lottie.animation.content.ShapeContent(drawable, layerModel, this);
  }

  public ShapePath(String name, int index, ShapeData shapeData, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapeData = shapeData;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public ShapeData getShapeData() {
    return shapeData;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public String toString() {
    // Prints only name and index; the shape data and the hidden flag are left out.
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
