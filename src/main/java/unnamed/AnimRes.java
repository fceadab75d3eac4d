/*
 * Holds one integer identifier per animation or interpolator resource as public static fields of
 * an abstract holder that cannot be instantiated directly.
 */
package unnamed;

/**
 * The animation resource ids.
 */
public abstract class AnimRes {

    /**
     * The fields are not final, so an assignment anywhere changes the value every reader sees;
     * values rise in declaration order but are not contiguous.
     */
    public static int bottom_sheet_slide_up = 2130771980;
    public static int enter = 2130771997;
    public static int enter_from_bottom = 2130771998;
    public static int enter_from_top = 2130771999;
    public static int exit = 2130772000;
    public static int exit_from_bottom = 2130772001;
    public static int exit_from_top = 2130772002;
    public static int fade_in = 2130772003;
    public static int fade_out = 2130772004;
    public static int interpolator_slight_anticipate = 2130772006;
    public static int interpolator_slight_overshoot = 2130772007;
    public static int shake = 2130772027;
    public static int slide_in_left = 2130772029;
    public static int slide_in_right = 2130772030;
    public static int slide_out_left = 2130772032;
    public static int slide_out_right = 2130772033;
    public static int wobble = 2130772034;
}
