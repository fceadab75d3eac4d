/*
 * Records the selected transaction type position on the activity's adapter and refreshes the
 * filter after every selection.
 */
package org.elvatro;

import android.view.View;
import android.widget.AdapterView;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;

/*
 * Updates the transaction type filter when a spinner item is selected
 */
public final class TransactionsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TransactionsActivity activity;

    public TransactionsSpinnerListener(TransactionsActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only a return to position 0 from another item calls notifyDataSetChanged; every other
        // pick, including 0 again, just stores the position.
        if(this.activity.transactionTypeAdapter.selectedPosition != 0 && i == 0){
            this.activity.transactionTypeAdapter.selectedPosition = i;
            this.activity.transactionTypeAdapter.notifyDataSetChanged();
        }else{
            this.activity.transactionTypeAdapter.selectedPosition = i;
        }
        this.activity.refreshFilter();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
