/*
 * An unsupported-operation error that carries the absent Feature and builds its message from it on
 * request.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        String featureText = String.valueOf(this.feature);
        // String.valueOf turns a null feature into "null", so the message is "Missing " plus that
        // text, and an empty text gives just "Missing ".
        return featureText.length() != 0 ? ("Missing ").concat(featureText) : new String("Missing ");
    }
}
