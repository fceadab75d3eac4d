/*
 * Holds the creation extras and saved-state handle for one creation; extras may be replaced or
 * cleared until a SavedStateHandle has been set.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {
    public final boolean hasInitialExtras;

    public CreationExtras extras;
    public SavedStateHandle savedStateHandle;

    public CreationExtrasHolder(CreationExtras initialExtras) {
        // Fixed at construction, so it stays true even after clearExtras.
        hasInitialExtras = initialExtras != null;
        this.extras = initialExtras;
    }

    public void clearExtras() {
        extras = null;
    }

    public boolean isEmpty() {
        return savedStateHandle == null && extras == null;
    }

    public void setExtras(CreationExtras extras) {
        // Never overwrite the saved state
        if (savedStateHandle != null) return;
        this.extras = extras;
    }
}
