/*
 * Fetches the guide JSON that sits beside the configuration file and reports it to a listener.
 * getQuestions passes two lambdas to ThreadBridgeMsau.runAsync. The first builds a
 * NetworkCommunicator from configuration and device-context settings, works out the guide URL and
 * starts an asynchronous call. Each callback of that call pushes one value into the shared
 * consumer: the parsed result on success, or a converted throwable on an HTTP or network error.
 * The second lambda takes a value and routes it to the listener's onSuccess or onFailed, depending
 * on its type.
 */
package org.elvatro.mss.msau.sdk.core.util.guide;

import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.guide.MssAppGuideResult;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.service.GuideService;

public class FrequentlyQuestions {


    private static FrequentlyQuestions instance;

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static FrequentlyQuestions getInstance() {
        if (instance == null) {
            instance = new FrequentlyQuestions();
        }
        return instance;
    }

    /**
     * Returns at once. The listener is called later with the outcome of the network call.
     */
    public void getQuestions(FrequentlyQuestionsListener frequentlyQuestionsListener) {
        ThreadBridgeMsau.getInstance().runAsync(consumer -> {
                    // A new communicator is built on each request. It reads the base URL and TLS
                    // certificates from ConfigurationManager and the pinning flags from a fresh
                    // device context.
                    NetworkCommunicator networkCommunicator =
                            new NetworkCommunicator(ConfigurationManager.getInstance().getConfigBaseUrl(), "",
                                    15,
                                    ConfigurationManager.getInstance().getRemoteConfiguration().getApplicationProviderConfig().getTlsCerts(),
                                    Factory.getInstance().createDeviceContextInstance().getConfigPathInfo().isSslPinningEnabled(),
                                    Factory.getInstance().createDeviceContextInstance().getConfigPathInfo().isSslPinningBypassProtectionEnabled(),
                                    true);
                    GuideService guideService = networkCommunicator.createService(GuideService.class);

                    // guide.json lives next to the configuration file
                    final int i = ConfigurationManager.getInstance().getConfigPathUrl().lastIndexOf('/');
                    // Keeps everything up to and including the last slash, so
                    // "/conf/app/config.json" becomes "/conf/app/guide.json". If the path has no
                    // slash, lastIndexOf gives -1, substring(0, 0) is empty, and the name is just
                    // "guide.json".
                    final String fileName = ConfigurationManager.getInstance().getConfigPathUrl().substring(0, i + 1) + "guide.json";

                    networkCommunicator.executeServiceAsync(guideService.getFrequentlyAskedQuestions(fileName),
                            new NetworkCommunicator.NetworkCallListener() {
                                @Override
                                public void onCallSuccessful(Object response) {
                                    deliverResult((MssAppGuideResult) response);
                                }

                                @Override
                                public void onCallHttpError(int httpStatusCode, String fullErrorBodyString) {
                                    // HTTP failures are turned into a throwable by the
                                    // communicator and handed to the consumer, just as a success
                                    // value would be.
                                    Throwable throwable = networkCommunicator.convertHttpStatusCodeOrBodyToException(httpStatusCode, fullErrorBodyString);
                                    consumer.accept(throwable);
                                }

                                @Override
                                public void onCallFailed(Throwable error) {
                                    // Transport-level failures go through a separate converter
                                    // before they reach the same consumer.
                                    Throwable throwable = networkCommunicator.convertNetworkThrowable(error);
                                    consumer.accept(throwable);

                                }

                                // Keeps the cast response on the same consumer path as the error
                                // callbacks.
                                private void deliverResult(final MssAppGuideResult response) {
                                    consumer.accept(response);
                                }
                            });
                },
                guideResult->{
                    // The value is routed by its type: an MSAUSDKException goes to onFailed, and
                    // anything else is cast to the guide result for onSuccess.
                    if (guideResult instanceof MSAUSDKException){
                        frequentlyQuestionsListener.onFailed((MSAUSDKException) guideResult);
                    }else {
                        frequentlyQuestionsListener.onSuccess((MssAppGuideResult) guideResult);
                    }

                });


    }

}
