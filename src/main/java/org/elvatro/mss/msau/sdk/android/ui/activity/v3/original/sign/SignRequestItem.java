/*
 * Holds one pending request, its id and its intent, with the expiry time read once from the
 * intent. Equality and hash use only the id, so list lookups treat two items with the same id as
 * the same request.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign;

import android.content.Intent;

import java.util.Date;
import java.util.Objects;

public class SignRequestItem
{
    private final String id;
    private final long expireTime;
    private final Intent intent;
    
    public SignRequestItem(final String id, final Intent intent)
    {
        this.id = id;
        this.intent = intent;
        // An absent expiry time gives -1, so the remaining time is 0 and onResume treats the
        // request as expired.
        expireTime = intent.getLongExtra("dialog_expire_time_extra_name", -1l);
    }
    
    @Override
    public boolean equals(final Object o)
    {
        if(o == null || getClass() != o.getClass())
        {
            return false;
        }
        final var that = (SignRequestItem)o;
        return Objects.equals(id, that.id);
    }
    
    /**
     * Example: 3725000 ms left gives 01:02:05, while 125000 ms gives 02:05.
     */
    public String getFormattedTime()
    {
        final var remainingTimeSeconds = getRemainingTimeMillis() / 1000;
        
        final var hours = (long)(remainingTimeSeconds / 3600);
        final var minutes = (long)((remainingTimeSeconds % 3600) / 60);
        final var seconds = (long)(remainingTimeSeconds % 60);

        if(hours > 0)
        {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        else
        {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
    
    public String getId()
    {
        return id;
    }
    
    public Intent getIntent()
    {
        return intent;
    }
    
    public long getRemainingTimeMillis()
    {
        return Math.max(0, expireTime - new Date().getTime());
    }
    
    @Override
    public int hashCode()
    {
        return Objects.hashCode(id);
    }
}
