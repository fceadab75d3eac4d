/*
 * Restyles an AlertDialog once it is shown. It loads a font from the asset path named by a string
 * resource and applies it to the positive, negative and neutral buttons, the pin-code field, and
 * the message and title views. The context supplies the assets and strings, and the dialog passed
 * to the constructor is the one changed, not the onShow argument. Failures in loading or restyling
 * are caught, so the dialog keeps its stock fonts.
 */
package org.elvatro.mss.msau.sdk.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class FontApplyingShowListener implements DialogInterface.OnShowListener
{
    public final Context context;
    public final AlertDialog dialog;

    public FontApplyingShowListener (Context context, AlertDialog dialog)
    {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onShow (DialogInterface dialogInterface)
    {
        Typeface typeface = null;

        try
        {
            // Both the string lookup and the asset load can throw; either one leaves typeface
            // null, and the restyling below still runs.
            typeface = Typeface.createFromAsset (context.getAssets (), context.getString (R.string.msau_message_font_path));
        }
        catch (Exception ignored)
        {
            // Custom font not declared, probably.
        }

        try
        {
            // Set buttons' font.
            Button positiveButton = dialog.getButton (AlertDialog.BUTTON_POSITIVE);

            if (positiveButton != null)
            {
                // The buttons and the pin-code field get setTypeface even when typeface is null,
                // unlike the message and title below, which are only changed when a font loaded.
                positiveButton.setTypeface (typeface);
            }

            Button negativeButton = dialog.getButton (AlertDialog.BUTTON_NEGATIVE);

            if (negativeButton != null)
            {
                negativeButton.setTypeface (typeface);
            }

            Button neutralButton = dialog.getButton (AlertDialog.BUTTON_NEUTRAL);

            if (neutralButton != null)
            {
                neutralButton.setTypeface (typeface);
            }

            // Set pin-code's font.
            EditText pinCode = (EditText) dialog.findViewById (R.id.pincodeEditText);

            if (pinCode != null)
            {
                pinCode.setTypeface (typeface);
            }

            // Change font of message and title.
            TextView message = (TextView) dialog.findViewById (android.R.id.message);

            if (message != null)
            {
                if (typeface != null)
                {
                    message.setTypeface (typeface);
                }
            }

            TextView title = (TextView) dialog.findViewById (android.R.id.title);

            if (title != null)
            {
                if (typeface != null)
                {
                    title.setTypeface (typeface);
                }
            }
        }
        catch (Exception ignored)
        {
            // Leave the dialog's default fonts.
        }
    }
}
