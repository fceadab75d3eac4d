/*
 * Moves the PDF view to the page picked in an AdapterView, using the selected position as the page
 * index.
 */
package org.elvatro;

import android.view.View;
import android.widget.AdapterView;

public final class PdfPageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.PdfPageNavigator owner;

    public PdfPageSelectionListener(org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.PdfPageNavigator owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is passed as-is, so the list's items must be in page order, with the first
        // item for the first page.
        owner.activity.binding.pdfView.goToPage(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
