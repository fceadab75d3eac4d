/*
 * init starts one asynchronous request to the config service's server-time call. On success, the
 * callback stores server time minus device time in a volatile field, so threads other than the
 * callback's see it. Failing to build the communicator, a failed call and an HTTP error are all
 * only logged, which leaves the offset at zero and the device clock in use.
 */
package org.elvatro.mss.msau.sdk.core.util.date;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.model.SystemInfo;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.service.ConfigService;

/**
 * The server's clock, as an offset from the device's, read once from extra/systeminfo.
 */
public class MsauDate {

    private static final String TAG = "MsauDate";

    /**
     * Zero until the server has answered.
     */
    private volatile long serverOffsetMillis;

    /**
     * Asks the server for its time without blocking the caller; a failure keeps the device clock.
     */
    public void init() {
        NetworkCommunicator networkCommunicator;
        try {
            networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.AUTH);
        } catch (RuntimeException e) {
            // No usable server address: the device clock stays in use.
            Factory.getLogger().warning(TAG, e);
            return;
        }
        // The communicator is created for the AUTH server. Nothing is retried, so a failed first
        // answer leaves the offset at zero for this instance.
        networkCommunicator.executeServiceAsync(networkCommunicator.createService(ConfigService.class).getServerDateTime(),
                new NetworkCommunicator.NetworkCallListener<SystemInfo>() {
                    @Override
                    public void onCallSuccessful(SystemInfo result) {
                        if (result != null && result.getDatetime() != null) {
                            // Example: the server reports 1,000,000 ms while the device reads
                            // 999,400 ms, which gives an offset of +600 ms. The device time is
                            // read when the answer arrives, so network delay is folded into the
                            // offset.
                            serverOffsetMillis = result.getDatetime() - System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onCallFailed(Throwable throwable) {
                        Factory.getLogger().warning(TAG, throwable);
                    }

                    @Override
                    public void onCallHttpError(int httpStatusCode, String errorBody) {
                        Factory.getLogger().warning(TAG, "systeminfo HTTP " + httpStatusCode);
                    }
                });
    }
}
