/*
 * Immutable model of a fill for a Lottie shape layer. The name, hidden flag, path fill type,
 * color, opacity animation and fill-enabled flag are all set once in the constructor. toContent
 * turns the model into drawable content for a given drawable and layer by handing this model to a
 * content class.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;

public class ShapeFill implements ContentModel {
    public final ColorValue color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final String name;
    public final KeyframeAnimationProvider opacity;

    public ShapeFill(String name, boolean hidden, Path.FillType fillType, ColorValue color, KeyframeAnimationProvider opacity, boolean fillEnabled) {
        this.name = name;
        this.hidden = hidden;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.fillEnabled = fillEnabled;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public ColorValue getColor() {
        return this.color;
    }

    public KeyframeAnimationProvider getOpacity() {
        return this.opacity;
    }

    @Override // com.airbnb.lottie.model.content.ContentModel
    public Content toContent(LottieDrawable drawable, LayerModel layerModel) {
        // Builds a new content object on every call, each one holding this same model; nothing is
        // cached here.
        return new com.airbnb.lottie.animation.content.d(drawable, layerModel, this);
    }

    public String getName() {
        return this.name;
    }

    public boolean isFillEnabled() {
        return this.fillEnabled;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ShapeFill{color=, fillEnabled=" + this.hidden + '}';
    }
}
