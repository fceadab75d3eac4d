/*
 * Turns an integer resource id into an android.resource URI for an image request, or into null
 * when the request's context has no resource with that id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import coil3.map.Mapper;

public final class ResourceUriMapper implements Mapper {
    @Override
    public Object map(Object obj, RequestOptions requestOptions) {
        return mapResource(((Number) obj).intValue(), requestOptions);
    }

    public final boolean resourceExists(int resID, Context context) {
        try {
            // An unknown id makes getResourceEntryName throw NotFoundException, which is reported
            // as false.
            return context.getResources().getResourceEntryName(resID) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public ParsedUri mapResource(int data, RequestOptions options) {
        if (!resourceExists(data, options.getContext())) {
            return null;
        }
        return UriParsing.parse("android.resource://" + options.getContext().getPackageName() + '/' + data, null, 1, null);
    }
}
