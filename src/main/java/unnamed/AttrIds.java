/*
 * Holds a table of named int identifiers as public static fields; the class is abstract and has no
 * methods, so it cannot be instantiated directly and only its fields are used. The fields are not
 * final, so they are set during class initialization rather than inlined into callers as
 * constants. They cannot serve as switch case labels, and any code can overwrite them, after which
 * every reader sees the new value. Values rise with the field names in case-sensitive character
 * order, so no two fields share a value.
 */
package unnamed;

public abstract class AttrIds {
    /**
     * accentColor and acceptButtonBackgroundColor differ by one (2130968583 and 2130968584)
     * because "accen" sorts before "accep". Later neighbours such as activeBackgroundTintColor at
     * 2130968622 leave gaps, so a value cannot be computed from a field's position.
     */
    public static int accentColor = 2130968583;
    public static int acceptButtonBackgroundColor = 2130968584;
    public static int activeBackgroundTintColor = 2130968622;
    public static int arBackgroundColor = 2130968650;
    public static int background = 2130968673;
    public static int backgroundColor = 2130968674;
    public static int bankCardBackgroundColor = 2130968703;
    public static int bankCardBlockedBackgroundColor = 2130968704;
    public static int billsIconBackgroundColor = 2130968723;
    public static int billsIconColor = 2130968724;
    public static int blackColor = 2130968725;
    public static int buttonBackgroundColor = 2130968750;
    public static int cardOperationsColor = 2130968778;
    public static int chargeIconBackgroundColor = 2130968795;
    public static int chargeIconColor = 2130968796;
    /**
     * The six circular_progress_ fields run without gaps from 2130968835 to 2130968840, with
     * border_width first and size last, matching their spelling order.
     */
    public static int circular_progress_border_width = 2130968835;
    public static int circular_progress_color = 2130968836;
    public static int circular_progress_duration = 2130968837;
    public static int circular_progress_indeterminate = 2130968838;
    public static int circular_progress_max = 2130968839;
    public static int circular_progress_size = 2130968840;
    /**
     * The three customview_mb_card_textview_ fields take consecutive values 2130968998 to
     * 2130969000; textColor follows text because the shorter name sorts first.
     */
    public static int customview_mb_card_textview_background = 2130968998;
    public static int customview_mb_card_textview_text = 2130968999;
    public static int customview_mb_card_textview_textColor = 2130969000;
    public static int dashboardMostUsedIconBackgroundColor = 2130969002;
    public static int dashboardMostUsedIconColor = 2130969003;
    public static int deactiveBackgroundTintColor = 2130969010;
    public static int deactiveButtonBackgroundColor = 2130969011;
    public static int declineButtonBackgroundColor = 2130969012;
    public static int disableColor = 2130969030;
    public static int displayDescription = 2130969031;
    public static int displayMonthNames = 2130969032;
    public static int divider = 2130969034;
    public static int drawerBackgroundColor = 2130969068;
    public static int enableSignature = 2130969088;
    public static int errorMessageColor = 2130969108;
    public static int focusedTintColor = 2130969191;
    public static int iconBackgroundColor = 2130969252;
    public static int iconColor = 2130969253;
    public static int indicatorColor = 2130969275;
    public static int indicatorName = 2130969279;
    public static int internetIconBackgroundColor = 2130969284;
    public static int internetIconColor = 2130969285;
    /**
     * The karpooshe fields sit at 2130969322 to 2130969325 and follow spelling order, so Three
     * (2130969323) comes before Two (2130969324).
     */
    public static int karpoosheItemOneBackgroundColor = 2130969322;
    public static int karpoosheItemThreeBackgroundColor = 2130969323;
    public static int karpoosheItemTwoBackgroundColor = 2130969324;
    public static int karpoosheLineBackgroundColor = 2130969325;
    public static int leftIconDrawable = 2130969421;
    public static int loadingBackgroundColor = 2130969444;
    public static int maxHeight = 2130969520;
    public static int maxWidth = 2130969526;
    public static int maxYear = 2130969527;
    public static int minHeight = 2130969534;
    public static int minWidth = 2130969538;
    public static int minYear = 2130969539;
    public static int navigationBackgroundColor = 2130969595;
    /**
     * Within the navigation group Focused sorts before UnFocused, giving
     * navigationIconFocusedColor 2130969598 and navigationIconUnFocusedColor 2130969600.
     */
    public static int navigationIconFocusedColor = 2130969598;
    public static int navigationIconUnFocusedColor = 2130969600;
    public static int navigationTextColorFocused = 2130969603;
    public static int navigationTextColorUnFocused = 2130969604;
    public static int numberPickerTheme = 2130969612;
    public static int penColor = 2130969669;
    public static int penSize = 2130969672;
    /**
     * The pet_ fields fill 2130969680 to 2130969684, and the pgc_ fields continue straight on from
     * 2130969685 to 2130969691, twelve consecutive values in all.
     */
    public static int pet_disableIconAlpha = 2130969680;
    public static int pet_hoverShowsPw = 2130969681;
    public static int pet_iconHide = 2130969682;
    public static int pet_iconShow = 2130969683;
    public static int pet_nonMonospaceFont = 2130969684;
    public static int pgc_indeterminate = 2130969685;
    public static int pgc_progress = 2130969686;
    public static int pgc_rimColor = 2130969687;
    public static int pgc_rimWidth = 2130969688;
    public static int pgc_showProgress = 2130969689;
    public static int pgc_speed = 2130969690;
    public static int pgc_textColor = 2130969691;
    public static int primaryBackgroundColor = 2130969720;
    public static int primaryColor = 2130969721;
    public static int primaryVariantColor = 2130969722;
    public static int receiptBackgroundColor = 2130969741;
    public static int rightIconDrawable = 2130969756;
    public static int rowBackgroundColor = 2130969762;
    public static int secondaryBackgroundColor = 2130969803;
    public static int secondaryColor = 2130969804;
    /**
     * The sixteen segmentedButtonGroup_ fields take 2130969808 to 2130969823 and the fifteen
     * segmentedButton_ fields take 2130969824 to 2130969838, because "Group" sorts before the
     * underscore.
     */
    public static int segmentedButtonGroup_borderColor = 2130969808;
    public static int segmentedButtonGroup_borderDashGap = 2130969809;
    public static int segmentedButtonGroup_borderDashWidth = 2130969810;
    public static int segmentedButtonGroup_borderWidth = 2130969811;
    public static int segmentedButtonGroup_dividerPadding = 2130969812;
    public static int segmentedButtonGroup_dividerRadius = 2130969813;
    public static int segmentedButtonGroup_dividerWidth = 2130969814;
    public static int segmentedButtonGroup_draggable = 2130969815;
    public static int segmentedButtonGroup_position = 2130969816;
    public static int segmentedButtonGroup_radius = 2130969817;
    public static int segmentedButtonGroup_ripple = 2130969818;
    public static int segmentedButtonGroup_selectedBorderColor = 2130969819;
    public static int segmentedButtonGroup_selectedBorderDashGap = 2130969820;
    public static int segmentedButtonGroup_selectedBorderDashWidth = 2130969821;
    public static int segmentedButtonGroup_selectedBorderWidth = 2130969822;
    public static int segmentedButtonGroup_selectedButtonRadius = 2130969823;
    public static int segmentedButton_drawable = 2130969824;
    public static int segmentedButton_drawableGravity = 2130969825;
    public static int segmentedButton_drawableHeight = 2130969826;
    public static int segmentedButton_drawablePadding = 2130969827;
    public static int segmentedButton_drawableTint = 2130969828;
    public static int segmentedButton_drawableWidth = 2130969829;
    public static int segmentedButton_linesCount = 2130969830;
    public static int segmentedButton_rounded = 2130969831;
    public static int segmentedButton_selectedDrawableTint = 2130969832;
    public static int segmentedButton_selectedTextColor = 2130969833;
    public static int segmentedButton_selectedTextStyle = 2130969834;
    public static int segmentedButton_text = 2130969835;
    public static int segmentedButton_textColor = 2130969836;
    public static int segmentedButton_textSize = 2130969837;
    public static int segmentedButton_textStyle = 2130969838;
    /**
     * segment_rippleColor and segment_selectedBackground are listed after the segmentedButton
     * entries but hold 2130969806 and 2130969807, below segmentedButtonGroup_borderColor, because
     * "segment_" sorts before "segmented". Code must not assume that file order matches value
     * order.
     */
    public static int segment_rippleColor = 2130969806;
    public static int segment_selectedBackground = 2130969807;
    /**
     * selectedDay, selectedMonth and selectedYear are 2130969841, 2130969843 and 2130969844; no
     * field here holds the value between the first two.
     */
    public static int selectedDay = 2130969841;
    public static int selectedMonth = 2130969843;
    public static int selectedYear = 2130969844;
    public static int selectionAnimationDuration = 2130969845;
    public static int selectionAnimationInterpolator = 2130969846;
    public static int separatorBackgroundColor = 2130969849;
    public static int shapeBackgroundColor = 2130969861;
    public static int showLeftIcon = 2130969892;
    public static int showRightIcon = 2130969896;
    public static int successMessageColor = 2130969981;
    public static int tertiaryBackgroundColor = 2130970026;
    public static int tertiaryColor = 2130970027;
    /**
     * text1 at 2130970029 precedes the textColor family because a digit sorts before capital
     * letters. textColor through textColorWhite span 2130970073 to 2130970084, and no field here
     * holds 2130970074 or 2130970081.
     */
    public static int text1 = 2130970029;
    public static int textColor = 2130970073;
    public static int textColorBlack = 2130970075;
    public static int textColorHint = 2130970076;
    public static int textColorMapBranchName = 2130970077;
    public static int textColorOnPrimary = 2130970078;
    public static int textColorPrimary = 2130970079;
    public static int textColorPrimaryInverse = 2130970080;
    public static int textColorSecondary = 2130970082;
    public static int textColorTertiary = 2130970083;
    public static int textColorWhite = 2130970084;
    public static int toolbarBackgroundColor = 2130970155;
    public static int transferMoneyIconBackgroundColor = 2130970183;
    public static int transferMoneyIconColor = 2130970184;
    public static int transferMoneyTextColor = 2130970185;
    /**
     * Case decides the order here: unFocusedTintColor (2130970196) and unSelectIconBackgroundColor
     * (2130970197) come before unselectedColor (2130970199) because capitals sort before
     * lowercase.
     */
    public static int unFocusedTintColor = 2130970196;
    public static int unSelectIconBackgroundColor = 2130970197;
    public static int unselectedColor = 2130970199;
    public static int viewPagerIndicatorColorSelected = 2130970212;
    public static int viewPagerIndicatorColorUnselected = 2130970213;
    public static int waterMarkTintColor = 2130970222;
    public static int whiteColor = 2130970229;
    /**
     * yearRange, the last name in order, carries the highest value, 2130970240.
     */
    public static int yearRange = 2130970240;
}
