/*
 * Lets the issuing-method flow switch the menu header's optional button: showProgress enables it
 * and hideProgress disables it. Both do nothing while the menu's view binding is null.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.home.MenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.IssueCertMethodActivity;

public final class MenuProcessListener implements IssueCertMethodActivity.ProcessListener {
    public final MenuActivity menu;

    public MenuProcessListener(MenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public void showProgress() {
        MenuBinding binding = menu.binding;
        // The null check stops a call that arrives while no binding is set from throwing.
        if (binding != null) {
            binding.header.optionalButton.setEnabled(true);
        }
    }

    @Override
    public void hideProgress() {
        MenuBinding binding = menu.binding;
        if (binding != null) {
            binding.header.optionalButton.setEnabled(false);
        }
    }
}
