package org.elvatro;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.popup.MsauDialogActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.success.SuccessActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.Factory;

import kotlin.Pair;

/**
 * Base activity that closes itself on the in-app "finish_activity" broadcast. Started instances
 * are tracked in startedActivities.
 */
public abstract class BaseActivity extends AppCompatActivity {
	/**
	 * Holds Pair(hashCode, started) entries. onStart adds them, and onStop removes every entry
	 * with the same hashCode.
	 */
	public static final ArrayList startedActivities;
	public boolean started;
	public final FinishActivityReceiver finishReceiver;

	static {
		startedActivities = new ArrayList();
	}

	public BaseActivity() {
		this.finishReceiver = new FinishActivityReceiver(this);
	}

	public void onBackClick(View v) {
		this.finish();
	}

	public void onCancelClick(View v) {
		this.finish();
	}

	public void onDoneClick(View v) {
		this.finish();
	}

	public void onSkipClick(View v) {
		this.finish();
	}

	public void onDismissClick(View v) {
		this.finish();
	}

	public final void goToMenu(SuccessActivity activity) {
		// This finishes every registered BaseActivity, including this one, before the menu starts.
		// setPackage limits delivery to this app.
		Intent intent = new Intent("finish_activity");
		intent.setPackage(this.getPackageName());
		this.sendBroadcast(intent);
		// The menu starts from the passed activity, which may differ from this.
		Intent menuIntent = new Intent(activity, MenuActivity.class);
		activity.startActivity(menuIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// finish() only schedules closing. The rest of onCreate still runs, so the receiver is
		// registered either way and released in onDestroy.
		try {
			MSAU.getInstance();
			int defaultMode = AndroidFactory.defaultMode;
			if ((AndroidFactory) Factory.getInstance() == null) {
				throw new IllegalStateException("AndroidSDKFactory is null");
			}
		} catch (Exception e) {
			this.finish();
		}

		// Apps targeting API 34 on Android 14+ must declare an export flag for runtime receivers.
		// Not exported keeps the broadcast internal.
		if (Build.VERSION.SDK_INT >= 34 && this.getApplicationInfo().targetSdkVersion >= 34) {
			IntentFilter filter = new IntentFilter("finish_activity");
			filter.setPriority(Integer.MAX_VALUE);
			// 4 = RECEIVER_NOT_EXPORTED
			this.registerReceiver(this.finishReceiver, filter, 4);
		} else {
			this.registerReceiver(this.finishReceiver, new IntentFilter("finish_activity"));
		}

		View decorView = this.getWindow().getDecorView();
		ViewCompat.setOnApplyWindowInsetsListener(decorView, new InsetsPaddingListener());
		// Posted to the decor view's queue, so the bar colors apply after onCreate returns.
		this.getWindow().getDecorView().post(new Runnable() {
			public final void run() {
				BaseActivity.this.applyLightSystemBars();
			}
		});
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// finishReceiver is final and set in the constructor, so this check never fails.
		if (this.finishReceiver != null) {
			this.unregisterReceiver(this.finishReceiver);
		}

	}

	@Override
	public final void onStart() {
		super.onStart();
		this.started = true;
		startedActivities.add(new Pair(this.hashCode(), this.started));
	}

	@Override
	public void onStop() {
		super.onStop();
		this.started = false;
		// Removes all entries for this instance, so repeated onStart calls leave no leftovers.
		startedActivities.removeIf((Predicate<Pair>) pair -> ((Integer) pair.component1()).intValue() == this.hashCode());
	}

	public final void applyLightSystemBars() {
		Window window = this.getWindow();
		// -1 is 0xFFFFFFFF, opaque white. Light bars on API 30+ then switch to dark icons.
		int statusBackgroundColor = -1;
		window.setStatusBarColor(statusBackgroundColor);
		if (Build.VERSION.SDK_INT >= 30) {
			WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.getWindow(),
					this.getWindow().getDecorView());
			controller.setAppearanceLightStatusBars(true);
			controller.setAppearanceLightNavigationBars(true);
		}

	}

	/**
	 * The flag is not cleared here, so the whole window stays untouchable after this call.
	 */
	public final void startProcessing(CustomButton button) {
		// 16 = FLAG_NOT_TOUCHABLE, blocks input while the button is processing
		this.getWindow().setFlags(16, 16);
		button.setProcessing();
	}

	/**
	 * Returns true after launching a non-cancelable expiry dialog when no user is logged in.
	 * Callers should stop their own flow on true.
	 */
	public static boolean redirectIfLoggedOut(Context activity) {
		if (!MSAU.getInstance().getUserManager().isUserLoggedIn()) {
			String dialogTitle = activity.getString(org.elvatro.mss.msau.sdk.android.R.string.product_name_mss_fa_msau);
			String dialogDescription = activity.getString(org.elvatro.mss.msau.sdk.android.R.string.login_expired_please_log_in_again_msau);
			String buttonText = activity.getString(org.elvatro.mss.msau.sdk.android.R.string.msau_exit);
			// The listener is stored statically before the dialog starts, so it is in place when
			// the user answers.
			MsauDialogActivity.resultListener = new LoginExpiredListener(activity);
			Intent intent = new Intent(activity, MsauDialogActivity.class);
			intent.putExtra("title", dialogTitle);
			intent.putExtra("description", dialogDescription);
			intent.putExtra("button_text", buttonText);
			intent.putExtra("cancelable", false);
			// 268435456 = FLAG_ACTIVITY_NEW_TASK
			intent.addFlags(268435456);
			activity.startActivity(intent);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Closes every BaseActivity, reports the status, and stops and clears the login timer. It also
	 * works when no timer is running.
	 */
	public static void endSession(Context activity, SessionStatus status) {
		Intent intent = new Intent("finish_activity");
		intent.setPackage(activity.getPackageName());
		activity.sendBroadcast(intent);
		SessionStatusHelper.notifySessionStatus(status);
		LoginTimerState.activityName = null;
		CountDownTimer timer = LoginTimerState.timer;
		if (timer != null) {
			timer.cancel();
		}
		LoginTimerState.timer = null;
	}
}
