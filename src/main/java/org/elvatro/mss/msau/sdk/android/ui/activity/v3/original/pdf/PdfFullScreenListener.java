/*
 * Keeps the full-screen PDF controls in step with the viewer: once the page count is known it
 * fills the page spinner with one label per page, and on each page change it selects the matching
 * spinner entry and greys out the previous or next button at the first or last page, tinting it
 * with the palette's button colour otherwise.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

import android.widget.SpinnerAdapter;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import org.elvatro.PdfPageSpinnerListener;
import org.elvatro.TypefaceSpinnerAdapter;
import org.elvatro.mss.msau.sdk.android.R;

public final class PdfFullScreenListener implements MssPdfView.PdfListener {

    public final PdfFullScreenActivity activity;

    public PdfFullScreenListener(PdfFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChanged(final int currentPage, final int pageCount) {
        final int minPage = 1;
        final int indexOffset = 1;
        // Pages are 1-based while spinner positions are 0-based, so page 3 of 10 selects position
        // 2; a page outside 1..pageCount leaves the selection unchanged.
        if (currentPage >= minPage && currentPage <= pageCount) {
            activity.binding.pageSpinner.setSelection(currentPage - indexOffset);
        }

        if (currentPage == minPage) {
            activity.binding.previousButton.setImageTintList(ContextCompat.getColorStateList(activity, R.color.gray_msau));
        } else {
            activity.binding.previousButton.setImageTintList(ContextCompat.getColorStateList(activity, activity.palette.buttonBackgroundColor));
        }

        // With a single page both buttons turn grey, since page 1 is then both the first and the
        // last.
        if (currentPage == (pageCount)) {
            activity.binding.nextButton.setImageTintList(ContextCompat.getColorStateList(activity, R.color.gray_msau));
        } else {
            activity.binding.nextButton.setImageTintList(ContextCompat.getColorStateList(activity, activity.palette.buttonBackgroundColor));
        }
    }

    @Override
    public final void onPageDimensions(final int width, final int height) {
        // no-op
    }

    @Override
    public final void onPagesCountReady(final int pageCount) {
        // A count of zero gives an empty adapter; entry i is labelled with page number i+1, so the
        // first entry reads page 1.
        final String[] items = new String[pageCount];
        for (int i = 0; i < pageCount; i++) {
            items[i] = activity.getString(R.string.page_msau_, String.valueOf(i + 1));
        }

        final SpinnerAdapter adapter = new TypefaceSpinnerAdapter(activity, Arrays.asList(items));
        activity.binding.pageSpinner.setAdapter(adapter);
        activity.binding.pageSpinner.setOnItemSelectedListener(new PdfPageSpinnerListener(this));
    }
}
