/*
 * Callback for a selected row, given its item and list position.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign;

public interface SignRequestsAdapter$ClickListener
{
    void onItemClick(SignRequestItem item, int pos);
}
