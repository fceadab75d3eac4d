/*
 * Moves the host's PDF view to the page at the spinner position each time an item is selected;
 * deselection does nothing.
 */
package org.elvatro;

import android.view.View;
import android.widget.AdapterView;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.PdfPageSelection;

public final class PdfPageSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final PdfPageSelection activity;

  public PdfPageSpinnerListener(PdfPageSelection pageSelection) {
    this.activity = pageSelection;
  }

  /**
   * The position is passed on unchanged as the page, so the spinner's item order must match the
   * page order.
   */
  @Override public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
    activity.viewer.binding.pdfView.goToPage(pos);
  }

  @Override public final void onNothingSelected(AdapterView parent) {}
}
