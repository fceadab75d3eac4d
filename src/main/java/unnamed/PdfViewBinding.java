/*
 * Base binding for a layout with an action button, a PDF view, a title and a content view; it
 * stores the views passed by subclasses as final fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {
  public final MbButton1 actionButton;

  public final PDFView pdfView;

  public final ScalableTextView titleText;

  public final View contentView;

  public PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MbButton1 actionButton, PDFView pdfView, ScalableTextView titleText, View contentView) {
    // ViewDataBinding receives the component, root and local field count before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.pdfView = pdfView;
    this.titleText = titleText;
    this.contentView = contentView;
  }
}
