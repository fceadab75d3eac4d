/*
 * Shows text in a fixed font and a gray color from the session configuration, and listens for
 * broadcasts with the TIMER_TICK action while attached to a window. The receiver is created with
 * this view, registered on attach and unregistered on detach, so each registration is paired with
 * the view's window lifetime. A ConnectionStatusTouchListener is set as the view's touch listener.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import org.elvatro.ConnectionStatusTouchListener;
import org.elvatro.AndroidFactory;
import org.elvatro.TimerTickReceiver;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

public class TimerTextView extends androidx.appcompat.widget.AppCompatTextView {

    public int textColor;
    public boolean running = true;
    /**
     * Created once per view and reused on every attach, so the register and unregister calls
     * always target the same object.
     */
    public final TimerTickReceiver tickReceiver = new TimerTickReceiver(this);

    public TimerTextView(Context context) {
        super(context);
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.MultiStateEditTextMsau, 0, 0);
        initView(context);
        typedArray.recycle();
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiStateEditTextMsau, 0, 0);
        initView(context);
        typedArray.recycle();
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiStateEditTextMsau, defStyleAttr, 0);
        initView(context);
        typedArray.recycle();
    }

    public final void initView(Context context) {
        int flags = AndroidFactory.isDarkMode;
        // A color resource id, resolved to an actual color two lines below.
        textColor = ((AndroidFactory)Factory.getInstance()).sdkConfig.session.grayColor;
        setTypeface(ResourcesCompat.getFont(context, R.font.iran_yekan_medium_msau));
        // Set text color
        setTextColor( ContextCompat.getColor(getContext(), textColor));
        setOnTouchListener(new ConnectionStatusTouchListener(context));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Android 14 and above, when the app also targets API level 34 or higher
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getContext().getApplicationInfo().targetSdkVersion >= 34) {
            IntentFilter intentFilter = new IntentFilter("TIMER_TICK");
            // Priority only affects ordered broadcasts, where it puts this receiver ahead of the
            // others.
            intentFilter.setPriority(Integer.MAX_VALUE);
            getContext().registerReceiver(this.tickReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }else{
            // Older platforms or targets register with no export flag and the default priority.
            getContext().registerReceiver(this.tickReceiver, new IntentFilter("TIMER_TICK"));
        }
    }

    // Unregister the broadcast receiver when the view is detached
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.tickReceiver != null) {
            // Must follow a matching register from onAttachedToWindow; unregistering a receiver
            // that is not registered throws IllegalArgumentException.
            getContext().unregisterReceiver(this.tickReceiver);
        }

    }
}
