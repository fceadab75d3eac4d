/*
 * Handles backspace across a row of single-character PIN fields. On any delete key event it
 * selects all of the current field's text. On a delete key press in an empty field other than the
 * first, it clears the previous field, moves focus there and consumes the event.
 */
package org.elvatro;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.elvatro.mss.msau.sdk.android.R;

public final class PinBackspaceListener implements View.OnKeyListener {
    public final EditText currentField;
    public final EditText previousField;

    public PinBackspaceListener(EditText currentField, EditText previousField) {
        this.currentField = currentField;
        this.previousField = previousField;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Runs on both key-down and key-up, so the next delete replaces the whole selection.
            currentField.selectAll();
        }

        // The field with id one_et is the first field and never moves focus back.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DEL && currentField.getId() != R.id.one_et)) {
            if (currentField.getText().toString().isEmpty()) {
                if (previousField != null) {
                    previousField.setText(null);
                    previousField.requestFocus();
                }
                // The event is consumed even when there is no previous field.
                return true;
            }
        }
        // A non-empty field, key-up or any other key falls through so the default handling still
        // runs.
        return false;
    }
}
