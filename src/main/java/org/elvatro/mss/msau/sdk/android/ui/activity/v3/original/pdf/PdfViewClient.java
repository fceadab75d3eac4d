/*
 * Links the WebView's page-load completion to MssPdfView's setup and uses the view's shared loaded
 * flag as a one-time guard.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once the pdf.js viewer page has loaded, sets its scroll mode and starts the page-count and
 * page-change reports; later loads of the same document do not repeat it.
 */
public final class PdfViewClient extends WebViewClient {
    private final MssPdfView pdfView;
    private final ScrollMode scrollMode;

    public PdfViewClient(MssPdfView pdfView, ScrollMode scrollMode) {
        this.pdfView = pdfView;
        this.scrollMode = scrollMode;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The guard flag is on MssPdfView rather than on this client, and it is set before the
        // three setup calls. Setup then runs in the order scroll mode, page count, page-change
        // listener.
        if (pdfView.loaded) {
            return;
        }
        pdfView.loaded = true;
        pdfView.setupScrollMode(view, scrollMode);
        pdfView.loadPagesCount();
        pdfView.setupPageChangeListener();
    }
}
