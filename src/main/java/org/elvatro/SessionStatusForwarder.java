/*
 * Passes session status changes from MSAU on to an outer observer. A completed session instead
 * starts the settings session on the same activity with that observer. Other statuses are dropped
 * when the observer is null.
 */
package org.elvatro;

import android.app.Activity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class SessionStatusForwarder implements MssSessionStatusObserver {
  public final MSAU msau;
  public final Activity activity;
  public final MssSessionStatusObserver observer;

  public SessionStatusForwarder(MSAU msau, Activity activity, MssSessionStatusObserver observer) {
    this.msau = msau;
    this.activity = activity;
    this.observer = observer;
  }

  @Override
  public void onStatusChanged(SessionStatus sessionStatus) {
    if (sessionStatus == SessionStatus.SESSION_COMPLETED) {
      // a completed session continues with the settings session instead of notifying the observer
      msau.startSettingsSession(activity, observer);
    } else if (observer != null) {
      observer.onStatusChanged(sessionStatus);
    }
  }
}
