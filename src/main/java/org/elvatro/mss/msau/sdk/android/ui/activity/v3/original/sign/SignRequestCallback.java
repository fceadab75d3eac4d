/*
 * Lets a shown request fragment answer its request and drop it from the activity's list.
 * sendResult forwards a DialogResult to the listener stored under the request id, and
 * removeRequest removes the matching entry through SignManagerActivity.removeItem.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign;

import java.util.Objects;

import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;

public final class SignRequestCallback implements SignManagerActivity.AuthListener
{
    public final SignManagerActivity activity;
    
    public SignRequestCallback(SignManagerActivity activity)
    {
        this.activity = activity;
    }
    
    public final void sendResult(String uuid, DialogResult result)
    {
        // Unknown ids are ignored; the activity's responseSink is passed along with the result.
        final var callback = (IUIUtil.OnClickListener)SignManagerActivity.listeners.get(uuid);
        if(callback != null)
        {
            callback.onResult(result, activity.responseSink);
        }
    }
    
    public final void removeRequest(String uuid)
    {
        // Nothing is removed while the id is empty or the activity has no view or adapter.
        if(uuid == null || uuid.isEmpty())
        {
            return;
        }
        if(activity.binding == null)
        {
            return;
        }
        if(activity.adapter == null)
        {
            return;
        }
    
        activity.adapter.items.stream().filter(e -> Objects.equals(e.getId() , uuid)).findFirst().ifPresent(
            item -> {
                activity.removeItem(item);
            }
        );
    }
}
