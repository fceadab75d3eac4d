/*
 * Text watcher that keeps the login screen's confirm button enabled only while the watched field
 * is non-empty.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;

public final class LoginButtonWatcher implements TextWatcher {
   public final LoginActivity activity;

   public LoginButtonWatcher(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // Runs on every edit, so clearing the last character disables the button again right away.
      if (text.length() > 0) {
         this.activity.binding.confirmButton.enable();
      } else {
         this.activity.binding.confirmButton.disable();
      }

   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }
}
