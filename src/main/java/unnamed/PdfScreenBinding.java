/*
 * Abstract data-binding base for a screen built around a PDFView. It keeps final references to a
 * Lottie animation view, a button, a guideline, a linear layout, the PDFView and a title text
 * view. A concrete binding supplies all of them once, through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfScreenBinding extends ViewDataBinding {

  
  @NonNull
  public final LottieAnimationView animationView;

  
  @NonNull
  public final MbButton1 button;

  
  @NonNull
  public final Guideline guideline;

  
  @NonNull
  public final LinearLayout linearLayout;

  
  @NonNull
  public final PDFView pdfView;

  
  @NonNull
  public final ScalableTextView titleView;

  public PdfScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, MbButton1 button, Guideline guideline,
      LinearLayout linearLayout, PDFView pdfView, ScalableTextView titleView) {
    // The first three arguments go to ViewDataBinding unchanged. The six views are then stored as
    // given, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.button = button;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.pdfView = pdfView;
    this.titleView = titleView;
  }

}
