/*
 * Base for activities that issue a certificate. onCreate reads the issue-certificate retry count
 * from the remote SDK configuration, and onResume sends a logged-out user away unless the session
 * is a PIN reset. The nested observer receives status text, step progress and failure codes.
 */
package org.elvatro;

import android.os.Bundle;

import java.util.Objects;

import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

public abstract class BaseIssueCertActivity extends BaseActivity {

  /**
   * Counts down in IssueCertRetryObserver each time a failure is shown with its exact message; at
   * 0, failures show the generic retry-timeout text.
   */
  public int retryCount;
  public UserAction sessionMode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    var config = ConfigurationManager.getInstance().getRemoteConfiguration();
    // requireNonNullElse gives 3 when the configuration leaves the count null.
    retryCount =
            Objects.requireNonNullElse(
                    config.getSdkConfig().getIssueCertRetryCount(), 3);
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (!UserAction.RESET_PIN.equals(sessionMode)) {
      redirectIfLoggedOut(this);
    }
  }

  public interface IssueCertObserver {
    void onStatusMessage(String message);

    void onStepProgress(IssueCertInProgressStep step);

    void onFailure(String errorCode);
  }
}
