/*
 * Forwards MssPdfView callbacks to ConfirmSignatureOnPdfActivity. Page changes and page-dimension
 * reports both call refreshLayout; the page count leads to no action.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

/**
 * Re-places the signature box once the PDF page is laid out, since the box's place and size are
 * fractions of the view that shows the page.
 */
public final class SignaturePdfLoadListener implements MssPdfView.PdfListener {

    public final ConfirmSignatureOnPdfActivity activity;

    public SignaturePdfLoadListener(ConfirmSignatureOnPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int currentPage, int totalPages) {
        activity.refreshLayout();
    }

    @Override
    public void onPageDimensions(int width, int height) {
        activity.refreshLayout();
    }

    @Override
    public void onPagesCountReady(int pagesCount) {
    }
}
