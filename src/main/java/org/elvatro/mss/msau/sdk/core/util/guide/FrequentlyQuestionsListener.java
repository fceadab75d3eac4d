/*
 * Callback pair through which getQuestions reports either the fetched guide result or an
 * MSAUSDKException.
 */
package org.elvatro.mss.msau.sdk.core.util.guide;

import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.guide.MssAppGuideResult;

public interface FrequentlyQuestionsListener {

    void onSuccess(MssAppGuideResult mssAppGuideResult);

    void onFailed(MSAUSDKException MSAUSDKException);


}
