package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButtonGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.suke.widget.SwitchButton;

/**
 * The theme sheet's views (bottom_sheet_theme): the animation, the dark/light segments, the
 * device-default switch and the two buttons.
 */
public abstract class ThemeBottomSheetBinding extends ViewDataBinding {
    public final MbButton1 acceptButton;
    public final MbButton1 cancelButton;
    public final SwitchButton defaultThemeSwitch;
    public final SegmentedButtonGroup segmentedButtonGroup;
    public final LottieAnimationView themeAnimation;

    public ThemeBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, MbButton1 acceptButton,
            MbButton1 cancelButton, SwitchButton defaultThemeSwitch, SegmentedButtonGroup segmentedButtonGroup,
            LottieAnimationView themeAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.defaultThemeSwitch = defaultThemeSwitch;
        this.segmentedButtonGroup = segmentedButtonGroup;
        this.themeAnimation = themeAnimation;
    }
}
