/*
 * View model that exposes one MutableLiveData, also published as read-only LiveData. Both fields
 * point to the same holder, so observers of data see every value set on mutableData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ValueViewModel extends ViewModel {
    public final MutableLiveData mutableData = new MutableLiveData<>();
    public final LiveData data = mutableData;
}
