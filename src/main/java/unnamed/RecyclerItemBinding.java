/*
 * Abstract data-binding base that stores a RecyclerView and one more View from its layout, passing
 * the binding component, root and local field count straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View itemRoot;

    public RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View itemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.itemRoot = itemRoot;
    }
}
