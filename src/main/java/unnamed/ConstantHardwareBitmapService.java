package unnamed;

import coil3.size.b;
import coil3.util.HardwareBitmapService;

/**
 * Returns a constant value that determines if the request should be completed with hardware
 * bitmaps.
 */
public final class ConstantHardwareBitmapService implements HardwareBitmapService {

    /**
     * One flag answers both questions. The request size is never consulted.
     */
    public final boolean enabled;

    public ConstantHardwareBitmapService(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Return true if hardware bitmaps are allowed off the main thread, or false if not.
     */
    @Override
    public boolean allowHardwareWorkerThread() {
        return enabled;
    }

    /**
     * Return true if the request size is allowed to use hardware bitmaps, or false if not.
     */
    @Override
    public boolean allowHardwareMainThread(b size) {
        // Ignores size and returns the same flag as allowHardwareWorkerThread.
        return enabled;
    }
}
