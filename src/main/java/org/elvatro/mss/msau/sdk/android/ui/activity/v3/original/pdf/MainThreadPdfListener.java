/*
 * Forwards PDF viewer callbacks, which a WebView invokes through its JavaScript bridge off the
 * main thread, to a wrapped listener by posting each call onto the main looper, so the delegate
 * can touch views; calls are dropped when the delegate is null.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

public final class MainThreadPdfListener implements MssPdfView.PdfListener {
    public final MssPdfView.PdfListener delegate;

    public MainThreadPdfListener(MssPdfView.PdfListener delegate) {
        this.delegate = delegate;
    }

    @Override
    @JavascriptInterface

    public void onPageChanged(int currentPage, int pageCount) {
        if (delegate != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // A zero delay still queues the call behind messages already pending on the main
            // thread, so the delegate runs later even when this is invoked from the main thread.
            handler.postDelayed(() -> {
                delegate.onPageChanged(currentPage, pageCount);
            }, 0);
        }
    }

    @Override
    @JavascriptInterface

    public void onPageDimensions(int width, int height) {
        Log.e("onPageDimensions0", "width: "+width+ "- height:"+ height);


        if (delegate != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                delegate.onPageDimensions(width, height);
            }, 0);
        }
    }

    @Override
    @JavascriptInterface

    public void onPagesCountReady(int pageCount) {
        if (delegate != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                delegate.onPagesCountReady(pageCount);
            }, 0);
        }
    }
}
