/*
 * Passes SDK process results to a login callback; on success it first copies the current PIN
 * policy's text input type into the factory's session settings.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.config.PinPolicyConfiguration;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;

public final class PinPolicyCallback implements IProcessCallback {
  public final LoginTokenCallback callback;
  public final AndroidFactory factory;

  public PinPolicyCallback(AndroidFactory androidFactory, LoginTokenCallback loginCallback) {
    this.factory = androidFactory;
    this.callback = loginCallback;
  }

  @Override public final void onError(MSAUSDKException e) {
    this.callback.callback.onError(e);
  }

  /**
   * The input type is set before the login callback runs, so anything it opens sees the updated
   * setting.
   */
  @Override public final void onSuccess(Object obj) {
    Void result = (Void) obj;
    PinPolicyConfiguration configuration = PinPolicyConfiguration.findPincodePolicyType();
    factory.sdkConfig.session.textInputType = configuration.getTextInputType();
    callback.onSuccess(result);
  }
}
