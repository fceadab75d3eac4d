package org.elvatro.mss.msau.sdk.android.extra.ekyc;

import android.content.Context;
import android.content.Intent;

/**
 * An EKYC provider that uses its own activity.
 */
public interface ICustomEkycProvider extends IEkycProvider
{
    /**
     * Creates a new intent for the activity responsible for the EKYC procedure.
     *
     * @param context  The application context.
     * @param userInfo The {@link EkycUserInfo} object containing information of the user which can be provided to the custom EKYC service.
     * @return A new {@link Intent} that starts the given activity.
     */
    Intent createCustomEkycActivityIntent (Context context, EkycUserInfo userInfo);

    /**
     * Retrieves the request code to be used whenever starting {@link #createCustomEkycActivityIntent(Context, EkycUserInfo)} activity.
     */
    int getRequestCode ();

    /**
     * Converts the result of the activity started by {@link #createCustomEkycActivityIntent(Context, EkycUserInfo)} into an {@link EkycResult}.
     *
     * @param context     The application context.
     * @param requestCode The request code of the activity result.
     * @param data        The data returned by the activity.
     * @return An {@link EkycResult} describing the outcome of the operation.
     */
    EkycResult onActivityResult (Context context, int requestCode, Intent data);
}
