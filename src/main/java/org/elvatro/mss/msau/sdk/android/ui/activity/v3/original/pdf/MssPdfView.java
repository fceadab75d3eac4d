/*
 * Shows a PDF in a WebView by loading the bundled pdf.js viewer page with the PDF's file URL as
 * its query parameter, then drives the viewer by running JavaScript against
 * window.PDFViewerApplication. Data comes in through setPdfFile, or through setPdfStream, which
 * first copies the stream into a cache file. Viewer events come back through a Java object
 * registered under the name AndroidCallback. That name is shared by setPdfFile, loadPagesCount and
 * the script in setupPageChangeListener. The canZoom flag is shared between the zoom toggles and
 * touch dispatch.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MssPdfView extends WebView {

    /**
     * Must match the window.AndroidCallback name hard-coded in the script of
     * setupPageChangeListener, or that script finds no bridge and returns.
     */
    private static final String JS_INTERFACE_NAME = "AndroidCallback";
    /**
     * Reset to false at the start of each setPdfFile load; left package-visible so other classes
     * in this package can read or change it.
     */
    Boolean loaded = false;
    /**
     * When false, dispatchTouchEvent swallows every touch, so scrolling and taps are blocked as
     * well as pinch zoom.
     */
    private boolean canZoom = true;

    public MssPdfView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MssPdfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MssPdfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        WebSettings settings = getSettings();

        // Enable JavaScript
        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Copies the whole stream in 8 KB chunks into a new uniquely named temp*.tmp file in the app
     * cache directory. The output is closed by try-with-resources, but the input stream is left
     * open for the caller.
     */
    private File saveToTempFile(InputStream inputStream, Context context) throws IOException {
        File tempFile = File.createTempFile("temp", ".tmp", context.getCacheDir());
        try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
        return tempFile;
    }

    /**
     * The guard makes the script a no-op if the viewer is not ready yet, so calling it too early
     * changes nothing. Spread mode is always forced to 0 alongside the requested scroll mode.
     */
    final void setupScrollMode(WebView webView, ScrollMode scrollMode) {
        webView.evaluateJavascript(
                "   if (window.PDFViewerApplication && window.PDFViewerApplication.pdfViewer) {" +
                        "       window.PDFViewerApplication.pdfViewer.scrollMode = " + scrollMode.getValue() + ";" +
                        "       window.PDFViewerApplication.pdfViewer.spreadMode = 0;" +
                        "   }", null);
    }

    /**
     * The on-screen zoom buttons stay hidden in both this method and enableZoom; only pinch zoom
     * and the touch gate differ.
     */
    public void disableZoom() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        canZoom = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (!canZoom) {
                return true; // Bloquea todos los eventos táctiles
            }
        } catch (Exception ignored) {
        }
        return super.dispatchTouchEvent(event);
    }

    public void enableZoom() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        canZoom = true;
    }

    /**
     * The page argument is zero-based while pdf.js pages start at 1, so goToPage(0) sets
     * PDFViewerApplication.page = 1.
     */
    public void goToPage(int page) {
        evaluateJavascript("PDFViewerApplication.page = " + (page + 1), null);
    }

    /**
     * Polls every 100 ms until pdf.js reports a positive page count, then calls onPagesCountReady
     * once and stops; it keeps polling until that count appears.
     */
    public void loadPagesCount() {
        String js = "javascript:(function() {" +
                "    var checkPagesCount = setInterval(function() {" +
                "        if (window.PDFViewerApplication.pdfViewer.pagesCount > 0) {" +
                "            window." + JS_INTERFACE_NAME + ".onPagesCountReady(window.PDFViewerApplication.pdfViewer.pagesCount);" +
                "            clearInterval(checkPagesCount);" +
                "        }" +
                "    }, 100);" +
                "})();";

        evaluateJavascript(js, null);
    }

    public void nextPage() {
        evaluateJavascript("PDFViewerApplication.page++", null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Blanks the page before destroy, so the view cannot be reused after it has been detached.
        loadUrl("about:blank");
        destroy();
    }

    public void previousPage() {
        evaluateJavascript("PDFViewerApplication.page--", null);
    }

    /**
     * 'page-width' is a pdf.js preset that scales pages to the viewer's width rather than to a
     * fixed factor.
     */
    public void resetZoom() {
        String js = "PDFViewerApplication.pdfViewer.currentScaleValue = 'page-width';";
        evaluateJavascript(js, null);
    }

    /**
     * A null or missing file returns silently without loading anything and without any callback.
     */
    public void setPdfFile(File pdfFile, ScrollMode scrollMode, PdfListener listener) {
        if (pdfFile == null || !pdfFile.exists()) {
            return;
        }

        loaded = false;
        setWebViewClient(new PdfViewClient(this, scrollMode));
        // The bridge must be registered before loadUrl, because an added JavaScript interface
        // becomes visible only to pages loaded afterwards.
        addJavascriptInterface(new MainThreadPdfListener(listener), JS_INTERFACE_NAME);

        String fileUrl = "file://" + pdfFile.getAbsolutePath();
        String pdfViewerUrl = "file:///android_asset/pdfjs/web/viewer.html?file=" + fileUrl;

        loadUrl(pdfViewerUrl);
    }

    /**
     * Returns false only when copying to the temp file throws IOException; true does not mean the
     * file was loaded, since setPdfFile can still return early.
     */
    public boolean setPdfStream(Context context, InputStream stream, ScrollMode scrollMode, PdfListener listener) {
        try {
            File tempFile = saveToTempFile(stream, context);
            setPdfFile(tempFile, scrollMode, listener);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The float is written into the script as text, so 1.5f runs
     * PDFViewerApplication.pdfViewer.currentScale = 1.5;.
     */
    public void setZoomH(float value) {
        evaluateJavascript("PDFViewerApplication.pdfViewer.currentScale = " + value + ";", null);
    }

    /**
     * Polls every 200 ms for up to 10 s until the viewer and its event bus exist, then hooks page
     * changes and renders. Each change reports the 1-based page number and the page count,
     * followed by the page size at scale 1 rounded to whole units. Size reports retry every 50 ms
     * until the page is ready. Each call adds another set of listeners.
     */
    public void setupPageChangeListener() {
        String js = """
                (function() {
                  const bridge = window.AndroidCallback;
                  if (!bridge) {
                    console.warn('[PDF] Bridge not found');
                    return;
                  }

                  // Helper that will be called whenever we want to report dimensions
                  const reportDimensions = function(pageNumber) {
                    try {
                      const pageView = window.PDFViewerApplication.pdfViewer.getPageView(pageNumber - 1);
                      if (!pageView || !pageView.pdfPage) {
                        // If pdfPage not ready yet, try again shortly
                        setTimeout(() => reportDimensions(pageNumber), 50);
                        return;
                      }
                      const vp = pageView.pdfPage.getViewport({scale: 1});
                      const w = Math.round(vp.width);
                      const h = Math.round(vp.height);
                      console.log('[PDF] Dimensions for page', pageNumber, ':', w, 'x', h);
                      bridge.onPageDimensions(w, h);
                    } catch (e) {
                      console.error('[PDF] reportDimensions error:', e);
                    }
                  };

                  const attachListeners = function(app) {
                    console.log('[PDF] Attaching page event listeners');
                    // pagechanging \u2013 called when current page changes
                    app.eventBus.on('pagechanging', function(evt) {
                      const total = app.pdfDocument ? app.pdfDocument.numPages : 0;
                      console.log('[PDF] onPageChanged:', evt.pageNumber, '/', total);
                      bridge.onPageChanged(evt.pageNumber, total);
                      reportDimensions(evt.pageNumber);
                    });

                    // pagerendered \u2013 called after a page view is rendered
                    app.eventBus.on('pagerendered', function(evt) {
                      console.log('[PDF] Page', evt.pageNumber, 'rendered.');
                      reportDimensions(evt.pageNumber);
                    });

                    // pagesinit \u2013 fired once all pages have been loaded (good place to get first page dimensions)
                    app.eventBus.on('pagesinit', function() {
                      console.log('[PDF] pagesinit fired');
                      const current = app.pdfViewer.currentPageNumber;
                      reportDimensions(current);
                    });

                    // Also report dimensions for the very first page immediately (in case pagesinit hasn't fired yet)
                    const firstPage = app.pdfViewer.currentPageNumber;
                    reportDimensions(firstPage);
                  };

                  const startTime = Date.now();
                  const maxWait = 10000; // 10\u202fs

                  const poll = setInterval(function() {
                    const app = window.PDFViewerApplication;
                    if (app && app.pdfViewer && app.eventBus) {
                      clearInterval(poll);
                      attachListeners(app);
                    }
                    if (Date.now() - startTime > maxWait) {
                      clearInterval(poll);
                      console.warn('[PDF] setupPageChangeListener timed out after', maxWait, 'ms');
                    }
                  }, 200);

                })();
                """;
        evaluateJavascript(js, null);
    }

    /**
     * JavaScript calls these methods by name through the AndroidCallback bridge; bridge calls
     * arrive on a WebView background thread, not the UI thread.
     */
    public interface PdfListener {
        @JavascriptInterface
        void onPageChanged(int currentPage, int totalPages);

        @JavascriptInterface
        void onPageDimensions(int width, int height);

        @JavascriptInterface
        void onPagesCountReady(int pagesCount);
    }
}
