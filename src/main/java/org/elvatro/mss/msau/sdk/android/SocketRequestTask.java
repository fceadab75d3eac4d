/*
 * Holds the arguments of a sign-manager prompt so it can run later as a Runnable. When run, it
 * resolves localized OK and cancel button labels and passes everything to
 * AndroidUIUtil.startSignManagerWithButtons.
 */
package org.elvatro.mss.msau.sdk.android;

import org.elvatro.mss.msau.sdk.context.IUIUtil;

public final class SocketRequestTask implements Runnable
{
    public final String title;
    public final String message;
    public final String requestId;
    public final long timeoutMillis;
    public final boolean cancelable;
    public final boolean showProgress;
    public final IUIUtil.OnClickListener listener;
    public final AndroidUIUtil util;

    public SocketRequestTask (AndroidUIUtil util, String title, String message, String requestId, long timeoutMillis, boolean cancelable, boolean showProgress, IUIUtil.OnClickListener listener)
    {
        this.util = util;
        this.title = title;
        this.message = message;
        this.requestId = requestId;
        this.timeoutMillis = timeoutMillis;
        this.cancelable = cancelable;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    @Override
    public void run ()
    {
        // The labels are looked up from util.context only when the task runs; the call below
        // passes the OK text as the positive label before the cancel text as the negative one.
        String negativeButtonText = util.context.getString (R.string.msau_socket_request_cancel_button_text);
        String positiveButtonText = util.context.getString (R.string.msau_socket_request_ok_button_text);
        util.startSignManagerWithButtons (title, message, requestId, timeoutMillis, cancelable, showProgress, positiveButtonText, negativeButtonText, listener);
    }
}
