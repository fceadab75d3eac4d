/*
 * Abstract data-binding holder for a pull-to-refresh list layout. It keeps final references to a
 * Lottie animation view, a guideline, the recycler view, its SwipeRefreshLayout and a title text
 * view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final LottieAnimationView lottieAnimation;

  public final Guideline guideline;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ScalableTextView listTitle;

  /**
   * The base ViewDataBinding receives the component, root and local field count first. Each view
   * is then stored exactly as passed, matched by parameter position.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, Guideline guideline, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ScalableTextView listTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.listTitle = listTitle;
  }
}
