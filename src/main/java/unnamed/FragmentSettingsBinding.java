package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The settings screen's views (fragment_settings): the row that opens the theme sheet and the
 * fingerprint-login switch.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final SwitchButton biometricSwitch;
    public final View themeSetting;

    public FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, SwitchButton biometricSwitch,
            View themeSetting) {
        super(bindingComponent, root, localFieldCount);
        this.biometricSwitch = biometricSwitch;
        this.themeSetting = themeSetting;
    }
}
