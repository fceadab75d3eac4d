/*
 * Data-binding mapper that creates no bindings itself: both getDataBinder overloads return null,
 * after checking that a view needing a tag has one. It lists two dependency mappers, the base
 * adapters and the signature pad, for data binding to consult. Layout tags and BR ids are resolved
 * through the shared maps MapHolder.cache and BrIdStrings.keys.
 */
package org.elvatro.mss.msau.sdk.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.BrIdStrings;
import org.elvatro.MapHolder;

public  class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * get returns 0 for absent keys, so the tag check below runs only for layout ids that have been
   * put into this array.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    List result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for a tag missing from the cache.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = (Integer) MapHolder.cache.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdStrings.keys.get(localId);
    return tmpVal;
  }
}
