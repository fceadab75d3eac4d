/*
 * Data binding for a card-front layout with no bound variables or observed fields. It maps the
 * root card, a container and a bank logo into a three-slot array. Its only state is a dirty flag,
 * which invalidateAll sets to 1 and executeBindings clears without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardFrontBinding extends CardFrontBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These slot numbers are the array indexes read by the three-argument constructor. Slot 0
        // holds the root, which has no id entry here.
        sparseIntArray.put(ResourceIds.clCardFrontContainer, 1);
        sparseIntArray.put(ResourceIds.imgBanklogo, 2);
    }

    public CardFrontBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable as handled but discards the value, and executeBindings never
        // reads one.
        return true;
    }

    public CardFrontBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        // Starts fully dirty, and invalidateAll at the end narrows the flag to 1 and requests the
        // first rebind. The root's tag is cleared after mapping, and setRootTag ties this binding
        // to the root.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
