/*
 * Holds a flat table of named integer identifiers as public static int fields of an abstract
 * class, read through the class name rather than an instance. The names run in case-sensitive
 * character order, uppercase first, then underscore, then lowercase, and the numbers rise strictly
 * in that same order, so no two fields share a value even though the numbers leave gaps. Names
 * starting with action_ join two other names with _to_, and many of those joined names also appear
 * as fields of their own. No field is final, so each one is shared, writable state, and none is a
 * constant expression usable as a switch case label.
 */
package unnamed;

/**
 * Being abstract, the class cannot be created with new. Its implicit constructor only serves
 * subclasses, and every declared field is static, so an instance would carry no data of its own
 * and all access goes through ResourceIds directly.
 */
public abstract class ResourceIds {
    /**
     * The few capitalised names come first because uppercase letters sort before lowercase ones.
     * Their numbers are the lowest in the table: Large at 2131361803 is below aboutFragment at
     * 2131361822. Since the fields are plain, non-volatile statics, a value written from one
     * thread has no guaranteed visibility to another without outside synchronisation.
     */
    public static int Large = 2131361803;
    public static int Normal = 2131361807;
    /**
     * Java field names are case-sensitive, so this capitalised spelling is its own identifier. The
     * action names below refer to it in exactly this form, for example
     * action_listSelectionFragment_to_PromissoryDraftListFragment.
     */
    public static int PromissoryDraftListFragment = 2131361809;
    public static int PromissoryNoteIssuanceResultFragment = 2131361810;
    public static int Small = 2131361817;
    /**
     * aboutFragment and aboutUsFragment are separate fields with adjacent numbers, 2131361822 and
     * 2131361823. Reading one tells nothing about the other, so code has to pick the exact name it
     * means.
     */
    public static int aboutFragment = 2131361822;
    public static int aboutUsFragment = 2131361823;
    /**
     * The table is ordered by name, not grouped by similar words. accelerate and
     * accelerateDecelerate sit together here only because of their shared prefix, while
     * related-looking names such as decelerate, linear and overshoot fall far below.
     */
    public static int accelerate = 2131361825;
    public static int accelerateDecelerate = 2131361826;
    /**
     * Each action_ field is assigned its own literal and is not computed from the two names it
     * mentions. The source and target appear only as text inside the identifier, so renaming
     * either of those fields leaves this name as it is, and the compiler does not report the
     * mismatch.
     */
    public static int action_PromissoryDraftListFragment_to_PromissoryNoteIssuanceResultFragment = 2131361866;
    public static int action_PromissoryNoteIssuanceResultFragment_to_promissoryNoteSelectionFragment = 2131361867;
    /**
     * Both ends named here exist as fields: authLoginFragment at 2131361947 and registrationNav at
     * 2131362875. Code can therefore look up the action and either end by the same spellings.
     */
    public static int action_authLoginFragment_to_registrationNav = 2131361868;
    public static int action_bankSelectionFragment_to_promissoryNoteReceiverInfoFragment = 2131361869;
    public static int action_certDetailsFragment_to_digitalSignRulesFragment = 2131361877;
    public static int action_contractInquiryFragment_to_contractReviewFragment = 2131361880;
    public static int action_contractReviewFragment_to_contractResultFragment = 2131361881;
    public static int action_contractReviewFragment_to_dashboardFragment = 2131361882;
    public static int action_credentialFragment_to_personalInfoFragment = 2131361883;
    /**
     * Six consecutive action names start from dashboardFragment, numbered 2131361884 through
     * 2131361889 without a gap. Every target they name exists below as a field: fannarFragment,
     * nav_aboutus, nav_contract_list, nav_contract_signature, nav_profile and nav_promissory_note.
     */
    public static int action_dashboardFragment_to_fannarFragment = 2131361884;
    public static int action_dashboardFragment_to_nav_aboutus = 2131361885;
    public static int action_dashboardFragment_to_nav_contract_list = 2131361886;
    public static int action_dashboardFragment_to_nav_contract_signature = 2131361887;
    public static int action_dashboardFragment_to_nav_profile = 2131361888;
    public static int action_dashboardFragment_to_nav_promissory_note = 2131361889;
    /**
     * These two entries form a chain. guaranteeNavInquiryFragment leads to
     * guaranteeNavInquiryPreviewFragment, which in turn leads to
     * guaranteeNavGuaranteeResultFragment. All three names are fields declared further down.
     */
    public static int action_guaranteeNavInquiryFragment_to_guaranteeNavInquiryPreviewFragment = 2131361891;
    public static int action_guaranteeNavInquiryPreviewFragment_to_guaranteeNavGuaranteeResultFragment = 2131361892;
    public static int action_guaranteeResultFragment_to_promissoryNoteSelectionFragment = 2131361893;
    public static int action_listSelectionFragment_to_PromissoryDraftListFragment = 2131361895;
    public static int action_listSelectionFragment_to_promissoryNoteListFragment = 2131361896;
    public static int action_loginFragment_to_nav_about_us = 2131361897;
    public static int action_login_to_dashboard = 2131361898;
    public static int action_personalInfoFragment_to_loginFragment = 2131361904;
    public static int action_profileFragment_to_aboutUsFragment = 2131361905;
    public static int action_profileFragment_to_settingsFragment = 2131361906;
    /**
     * promissoryNoteIssuanceReviewFragment is the source of this action and the target of two
     * others in this block. Those come from promissoryNoteReceiverInfoFragment and from
     * selectAmountForBankFragment, so changing its field affects three connected names.
     */
    public static int action_promissoryNoteIssuanceReviewFragment_to_bankSelectionFragment = 2131361907;
    public static int action_promissoryNoteReceiverInfoFragment_to_promissoryNoteIssuanceReviewFragment = 2131361908;
    /**
     * Five actions start at promissoryNoteSelectionFragment, numbered 2131361909 to 2131361913 in
     * order. They appear in the order of their target spelling, which is why the capitalised
     * InquiryLoanFragment target comes before the lowercase ones.
     */
    public static int action_promissoryNoteSelectionFragment_to_InquiryLoanFragment = 2131361909;
    public static int action_promissoryNoteSelectionFragment_to_bankSelectionFragment = 2131361910;
    public static int action_promissoryNoteSelectionFragment_to_plistSelectionFragment = 2131361911;
    public static int action_promissoryNoteSelectionFragment_to_promissory_guarantee_navigation = 2131361912;
    public static int action_promissoryNoteSelectionFragment_to_selectAmountForBankFragment = 2131361913;
    public static int action_selectAmountForBankFragment_to_promissoryNoteIssuanceReviewFragment = 2131361914;
    /**
     * animation_view sorts before animation_view_certificate because a name that is a prefix of
     * another comes first in character order. The five animation_view names take the consecutive
     * numbers 2131361934 to 2131361938.
     */
    public static int animation_view = 2131361934;
    public static int animation_view_certificate = 2131361935;
    public static int animation_view_error = 2131361936;
    public static int animation_view_success = 2131361937;
    public static int animation_view_warning = 2131361938;
    public static int anticipate = 2131361941;
    public static int anticipateOvershoot = 2131361942;
    public static int authLoginFragment = 2131361947;
    public static int bankSelectionFragment = 2131361957;
    public static int bgSdContainer = 2131361964;
    public static int bottomNavigation = 2131361972;
    public static int bounce = 2131361975;
    /**
     * The btn fields take 28 consecutive numbers, 2131361980 through 2131362007, with no gap.
     */
    public static int btnAccept = 2131361980;
    public static int btnBack = 2131361981;
    public static int btnCancel = 2131361982;
    public static int btnChoose = 2131361983;
    public static int btnClose = 2131361984;
    public static int btnConfirm = 2131361985;
    public static int btnDecline = 2131361986;
    public static int btnDynamicPassword = 2131361987;
    public static int btnGetDate = 2131361988;
    public static int btnGetInvoices = 2131361989;
    public static int btnGuarantee = 2131361990;
    public static int btnInquiry = 2131361991;
    public static int btnInquiry2 = 2131361992;
    public static int btnLogin = 2131361993;
    public static int btnNext = 2131361994;
    public static int btnOne = 2131361995;
    /**
     * btnPDF at 2131361996 and btnPdf at 2131361998 are different fields because case matters.
     * btnPayment falls between them because uppercase D sorts before lowercase a, which sorts
     * before lowercase d.
     */
    public static int btnPDF = 2131361996;
    public static int btnPayment = 2131361997;
    public static int btnPdf = 2131361998;
    public static int btnPrevious = 2131361999;
    public static int btnPushButtonOpen = 2131362000;
    public static int btnRegister = 2131362001;
    public static int btnRetry = 2131362002;
    public static int btnSelectDarkTheme = 2131362003;
    public static int btnSelectLightTheme = 2131362004;
    public static int btnShare = 2131362005;
    public static int btnShowPdf = 2131362006;
    public static int btnSubmit = 2131362007;
    /**
     * cardView1 and cardView3 are present, but 2131362018, the number between them, belongs to no
     * field. The values are literals rather than a running counter, and nothing in the table uses
     * the skipped number.
     */
    public static int cardView = 2131362016;
    public static int cardView1 = 2131362017;
    public static int cardView3 = 2131362019;
    public static int cardViewBack = 2131362020;
    public static int cardViewFront = 2131362021;
    public static int certDetailsFragment = 2131362028;
    /**
     * The five cf names occupy 2131362043 to 2131362047 consecutively.
     */
    public static int cfDrawerFooterContainer = 2131362043;
    public static int cfForgotPasswordContainer = 2131362044;
    public static int cfGeneralDialogContainer = 2131362045;
    public static int cfHeaderContainer = 2131362046;
    public static int cfShahkarInputContainer = 2131362047;
    public static int checkBox2 = 2131362053;
    /**
     * The cl fields from clAddress to clWebSite fill 34 consecutive numbers, 2131362058 through
     * 2131362091.
     */
    public static int clAddress = 2131362058;
    public static int clButtons = 2131362059;
    public static int clCardBackContainer = 2131362060;
    public static int clCardBalanceContainer = 2131362061;
    public static int clCardContainer = 2131362062;
    public static int clCardFrontContainer = 2131362063;
    public static int clConfirm = 2131362064;
    public static int clCustomerContainer = 2131362065;
    public static int clCvv2 = 2131362066;
    public static int clDashboardHeaderContainer = 2131362067;
    public static int clDigitalAuthenticationContainer = 2131362068;
    public static int clDigitalSignatureContainer = 2131362069;
    public static int clDrawerHeader = 2131362070;
    public static int clFingerPrint = 2131362071;
    public static int clForeigners = 2131362072;
    public static int clInputContainer = 2131362073;
    public static int clLoadingContainer = 2131362074;
    public static int clLoanSignatureContainer = 2131362075;
    public static int clParent = 2131362076;
    public static int clPassword = 2131362077;
    public static int clPayment = 2131362078;
    public static int clPhoneCall = 2131362079;
    public static int clPromissoryNoteContainer = 2131362080;
    public static int clRemainingTimeContainer = 2131362081;
    public static int clSanaContainer = 2131362082;
    public static int clSectionParent = 2131362083;
    public static int clSecurityContainer = 2131362084;
    public static int clServiceIconContainer = 2131362085;
    public static int clSourceOrDestSelection = 2131362086;
    public static int clSourceOrDestWithOutValue = 2131362087;
    public static int clSourceOrDestWithValue = 2131362088;
    public static int clToastContainer = 2131362089;
    public static int clToolbarContainer = 2131362090;
    public static int clWebSite = 2131362091;
    /**
     * cl_menu and cl_pic follow clWebSite rather than preceding clAddress because the underscore
     * sorts after every uppercase letter. They continue the run at 2131362092 and 2131362093.
     */
    public static int cl_menu = 2131362092;
    public static int cl_pic = 2131362093;
    public static int confirmBtn = 2131362112;
    public static int constraintEndDate = 2131362119;
    public static int constraintGuarantorInfo = 2131362120;
    public static int constraintLayout = 2131362121;
    public static int constraintLocation = 2131362122;
    public static int constraintNationalCode = 2131362123;
    public static int constraintPaymentPlace = 2131362124;
    public static int container = 2131362126;
    public static int contractInquiryFragment = 2131362132;
    public static int contractListFragment = 2131362133;
    public static int contractResultFragment = 2131362134;
    public static int contractReviewFragment = 2131362135;
    public static int cpLoading = 2131362139;
    public static int credentialFragment = 2131362143;
    public static int custom_text = 2131362148;
    public static int cv_contact_list = 2131362150;
    public static int cv_draft = 2131362151;
    public static int cv_guarantee = 2131362152;
    public static int cv_issue = 2131362153;
    public static int cv_issued = 2131362154;
    public static int cv_owner = 2131362155;
    public static int cv_promissory_note_list = 2131362156;
    public static int cv_with_loan = 2131362157;
    public static int cv_without_loan = 2131362158;
    public static int cycle = 2131362159;
    /**
     * dashboardFragment is the source in six action_ names above. Those names embed this spelling
     * only as text, so this field and the actions can change independently.
     */
    public static int dashboardFragment = 2131362161;
    public static int datePicker = 2131362164;
    public static int dateText = 2131362165;
    public static int dayNumberPicker = 2131362169;
    public static int decelerate = 2131362170;
    public static int declineBtn = 2131362172;
    public static int deepLink = 2131362174;
    public static int deepRefNumber = 2131362175;
    public static int deepRefNumber2 = 2131362176;
    public static int deepRefNumber3 = 2131362177;
    public static int depositNumberTv = 2131362184;
    public static int descriptionTextView = 2131362186;
    public static int dialogDescTv = 2131362196;
    public static int dialogTitleTv = 2131362197;
    public static int digitalSignRulesFragment = 2131362201;
    public static int drawer_layout = 2131362224;
    /**
     * edittext0 to edittext3 come before the edt names because edi sorts before edt, with i
     * preceding t.
     */
    public static int edittext0 = 2131362234;
    public static int edittext1 = 2131362235;
    public static int edittext2 = 2131362236;
    public static int edittext3 = 2131362237;
    /**
     * The edt fields fill 26 consecutive numbers, 2131362238 through 2131362263.
     */
    public static int edtActivationCode = 2131362238;
    public static int edtAmount = 2131362239;
    public static int edtCardNumber = 2131362240;
    public static int edtConfirmPassword = 2131362241;
    public static int edtContractNumber = 2131362242;
    public static int edtCvv2 = 2131362243;
    public static int edtDescription = 2131362244;
    public static int edtDynamicPassword = 2131362245;
    public static int edtEndDate = 2131362246;
    public static int edtExpireDate = 2131362247;
    public static int edtFullName = 2131362248;
    public static int edtIban = 2131362249;
    public static int edtInput = 2131362250;
    public static int edtLoan = 2131362251;
    public static int edtLocation = 2131362252;
    public static int edtMobileNumber = 2131362253;
    public static int edtNationalCode = 2131362254;
    public static int edtOtp = 2131362255;
    public static int edtPassword = 2131362256;
    public static int edtPaymentPlace = 2131362257;
    public static int edtPostalCode = 2131362258;
    public static int edtPromissoryId = 2131362259;
    public static int edtResidency = 2131362260;
    public static int edtSanaNumber = 2131362261;
    public static int edtType = 2131362262;
    public static int edtUsername = 2131362263;
    public static int end = 2131362277;
    public static int errorTv = 2131362283;
    public static int expireDateTv = 2131362344;
    public static int fannarFragment = 2131362350;
    public static int fastOutLinearIn = 2131362352;
    public static int fastOutSlowIn = 2131362353;
    public static int flCardContainer = 2131362381;
    public static int frameLayout = 2131362390;
    public static int g1 = 2131362396;
    public static int g2 = 2131362397;
    public static int g3 = 2131362398;
    public static int g5 = 2131362399;
    /**
     * The three guaranteeNav names are the ends of the two chained actions near the top. Their
     * adjacent numbers, 2131362414 to 2131362416, come from name order alone.
     */
    public static int guaranteeNavGuaranteeResultFragment = 2131362414;
    public static int guaranteeNavInquiryFragment = 2131362415;
    public static int guaranteeNavInquiryPreviewFragment = 2131362416;
    public static int guideLine = 2131362417;
    public static int guideline2 = 2131362419;
    public static int guideline3 = 2131362420;
    public static int guideline4 = 2131362421;
    public static int guideline5 = 2131362422;
    public static int header = 2131362424;
    public static int headerText = 2131362425;
    public static int headerView = 2131362426;
    public static int ibanLl = 2131362439;
    public static int icon = 2131362440;
    public static int imageView = 2131362447;
    public static int imageView15 = 2131362449;
    public static int imageView16 = 2131362450;
    public static int imageView17 = 2131362451;
    public static int imageView18 = 2131362452;
    public static int imageView2 = 2131362453;
    public static int imageView3 = 2131362454;
    /**
     * The img names from imgAboutUs to imgToolbarLogo fill 38 consecutive numbers ending at
     * 2131362492. The img_ names then continue from 2131362493, because the underscore sorts after
     * uppercase letters.
     */
    public static int imgAboutUs = 2131362455;
    public static int imgBack = 2131362456;
    /**
     * imgBankLogo, imgBankSmallLogo and imgBanklogo are three distinct fields at 2131362457,
     * 2131362458 and 2131362459. The lowercase l in the last one sorts after uppercase S.
     */
    public static int imgBankLogo = 2131362457;
    public static int imgBankSmallLogo = 2131362458;
    public static int imgBanklogo = 2131362459;
    public static int imgCardBalance = 2131362460;
    public static int imgCardBlock = 2131362461;
    public static int imgCardChangeSecondPass = 2131362462;
    public static int imgCardEdit = 2131362463;
    public static int imgCardInvoiceIcon = 2131362464;
    public static int imgCardRemove = 2131362465;
    public static int imgCopyCardNumber = 2131362466;
    public static int imgDeleteValue = 2131362467;
    public static int imgDialogIcon = 2131362468;
    public static int imgDottedMenu = 2131362469;
    public static int imgExit = 2131362470;
    public static int imgFavoriteCard = 2131362471;
    public static int imgFingerPrint = 2131362472;
    public static int imgForgotPassword = 2131362473;
    public static int imgHideUnHideCardBalance = 2131362474;
    public static int imgInfo = 2131362475;
    public static int imgInquiry1 = 2131362476;
    public static int imgInquiry2 = 2131362477;
    public static int imgLeftIcon = 2131362478;
    public static int imgLogo = 2131362479;
    public static int imgMenu = 2131362480;
    public static int imgPic = 2131362481;
    public static int imgProfile = 2131362482;
    public static int imgRefreshCardBalance = 2131362483;
    public static int imgRightIcon = 2131362484;
    public static int imgRotateOption = 2131362485;
    public static int imgSelectSourceOrDest = 2131362486;
    public static int imgSettings = 2131362487;
    public static int imgSnakbarIcon = 2131362488;
    public static int imgSupport = 2131362489;
    public static int imgTheme = 2131362490;
    public static int imgThemeMode = 2131362491;
    public static int imgToolbarLogo = 2131362492;
    public static int img_copy = 2131362493;
    public static int img_logo = 2131362494;
    public static int img_reload = 2131362495;
    public static int img_sign_date_copy = 2131362496;
    public static int img_user = 2131362497;
    /**
     * The inc names run consecutively from 2131362501 to 2131362507. The ones ending in Sepah
     * directly follow their shorter counterparts under the prefix rule.
     */
    public static int incCardBackView = 2131362501;
    public static int incCardBackViewSepah = 2131362502;
    public static int incCardFrontView = 2131362503;
    public static int incCardFrontViewSepah = 2131362504;
    public static int incDrawerFooter = 2131362505;
    public static int incLoading = 2131362506;
    public static int incLogoView = 2131362507;
    public static int indicatorsContainer = 2131362511;
    public static int info = 2131362512;
    public static int infoTv = 2131362513;
    public static int inquiryLoanFragment = 2131362514;
    public static int issuerType = 2131362521;
    public static int issuerTypeInfo = 2131362522;
    /**
     * The iv fields fill twelve consecutive numbers, 2131362530 through 2131362541.
     */
    public static int ivCategoryIcon = 2131362530;
    public static int ivClose = 2131362531;
    public static int ivCustomer = 2131362532;
    public static int ivDialogIcon = 2131362533;
    public static int ivDigitalAuthentication = 2131362534;
    public static int ivDigitalSignature = 2131362535;
    public static int ivEndCalender = 2131362536;
    public static int ivFingerPrint = 2131362537;
    public static int ivSana = 2131362538;
    public static int ivSecurity = 2131362539;
    public static int ivServiceIcon = 2131362540;
    public static int ivStartCalender = 2131362541;
    public static int liEnd = 2131362558;
    public static int liStart = 2131362559;
    public static int line = 2131362563;
    public static int line2 = 2131362565;
    public static int line3 = 2131362566;
    public static int line4 = 2131362567;
    public static int line5 = 2131362568;
    public static int linear = 2131362569;
    public static int linearOutSlowIn = 2131362570;
    public static int listSelectionFragment = 2131362572;
    public static int loadMoreProgressBar = 2131362574;
    public static int loadingView = 2131362575;
    public static int logo = 2131362580;
    public static int lv_btn = 2131362584;
    public static int lv_cert_into = 2131362585;
    public static int lv_person = 2131362586;
    public static int lv_sepah = 2131362587;
    public static int lv_signature_certificate = 2131362588;
    public static int monthNumberPicker = 2131362625;
    public static int motionLayout = 2131362632;
    public static int motionLayoutAcceptButton = 2131362633;
    public static int nationalCode = 2131362691;
    public static int nationalCode_lbl = 2131362692;
    /**
     * Several nav_ names here are targets of the dashboard actions near the top. nav_settings and
     * nav_settingss are separate fields with separate numbers, as are nav_transactions_history and
     * nav_transactions_historyy, so a lookup by the wrong spelling silently yields a different
     * value.
     */
    public static int nav_aboutus = 2131362698;
    public static int nav_auth = 2131362699;
    public static int nav_contract_list = 2131362700;
    public static int nav_contract_signature = 2131362701;
    public static int nav_dashboard = 2131362703;
    public static int nav_host_fragment = 2131362704;
    public static int nav_main = 2131362706;
    public static int nav_profile = 2131362707;
    public static int nav_promissory_note = 2131362708;
    public static int nav_services = 2131362709;
    public static int nav_settings = 2131362710;
    public static int nav_settingss = 2131362711;
    public static int nav_splash = 2131362712;
    public static int nav_transactions_history = 2131362713;
    public static int nav_transactions_historyy = 2131362714;
    /**
     * These navigate names carry no action_ prefix, so they sort under n and sit apart from the
     * action block. navigateTocertDetailsFragment comes last of the four because lowercase c
     * follows the uppercase A, S and U.
     */
    public static int navigateToAuthNav = 2131362715;
    public static int navigateToSignRulesFragment = 2131362716;
    public static int navigateToUserPromissoryNotes = 2131362717;
    public static int navigateTocertDetailsFragment = 2131362718;
    public static int negative_button = 2131362726;
    public static int none = 2131362740;
    public static int npMonth = 2131362747;
    public static int npYear = 2131362748;
    public static int overshoot = 2131362787;
    public static int pdfView = 2131362807;
    public static int personalInfoFragment = 2131362814;
    public static int pinContainer = 2131362823;
    public static int popAndNavigateToAuth = 2131362833;
    public static int positive_button = 2131362835;
    public static int profileFragment = 2131362844;
    public static int progressPdf = 2131362849;
    /**
     * The five promissoryNote names hold consecutive numbers, 2131362854 to 2131362858. Most of
     * them appear as ends of action names in the top block, so renaming one leaves those action
     * spellings unchanged.
     */
    public static int promissoryNoteIssuanceReviewFragment = 2131362854;
    public static int promissoryNoteListFragment = 2131362855;
    public static int promissoryNoteReceiverInfoFragment = 2131362856;
    public static int promissoryNoteSelectionFragment = 2131362857;
    public static int promissoryPaymentResultFragment = 2131362858;
    /**
     * promissory_guarantee_navigation is the target named in one of the five actions leaving
     * promissoryNoteSelectionFragment.
     */
    public static int promissory_guarantee_navigation = 2131362859;
    public static int registerNationalCodeInput = 2131362873;
    public static int registerPhoneNumberInput = 2131362874;
    public static int registrationNav = 2131362875;
    public static int root = 2131362892;
    public static int rootView = 2131362893;
    /**
     * The rv fields take seven consecutive numbers, 2131362899 through 2131362905.
     */
    public static int rvCardOperations = 2131362899;
    public static int rvDrawerItems = 2131362900;
    public static int rvGuarantorInfo = 2131362901;
    public static int rvOwnerInfo = 2131362902;
    public static int rvPersonalityType = 2131362903;
    public static int rvPromissoryDraft = 2131362904;
    public static int rvPromissoryNote = 2131362905;
    public static int scrollView = 2131362915;
    public static int seekBar = 2131362930;
    public static int selectAmountForBankFragment = 2131362931;
    public static int separator = 2131362936;
    public static int settingsFragment = 2131362939;
    public static int shabaNumberTv = 2131362942;
    public static int spinner = 2131362978;
    public static int splashFragment = 2131362979;
    public static int start = 2131362992;
    public static int swipe_refresh = 2131363011;
    public static int switchAmount = 2131363012;
    public static int switchFavorite = 2131363013;
    public static int switchFingerPrint = 2131363014;
    public static int switchUseDefaultTheme = 2131363015;
    /**
     * text and text1 to text4 are consecutive, from 2131363035 to 2131363039. text_section comes
     * after text4 because the underscore sorts after the digits.
     */
    public static int text = 2131363035;
    public static int text1 = 2131363036;
    public static int text2 = 2131363037;
    public static int text3 = 2131363038;
    public static int text4 = 2131363039;
    public static int text_section = 2131363054;
    public static int title = 2131363070;
    public static int toDepositEditText = 2131363074;
    public static int toasticon = 2131363075;
    public static int today_button = 2131363076;
    public static int toggle_button_section = 2131363078;
    public static int toolbar = 2131363079;
    public static int tvInput = 2131363105;
    /**
     * Every txt-prefixed name from txtAboutUs to txtamountLbl fills 160 consecutive numbers,
     * 2131363107 through 2131363266. This includes the txt_ names, which sort after all
     * capitalised txt names.
     */
    public static int txtAboutUs = 2131363107;
    public static int txtAboutUsDesc = 2131363108;
    public static int txtAcceptInfo = 2131363109;
    public static int txtAmount = 2131363110;
    /**
     * txtAmountLbl here and txtamountLbl at the end of the txt run differ only in case. They hold
     * 2131363111 and 2131363266 respectively, so the two must not be confused.
     */
    public static int txtAmountLbl = 2131363111;
    public static int txtAppName = 2131363112;
    public static int txtAppVersion = 2131363113;
    public static int txtAutoPay = 2131363114;
    public static int txtBankUrl = 2131363115;
    public static int txtBiometric = 2131363116;
    public static int txtCardBalance = 2131363117;
    public static int txtCardBlock = 2131363118;
    public static int txtCardChangeSecondPass = 2131363119;
    public static int txtCardEdit = 2131363120;
    public static int txtCardInvoice = 2131363121;
    public static int txtCardNumber = 2131363122;
    public static int txtCardRemove = 2131363123;
    public static int txtCommunicationWays = 2131363124;
    public static int txtContractId = 2131363125;
    public static int txtContractIdLabel = 2131363126;
    public static int txtContractList = 2131363127;
    public static int txtCounter = 2131363128;
    public static int txtCustomer = 2131363129;
    public static int txtCustomerMobile = 2131363130;
    public static int txtCustomerName = 2131363131;
    public static int txtCustomerNumber = 2131363132;
    public static int txtDate = 2131363133;
    public static int txtDateLbl = 2131363134;
    public static int txtDeleteInfo = 2131363135;
    public static int txtDesc = 2131363136;
    public static int txtDest = 2131363137;
    public static int txtDestLbl = 2131363138;
    public static int txtDestName = 2131363139;
    public static int txtDestNamePerson = 2131363140;
    public static int txtDestNamelbl = 2131363141;
    public static int txtDetail = 2131363142;
    public static int txtDialogHeaderTitle = 2131363143;
    public static int txtDialogTitle = 2131363144;
    public static int txtDifferentUsername = 2131363145;
    public static int txtDigitalAuthentication = 2131363146;
    public static int txtDigitalSignature = 2131363147;
    public static int txtDigitalSignatureStatus = 2131363148;
    public static int txtDistance = 2131363149;
    public static int txtEndDate = 2131363150;
    public static int txtEndDateLbl = 2131363151;
    public static int txtEndDay = 2131363152;
    public static int txtEndMonth = 2131363153;
    public static int txtEndYear = 2131363154;
    public static int txtError = 2131363155;
    public static int txtExDate = 2131363156;
    public static int txtExDateLbl = 2131363157;
    public static int txtExit = 2131363158;
    public static int txtFingerPrint = 2131363159;
    public static int txtForeigners = 2131363160;
    public static int txtForgotPassword = 2131363161;
    public static int txtGuarantor = 2131363162;
    public static int txtGuarantorNullView = 2131363163;
    public static int txtHeader = 2131363164;
    public static int txtHelp = 2131363165;
    public static int txtIBanHeader = 2131363166;
    public static int txtIbanNumber = 2131363167;
    public static int txtIbanNumberLbl = 2131363168;
    public static int txtId = 2131363169;
    public static int txtIdLbl = 2131363170;
    public static int txtInfo = 2131363171;
    public static int txtIssuance = 2131363172;
    public static int txtIssuer = 2131363173;
    public static int txtIssuerCn = 2131363174;
    public static int txtIssuerCnLbl = 2131363175;
    public static int txtIssuerName = 2131363176;
    public static int txtIssuerNameLbl = 2131363177;
    public static int txtIssuerTitle = 2131363178;
    public static int txtLabel = 2131363179;
    public static int txtLastName = 2131363180;
    public static int txtLastNamelbl = 2131363181;
    public static int txtLastNationallbl = 2131363182;
    public static int txtLegal = 2131363183;
    public static int txtLoading = 2131363184;
    public static int txtLoanInfo = 2131363185;
    public static int txtMobileNumber = 2131363186;
    public static int txtMobileNumberLbl = 2131363187;
    public static int txtName = 2131363188;
    public static int txtNameLbl = 2131363189;
    public static int txtNationalCode = 2131363190;
    public static int txtNationalCodeInfo = 2131363191;
    public static int txtNationalCodeLbl = 2131363192;
    public static int txtOtp = 2131363193;
    public static int txtOwner = 2131363194;
    public static int txtPDF = 2131363195;
    public static int txtPercent = 2131363196;
    public static int txtPersonal = 2131363197;
    public static int txtPromissoryNoteDest = 2131363198;
    public static int txtPromissoryNoteDestLbl = 2131363199;
    public static int txtPromissoryNoteIssueDate = 2131363200;
    public static int txtPromissoryNoteIssueDateLbl = 2131363201;
    public static int txtPromissoryNoteStatus = 2131363202;
    public static int txtPromissoryNoteStatusLbl = 2131363203;
    public static int txtPushText = 2131363204;
    public static int txtPushTitle = 2131363205;
    public static int txtRahyabActivationDescription = 2131363206;
    public static int txtReadSMS = 2131363207;
    public static int txtReadSMSCode = 2131363208;
    public static int txtRemainingTime = 2131363209;
    public static int txtRequestId = 2131363210;
    public static int txtRequestIdLabel = 2131363211;
    public static int txtResend = 2131363212;
    public static int txtResendRahyabActivationCode = 2131363213;
    public static int txtResult = 2131363214;
    public static int txtRoles = 2131363215;
    public static int txtSana = 2131363216;
    public static int txtSecurity = 2131363217;
    public static int txtServiceDetail = 2131363218;
    public static int txtServiceName = 2131363219;
    public static int txtShahkarTitle = 2131363220;
    public static int txtSnakbarMessage = 2131363221;
    public static int txtSourceBank = 2131363222;
    public static int txtSourceBankLbl = 2131363223;
    public static int txtSourceOrDestHintValue = 2131363224;
    public static int txtSourceOrDestValue = 2131363225;
    public static int txtSpinnerName = 2131363226;
    public static int txtStartDate = 2131363227;
    public static int txtStartDay = 2131363228;
    public static int txtStartMonth = 2131363229;
    public static int txtStartYear = 2131363230;
    public static int txtStatus = 2131363231;
    public static int txtStatus1 = 2131363232;
    public static int txtStatusTitle = 2131363233;
    public static int txtStatuslbl = 2131363234;
    public static int txtSubTitle = 2131363235;
    public static int txtSupport = 2131363236;
    public static int txtTheme = 2131363237;
    public static int txtTimeOut = 2131363238;
    public static int txtTitle = 2131363239;
    public static int txtTitle2 = 2131363240;
    public static int txtTitle_g = 2131363241;
    public static int txtToolbarTitle = 2131363242;
    public static int txtTotalAmountSignature = 2131363243;
    public static int txtTotalAmountSignatureLbl = 2131363244;
    public static int txtUniqueId = 2131363245;
    public static int txtUniqueIdlLbl = 2131363246;
    public static int txtUserFullName = 2131363247;
    public static int txtValue = 2131363248;
    public static int txtVersion = 2131363249;
    public static int txtWriteStorage = 2131363250;
    /**
     * The txt_ names appear after txtWriteStorage because the underscore sorts after every
     * uppercase letter, and before txtamountLbl because it sorts before lowercase a.
     */
    public static int txt_address = 2131363251;
    public static int txt_amount_auth = 2131363252;
    public static int txt_amount_auth_lbl = 2131363253;
    public static int txt_amount_signature = 2131363254;
    public static int txt_amount_signature_lbl = 2131363255;
    public static int txt_amount_sitad = 2131363256;
    public static int txt_amount_sitad_lbl = 2131363257;
    public static int txt_birth_day = 2131363258;
    public static int txt_birth_day_lbl = 2131363259;
    public static int txt_guarantee_promissory_note = 2131363260;
    public static int txt_issue_promissory_note = 2131363261;
    public static int txt_mobile = 2131363262;
    public static int txt_mobile_lbl = 2131363263;
    public static int txt_no_data = 2131363264;
    public static int txt_see_promissory_note_list = 2131363265;
    public static int txtamountLbl = 2131363266;
    /**
     * view, view2, view7 and view8 take four consecutive numbers, 2131363281 to 2131363284, even
     * though their suffixes skip. Their numbers follow from sorting, not from the digits in the
     * names.
     */
    public static int view = 2131363281;
    public static int view2 = 2131363282;
    public static int view7 = 2131363283;
    public static int view8 = 2131363284;
    public static int viewPagerIntro = 2131363285;
    /**
     * yearNumberPicker is last in name order and so holds the highest number, 2131363310.
     * dayNumberPicker and monthNumberPicker are far above it, at 2131362169 and 2131362625, since
     * sorting by name separates them.
     */
    public static int yearNumberPicker = 2131363310;
}
