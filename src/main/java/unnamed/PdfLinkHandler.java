package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;

/**
 * A custom LinkHandler for PDFView that handles internal and external links.
 */
public class PdfLinkHandler implements LinkHandler {
    public static final String TAG = "rs0";
    public PDFView pdfView;

    public PdfLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void a(LinkTapEvent link) {
        // A non-empty URI wins over a page when both are present. A link with neither is ignored.
        String uri = link.a().c();
        Integer page = link.a().b();

        if (uri != null && !uri.isEmpty()) {
            // It's an external link
            openUri(uri);
        } else if (page != null) {
            // It's an internal link
            navigateToPage(page);
        }
    }

    /**
     * Navigates to a specific page within the PDF document.
     *
     * @param page The page number to navigate to.
     */
    public final void navigateToPage(int page) {
        pdfView.E(page);
    }

    /**
     * Opens an external URI using an Android Intent.
     *
     * @param uri The URI to open.
     */
    public final void openUri(String uri) {
        Uri webpage = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        Context context = pdfView.getContext();
        // Checks that some app can handle the URI before starting it. If none can, only a warning
        // is logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "No activity found for URI: " + uri);
        }
    }
}
