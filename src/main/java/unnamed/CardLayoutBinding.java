/*
 * Wires a card layout's views into a binding that holds no data. The constructor fills a 17-slot
 * array from the inflated views and hands the typed views to the base binding, then marks the
 * binding dirty. The only state is one dirty-flag word, guarded by the binding's own monitor.
 * invalidateAll sets it and asks for a rebind, and executeBindings just clears it, because no
 * variables are ever stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbTextView;

public class CardLayoutBinding extends BaseCardLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        // Clearing under the same monitor that invalidateAll and hasPendingBindings use keeps the
        // three from seeing a half-updated flag word.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0. requestRebind is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, because this binding holds no observable objects.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id but stores nothing, so executeBindings never has values to
        // apply.
        return true;
    }

    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why 17 slots are requested for these 16 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.clCardFrontContainer, 1);
        sparseIntArray.put(ViewIds.frameLayout, 2);
        sparseIntArray.put(ViewIds.imgBanklogo, 3);
        sparseIntArray.put(ViewIds.imgFavoriteCard, 4);
        sparseIntArray.put(ViewIds.imgDottedMenu, 5);
        sparseIntArray.put(ViewIds.imgRotateOption, 6);
        sparseIntArray.put(ViewIds.imgBankSmallLogo, 7);
        sparseIntArray.put(ViewIds.txtUserFullName, 8);
        sparseIntArray.put(ViewIds.txtCardNumber, 9);
        sparseIntArray.put(ViewIds.imgCopyCardNumber, 10);
        sparseIntArray.put(ViewIds.clCardBalanceContainer, 11);
        sparseIntArray.put(ViewIds.shabaNumberTv, 12);
        sparseIntArray.put(ViewIds.txtCardBalance, 13);
        sparseIntArray.put(ViewIds.imgRefreshCardBalance, 14);
        sparseIntArray.put(ViewIds.imgHideUnHideCardBalance, 15);
        sparseIntArray.put(ViewIds.expireDateTv, 16);
    }

    public CardLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, viewsWithIds));
    }

    public CardLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view at that slot. Slot 11 is clCardBalanceContainer, cast to
        // ConstraintLayout, and slot 9 is txtCardNumber, cast to MbTextView. Changing the layout
        // means updating the id table and these casts together, or the cast throws.
        super(dataBindingComponent, view, 0, (CardView) objArr[0], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[1], (TextView) objArr[16], (FrameLayout) objArr[2], (ImageView) objArr[7], (ImageView) objArr[3], (ImageView) objArr[10], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[15], (ImageView) objArr[14], (ImageView) objArr[6], (TextView) objArr[12], (TextView) objArr[13], (MbTextView) objArr[9], (TextView) objArr[8]);
        // Starts with every bit set. invalidateAll below then overwrites it with 1, so the new
        // binding reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        // The root card view's tag is reset to null just before setRootTag records this binding on
        // the root view.
        setRootTag(view);
        invalidateAll();
    }
}
