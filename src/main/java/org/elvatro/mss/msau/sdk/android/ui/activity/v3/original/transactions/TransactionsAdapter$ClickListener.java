/*
 * Callback through which the transactions list reports a tapped transaction to its host.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions;

import org.elvatro.mss.msau.sdk.model.domain.ITransaction;

public interface TransactionsAdapter$ClickListener {
    void onTransactionClick(ITransaction transaction);
}
