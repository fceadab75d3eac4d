/*
 * Exposes a Compose composition local that carries the image preview handler. When nothing is
 * provided higher in the tree, it falls back to the library's default handler.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import coil3.compose.AsyncImagePreviewHandler;

public abstract class AsyncImagePreviewLocal {
    
    public static final ProvidableCompositionLocal<AsyncImagePreviewHandler> localPreviewHandler;
    
    static {
        // This is a static local, so providing a new value recomposes the whole provided subtree
        // instead of tracking individual readers.
        localPreviewHandler = CompositionLocalKt.staticCompositionLocalOf(() -> getDefaultPreviewHandler());
    }
    
    public static final AsyncImagePreviewHandler getDefaultPreviewHandler() {
        return AsyncImagePreviewHandler.Default;
    }
    
    public static final ProvidableCompositionLocal getLocalPreviewHandler() {
        return localPreviewHandler;
    }
}
