/*
 * Creates the Android request service for an image loader, passing the loader, system callbacks
 * and logger straight to AndroidRequestService.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.request.AndroidRequestService;
import coil3.request.RequestService;
import coil3.util.Logger;
import coil3.util.SystemCallbacks;

public abstract class RequestServiceFactory {
    public static final RequestService createRequestService(ImageLoader imageLoader, SystemCallbacks systemCallbacks, Logger logger) {
        return new AndroidRequestService(imageLoader, systemCallbacks, logger);
    }
}
