/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap each of 109
 * inflated layouts. A static table turns a resource id from LayoutIds into a local number from 1
 * to 109. getDataBinder uses that number to pick one of three switch methods, each covering a
 * block of at most 50 numbers, and the chosen case checks the root view's tag against one exact
 * string before it constructs the binding. InnerLayoutIdLookup works from the other side, turning
 * a tag string back into a resource id for getLayoutId, and InnerBrLookup names binding variable
 * id 0. A layout's constant, its id-table entry, its switch case and its tag key must all agree,
 * or lookups return 0 or null, or the tag check throws.
 */
package co.calrato.mobile.plus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PdfViewBindingImpl;
import unnamed.PromissoryNoteWagePaymentBinding;
import unnamed.FragmentDashboardBinding;
import unnamed.ProfileBinding;
import unnamed.RahyabActivationDialogBinding;
import unnamed.CardInvoiceBinding;
import unnamed.ConfirmationBinding;
import unnamed.RowFastServiceBinding;
import unnamed.PromissoryDraftListBinding;
import unnamed.ReceiverTypeSelectorBinding;
import unnamed.CardRemoveBinding;
import unnamed.TextRowBinding;
import unnamed.AboutUsBinding;
import unnamed.CertificateBinding;
import unnamed.ThemeBottomSheetBinding;
import unnamed.ServiceItemBinding;
import unnamed.ReportBindingImpl;
import unnamed.FragmentSelectAmountForBankBinding;
import unnamed.ListSelectionBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.RowFastServiceNewBinding;
import unnamed.AuthMethodsBinding;
import unnamed.PersonalityTypeBinding;
import unnamed.CardFrontBinding;
import unnamed.DrawerBinding;
import unnamed.InputFieldBinding;
import unnamed.DigitalSignatureHelpBinding;
import unnamed.LoanDetailBinding;
import unnamed.UsernameDeleteBinding;
import unnamed.LoanItemBinding;
import unnamed.PromissoryNoteIssuanceResultBinding;
import unnamed.FragmentSettingsBinding;
import unnamed.BankPromissoryTypeSelectionBinding;
import unnamed.FragmentLoanListBinding;
import unnamed.LoanDetailItemBinding;
import unnamed.PromissoryNoteIssuanceReviewBinding;
import unnamed.CustomviewLoadingBinding;
import unnamed.FragmentBankSelectionBinding;
import unnamed.LoanRoleSelectorBinding;
import unnamed.FragmentGuaranteeInquiryResultBinding;
import unnamed.RowPromissoryDraftBindingImpl;
import unnamed.SplashBinding;
import unnamed.CardBalanceBinding;
import unnamed.LoadingBinding;
import unnamed.RootOnlyBinding;
import unnamed.DatePickerBinding;
import unnamed.BankSelectionBinding;
import unnamed.RequestListBinding;
import unnamed.CustomviewLogoBinding;
import unnamed.SnackbarBindingImpl;
import unnamed.ContractFormBindingImpl;
import unnamed.OtpVerificationBindingImpl;
import unnamed.GuaranteeResultBinding;
import unnamed.PromissoryNoteDetailBindingImpl;
import unnamed.OtpBindingImpl;
import unnamed.BottomNavigationBindingImpl;
import unnamed.BottomSheetPermissionInfoBinding;
import unnamed.CustomviewMbButton1Binding;
import unnamed.WalletAboutusBinding;
import unnamed.InquiryLoanBinding;
import unnamed.FragmentPromissoryNoteReceiverInfoBinding;
import unnamed.CustomviewToolbarBinding;
import unnamed.FragmentContractResultBinding;
import unnamed.FragmentInquiryPostalCodeBinding;
import unnamed.PromissoryNoteBindingImpl;
import unnamed.LayoutIds;
import unnamed.BaseScrollBinding;
import unnamed.CardLayoutBinding;
import unnamed.InputFieldBinding3;
import unnamed.RegisterFormBinding;
import unnamed.CalendarFilterBinding;

/**
 * Instances hold no fields of their own. All lookup data sits in static tables that are filled
 * once, when this class and its nested classes are first initialised, so every instance shares the
 * same tables and any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not know. Each number also picks its
   * bindLayouts method through (number - 1) / 50, so a number decides routing as well as identity.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant is one more than the one before it, and no number is skipped or reused. Because
   * of that, the three bindLayouts methods cover the whole range 1 to 109 with no gaps, and the
   * numbers follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_BOTTOMSHEETPERMISSIONINFO = 2;

  private static final int LAYOUT_BOTTOMSHEETSETDATE = 3;

  private static final int LAYOUT_BOTTOMSHEETSMSCODEREADER = 4;

  private static final int LAYOUT_BOTTOMSHEETSMSREADER = 5;

  private static final int LAYOUT_BOTTOMSHEETTHEME = 6;

  private static final int LAYOUT_BOTTOMSHEETTIMEOUT = 7;

  private static final int LAYOUT_BOTTOMSHEETWIPEAPPDATA = 8;

  private static final int LAYOUT_CUSTOMDEPOSITEDITTEXT = 9;

  private static final int LAYOUT_CUSTOMIBANEDITTEXTVIEW = 10;

  private static final int LAYOUT_CUSTOMSPINNERVIEW = 11;

  private static final int LAYOUT_CUSTOMVIEWADDCARD = 12;

  private static final int LAYOUT_CUSTOMVIEWADDCARDFRONTVIEW = 13;

  private static final int LAYOUT_CUSTOMVIEWCARD = 14;

  private static final int LAYOUT_CUSTOMVIEWCARDBACKVIEW = 15;

  private static final int LAYOUT_CUSTOMVIEWCARDBACKVIEWSEPAH = 16;

  private static final int LAYOUT_CUSTOMVIEWCARDBALANCE = 17;

  private static final int LAYOUT_CUSTOMVIEWCARDBLOCK = 18;

  private static final int LAYOUT_CUSTOMVIEWCARDCHANGESECONDPASS = 19;

  private static final int LAYOUT_CUSTOMVIEWCARDEDIT = 20;

  private static final int LAYOUT_CUSTOMVIEWCARDFRONTVIEW = 21;

  private static final int LAYOUT_CUSTOMVIEWCARDFRONTVIEWSEPAH = 22;

  /**
   * The constant keeps the spelling "invove" from the layout name customview_card_invove. The same
   * spelling appears in the id-table entry, in the switch case and in the tag key, and all four
   * must stay identical.
   */
  private static final int LAYOUT_CUSTOMVIEWCARDINVOVE = 23;

  private static final int LAYOUT_CUSTOMVIEWCARDREMOVE = 24;

  private static final int LAYOUT_CUSTOMVIEWCARDSEPAH = 25;

  private static final int LAYOUT_CUSTOMVIEWDRAWER = 26;

  private static final int LAYOUT_CUSTOMVIEWDRAWERFOOTER = 27;

  private static final int LAYOUT_CUSTOMVIEWLOADING = 28;

  private static final int LAYOUT_CUSTOMVIEWLOADINGFULLSCREEN = 29;

  private static final int LAYOUT_CUSTOMVIEWLOGO = 30;

  private static final int LAYOUT_CUSTOMVIEWMBBUTTON1 = 31;

  private static final int LAYOUT_CUSTOMVIEWMBCARDNUMBER = 32;

  private static final int LAYOUT_CUSTOMVIEWMBDEPOSITNUMBER = 33;

  private static final int LAYOUT_CUSTOMVIEWMBEDITTEXT1 = 34;

  private static final int LAYOUT_CUSTOMVIEWMBEDITTEXTSIMPLE = 35;

  private static final int LAYOUT_CUSTOMVIEWMBSHEBANUMBER = 36;

  private static final int LAYOUT_CUSTOMVIEWMBTEXTVIEW = 37;

  private static final int LAYOUT_CUSTOMVIEWMBTEXTVIEWSIMPLE = 38;

  private static final int LAYOUT_CUSTOMVIEWMBTRANSFERINPUT = 39;

  private static final int LAYOUT_CUSTOMVIEWSDSELECTION = 40;

  private static final int LAYOUT_CUSTOMVIEWSEPARATOR1DP = 41;

  private static final int LAYOUT_CUSTOMVIEWSEPARATOR5DP = 42;

  private static final int LAYOUT_CUSTOMVIEWSNAKBAR = 43;

  private static final int LAYOUT_CUSTOMVIEWTOAST = 44;

  private static final int LAYOUT_CUSTOMVIEWTOOLBAR = 45;

  /**
   * dialog_notif_push is number 46, inside the first block of 50, and like many small layouts here
   * it is wrapped by RootOnlyBinding.
   */
  private static final int LAYOUT_DIALOGNOTIFPUSH = 46;

  private static final int LAYOUT_FRAGMENTABOUTUS = 47;

  private static final int LAYOUT_FRAGMENTBANKPROMISSORYTYPESELECTION = 48;

  private static final int LAYOUT_FRAGMENTBANKSELECTION = 49;

  /**
   * Number 50 is the last one bindLayouts1To50 receives, since (50 - 1) / 50 = 0. If a layout were
   * inserted earlier in the list and the numbers shifted, this layout would become 51. It would
   * then route to bindLayouts51To100, so its case would have to move to that method too.
   */
  private static final int LAYOUT_FRAGMENTCALENDARDATEPICKER = 50;

  /**
   * This is the first number of the second block: (51 - 1) / 50 = 1, so getDataBinder passes it to
   * bindLayouts51To100, which holds its case. The name keeps the spelling "conract" from its
   * layout name.
   */
  private static final int LAYOUT_FRAGMENTCONRACTINQUIRY = 51;

  private static final int LAYOUT_FRAGMENTCONTRACTPDFVIEW = 52;

  private static final int LAYOUT_FRAGMENTCONTRACTRESULT = 53;

  private static final int LAYOUT_FRAGMENTCONTRACTREVIEW = 54;

  private static final int LAYOUT_FRAGMENTCREATELOGIN = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARDNEW = 56;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 57;

  private static final int LAYOUT_FRAGMENTDIGITALSIGNATURE = 58;

  private static final int LAYOUT_FRAGMENTDIGITALSIGNATUREAUTHENTICATION = 59;

  private static final int LAYOUT_FRAGMENTDIGITALSIGNATUREHELP = 60;

  private static final int LAYOUT_FRAGMENTFONTRESIZER = 61;

  private static final int LAYOUT_FRAGMENTGUARANTEEINQUIRYRESULT = 62;

  private static final int LAYOUT_FRAGMENTGUARANTEEISSUERINQUIRY = 63;

  private static final int LAYOUT_FRAGMENTGUARANTEERESULT = 64;

  private static final int LAYOUT_FRAGMENTINQUIRYLOAN = 65;

  private static final int LAYOUT_FRAGMENTINQUIRYPOSTALCODE = 66;

  private static final int LAYOUT_FRAGMENTINTRO = 67;

  private static final int LAYOUT_FRAGMENTINTRO1 = 68;

  private static final int LAYOUT_FRAGMENTINTRO2 = 69;

  private static final int LAYOUT_FRAGMENTINTRO3 = 70;

  private static final int LAYOUT_FRAGMENTLISTSELECTION = 71;

  /**
   * fragment_loan_detail (72) and row_loan_detail (105) fall in different blocks. Their cases
   * therefore live in different bindLayouts methods even though their names are close.
   */
  private static final int LAYOUT_FRAGMENTLOANDETAIL = 72;

  private static final int LAYOUT_FRAGMENTLOANLIST = 73;

  private static final int LAYOUT_FRAGMENTLOANROLESELECTOR = 74;

  private static final int LAYOUT_FRAGMENTLOGIN = 75;

  private static final int LAYOUT_FRAGMENTLOGINOTP = 76;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 77;

  private static final int LAYOUT_FRAGMENTPROFILE = 78;

  private static final int LAYOUT_FRAGMENTPROMISSORYDRAFTLIST = 79;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEDETAIL = 80;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEHELP = 81;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEISSUANCERESULT = 82;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEISSUANCEREVIEW = 83;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEISSUERINFO = 84;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTELIST = 85;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEOTP = 86;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTERECEIVERINFO = 87;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTESELECTION = 88;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTETYPESELECTOR = 89;

  private static final int LAYOUT_FRAGMENTPROMISSORYNOTEWAGEPAYMENT = 90;

  private static final int LAYOUT_FRAGMENTRAHYABACTIVATION = 91;

  private static final int LAYOUT_FRAGMENTRECEIVERTYPESELECTOR = 92;

  private static final int LAYOUT_FRAGMENTSELECTAMOUNTFORBANK = 93;

  private static final int LAYOUT_FRAGMENTSELECTPERSONALITYTYPE = 94;

  private static final int LAYOUT_FRAGMENTSETTINGS = 95;

  private static final int LAYOUT_FRAGMENTSHAHKAR = 96;

  private static final int LAYOUT_FRAGMENTSPLASH = 97;

  private static final int LAYOUT_FRAGMENTWALLETABOUTUS = 98;

  private static final int LAYOUT_LOCATIONTAG = 99;

  /**
   * 100 is the top of the second block. (100 - 1) / 50 is still 1, while 101 gives 2; subtracting
   * 1 before dividing keeps 100 out of the third block.
   */
  private static final int LAYOUT_PAYMENTRESULTFRAGMENT = 100;

  /**
   * The row layouts start the third block. (101 - 1) / 50 = 2 routes every number from 101 to 109
   * to bindLayouts101To109.
   */
  private static final int LAYOUT_ROWFASTSERVICE = 101;

  private static final int LAYOUT_ROWFASTSERVICEDISABLE = 102;

  private static final int LAYOUT_ROWFASTSERVICENEW = 103;

  private static final int LAYOUT_ROWLOAN = 104;

  private static final int LAYOUT_ROWLOANDETAIL = 105;

  private static final int LAYOUT_ROWPROMISSORYDRAFT = 106;

  private static final int LAYOUT_ROWPROMISSORYDRAFTSHIMMER = 107;

  private static final int LAYOUT_ROWPROMISSORYNOTE = 108;

  /**
   * This is the highest local number, and it matches the capacities of 109 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A layout numbered 110 would still
   * reach bindLayouts101To109, since (110 - 1) / 50 = 2. Number 151 or higher would give method
   * index 3, for which getDataBinder has no branch, so it would return null.
   */
  private static final int LAYOUT_ROWPROMISSORYNOTESHIMMER = 109;

  /**
   * Translates a LayoutIds resource id into the local number that getDataBinder switches on. The
   * capacity of 109 matches the number of entries, so the static block below fills the table
   * without it having to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // The keys are resource ids whose values come from LayoutIds, so the order of these puts need
    // not match their numeric order; SparseIntArray keeps its keys sorted and finds them by binary
    // search. If two lines used the same resource id, the later put would replace the earlier
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_permission_info, LAYOUT_BOTTOMSHEETPERMISSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_set_date, LAYOUT_BOTTOMSHEETSETDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_sms_code_reader, LAYOUT_BOTTOMSHEETSMSCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_sms_reader, LAYOUT_BOTTOMSHEETSMSREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_theme, LAYOUT_BOTTOMSHEETTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_time_out, LAYOUT_BOTTOMSHEETTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_wipe_app_data, LAYOUT_BOTTOMSHEETWIPEAPPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_deposit_edittext, LAYOUT_CUSTOMDEPOSITEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_iban_edittext_view, LAYOUT_CUSTOMIBANEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_spinner_view, LAYOUT_CUSTOMSPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_add_card, LAYOUT_CUSTOMVIEWADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_add_card_frontview, LAYOUT_CUSTOMVIEWADDCARDFRONTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card, LAYOUT_CUSTOMVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_backview, LAYOUT_CUSTOMVIEWCARDBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_backview_sepah, LAYOUT_CUSTOMVIEWCARDBACKVIEWSEPAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_balance, LAYOUT_CUSTOMVIEWCARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_block, LAYOUT_CUSTOMVIEWCARDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_change_second_pass, LAYOUT_CUSTOMVIEWCARDCHANGESECONDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_edit, LAYOUT_CUSTOMVIEWCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_frontview, LAYOUT_CUSTOMVIEWCARDFRONTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_frontview_sepah, LAYOUT_CUSTOMVIEWCARDFRONTVIEWSEPAH);
    // The layout name keeps the spelling "invove". The key here, the case label and the tag string
    // all refer to the same layout and must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_invove, LAYOUT_CUSTOMVIEWCARDINVOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_remove, LAYOUT_CUSTOMVIEWCARDREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_card_sepah, LAYOUT_CUSTOMVIEWCARDSEPAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_drawer, LAYOUT_CUSTOMVIEWDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_drawer_footer, LAYOUT_CUSTOMVIEWDRAWERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_loading, LAYOUT_CUSTOMVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_loading_fullscreen, LAYOUT_CUSTOMVIEWLOADINGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_logo, LAYOUT_CUSTOMVIEWLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_button1, LAYOUT_CUSTOMVIEWMBBUTTON1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_card_number, LAYOUT_CUSTOMVIEWMBCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_deposit_number, LAYOUT_CUSTOMVIEWMBDEPOSITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_edittext1, LAYOUT_CUSTOMVIEWMBEDITTEXT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_edittext_simple, LAYOUT_CUSTOMVIEWMBEDITTEXTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_sheba_number, LAYOUT_CUSTOMVIEWMBSHEBANUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_textview, LAYOUT_CUSTOMVIEWMBTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_textview_simple, LAYOUT_CUSTOMVIEWMBTEXTVIEWSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_mb_transfer_input, LAYOUT_CUSTOMVIEWMBTRANSFERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_sd_selection, LAYOUT_CUSTOMVIEWSDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_separator_1dp, LAYOUT_CUSTOMVIEWSEPARATOR1DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_separator_5dp, LAYOUT_CUSTOMVIEWSEPARATOR5DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_snakbar, LAYOUT_CUSTOMVIEWSNAKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_toast, LAYOUT_CUSTOMVIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customview_toolbar, LAYOUT_CUSTOMVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_notif_push, LAYOUT_DIALOGNOTIFPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bank_promissory_type_selection, LAYOUT_FRAGMENTBANKPROMISSORYTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bank_selection, LAYOUT_FRAGMENTBANKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_calendar_date_picker, LAYOUT_FRAGMENTCALENDARDATEPICKER);
    // The layout name keeps the spelling "conract". Its local number 51 puts its case in
    // bindLayouts51To100, not in the first method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_conract_inquiry, LAYOUT_FRAGMENTCONRACTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_contract_pdf_view, LAYOUT_FRAGMENTCONTRACTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_contract_result, LAYOUT_FRAGMENTCONTRACTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_contract_review, LAYOUT_FRAGMENTCONTRACTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_create_login, LAYOUT_FRAGMENTCREATELOGIN);
    // fragment_dashboard_new maps to local number 56. getDataBinder reads this pairing and then
    // divides 55 by 50 to reach bindLayouts51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_dashboard_new, LAYOUT_FRAGMENTDASHBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_digital_signature, LAYOUT_FRAGMENTDIGITALSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_digital_signature_authentication, LAYOUT_FRAGMENTDIGITALSIGNATUREAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_digital_signature_help, LAYOUT_FRAGMENTDIGITALSIGNATUREHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_font_resizer, LAYOUT_FRAGMENTFONTRESIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guarantee_inquiry_result, LAYOUT_FRAGMENTGUARANTEEINQUIRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guarantee_issuer_inquiry, LAYOUT_FRAGMENTGUARANTEEISSUERINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guarantee_result, LAYOUT_FRAGMENTGUARANTEERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_inquiry_loan, LAYOUT_FRAGMENTINQUIRYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_inquiry_postal_code, LAYOUT_FRAGMENTINQUIRYPOSTALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_intro1, LAYOUT_FRAGMENTINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_intro2, LAYOUT_FRAGMENTINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_intro3, LAYOUT_FRAGMENTINTRO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_list_selection, LAYOUT_FRAGMENTLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_loan_detail, LAYOUT_FRAGMENTLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_loan_list, LAYOUT_FRAGMENTLOANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_loan_role_selector, LAYOUT_FRAGMENTLOANROLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_draft_list, LAYOUT_FRAGMENTPROMISSORYDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_detail, LAYOUT_FRAGMENTPROMISSORYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_help, LAYOUT_FRAGMENTPROMISSORYNOTEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_issuance_result, LAYOUT_FRAGMENTPROMISSORYNOTEISSUANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_issuance_review, LAYOUT_FRAGMENTPROMISSORYNOTEISSUANCEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_issuer_info, LAYOUT_FRAGMENTPROMISSORYNOTEISSUERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_list, LAYOUT_FRAGMENTPROMISSORYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_otp, LAYOUT_FRAGMENTPROMISSORYNOTEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_receiver_info, LAYOUT_FRAGMENTPROMISSORYNOTERECEIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_selection, LAYOUT_FRAGMENTPROMISSORYNOTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_type_selector, LAYOUT_FRAGMENTPROMISSORYNOTETYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_promissory_note_wage_payment, LAYOUT_FRAGMENTPROMISSORYNOTEWAGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_rahyab_activation, LAYOUT_FRAGMENTRAHYABACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_receiver_type_selector, LAYOUT_FRAGMENTRECEIVERTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_select_amount_for_bank, LAYOUT_FRAGMENTSELECTAMOUNTFORBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_select_personality_type, LAYOUT_FRAGMENTSELECTPERSONALITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_shahkar, LAYOUT_FRAGMENTSHAHKAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wallet_aboutus, LAYOUT_FRAGMENTWALLETABOUTUS);
    // location_tag and payment_result_fragment get numbers 99 and 100 from their alphabetical
    // place between fragment_wallet_aboutus and row_fast_service, not from any fragment or row
    // prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.location_tag, LAYOUT_LOCATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.payment_result_fragment, LAYOUT_PAYMENTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_fast_service, LAYOUT_ROWFASTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_fast_service_disable, LAYOUT_ROWFASTSERVICEDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_fast_service_new, LAYOUT_ROWFASTSERVICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_loan, LAYOUT_ROWLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_loan_detail, LAYOUT_ROWLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_promissory_draft, LAYOUT_ROWPROMISSORYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_promissory_draft_shimmer, LAYOUT_ROWPROMISSORYDRAFTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_promissory_note, LAYOUT_ROWPROMISSORYNOTE);
    // This is the last of 109 entries. If a layout is left out of this block, getDataBinder
    // returns null for it even when it has a switch case and a tag key, because its lookup yields
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_promissory_note_shimmer, LAYOUT_ROWPROMISSORYNOTESHIMMER);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case checks that the root view's tag equals
   * one exact string for that layout, then constructs the binding class over the view. Any other
   * tag, including one from a different layout, throws IllegalArgumentException naming the layout
   * and the tag it received. A number with no case here leaves the switch and returns null.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The test is written as literal.equals(tag), so it accepts any tag object. A tag that is
        // not a String never equals the literal, so it goes to the exception below rather than
        // into a cast.
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is wrapped by BottomNavigationBindingImpl. Class names here do not
          // follow layout names, so this switch is what records which class wraps which layout.
          return new BottomNavigationBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, prevents a view tagged for one layout from
        // being wrapped in the binding class chosen for another. The message includes the received
        // tag, so the mismatch shows in the stack trace.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPERMISSIONINFO: {
        if ("layout/bottom_sheet_permission_info_0".equals(tag)) {
          return new BottomSheetPermissionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_permission_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETDATE: {
        if ("layout/bottom_sheet_set_date_0".equals(tag)) {
          // bottom_sheet_set_date uses CalendarFilterBinding. The two date-picker fragments use
          // other classes: DatePickerBinding for number 50 and RootOnlyBinding for number 57.
          return new CalendarFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_set_date is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSMSCODEREADER: {
        if ("layout/bottom_sheet_sms_code_reader_0".equals(tag)) {
          // RootOnlyBinding is shared by many layouts in this mapper, such as this one,
          // custom_deposit_edittext and the intro fragments. Only the tag check above tells those
          // layouts apart, since the class built is the same.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sms_code_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSMSREADER: {
        if ("layout/bottom_sheet_sms_reader_0".equals(tag)) {
          // bottom_sheet_sms_reader is wrapped by ConfirmationBinding, while the related
          // bottom_sheet_sms_code_reader just above uses RootOnlyBinding.
          return new ConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sms_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTHEME: {
        if ("layout/bottom_sheet_theme_0".equals(tag)) {
          return new ThemeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTIMEOUT: {
        if ("layout/bottom_sheet_time_out_0".equals(tag)) {
          // bottom_sheet_time_out is wrapped by ConfirmDialogBinding; the class name and the
          // layout name differ.
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_time_out is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWIPEAPPDATA: {
        if ("layout/bottom_sheet_wipe_app_data_0".equals(tag)) {
          // bottom_sheet_wipe_app_data is wrapped by UsernameDeleteBinding, a class whose name
          // does not match the layout's.
          return new UsernameDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_wipe_app_data is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDEPOSITEDITTEXT: {
        if ("layout/custom_deposit_edittext_0".equals(tag)) {
          // custom_deposit_edittext, custom_iban_edittext_view and custom_spinner_view (9 to 11)
          // all build RootOnlyBinding, each behind its own tag string.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_deposit_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIBANEDITTEXTVIEW: {
        if ("layout/custom_iban_edittext_view_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_iban_edittext_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSPINNERVIEW: {
        if ("layout/custom_spinner_view_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWADDCARD: {
        if ("layout/customview_add_card_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWADDCARDFRONTVIEW: {
        if ("layout/customview_add_card_frontview_0".equals(tag)) {
          // The three front-view layouts use three classes: customview_add_card_frontview uses
          // CardFrontBinding, customview_card_frontview (21) uses CardLayoutBinding, and the sepah
          // variant (22) uses RootOnlyBinding.
          return new CardFrontBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_add_card_frontview is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARD: {
        if ("layout/customview_card_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDBACKVIEW: {
        if ("layout/customview_card_backview_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_backview is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDBACKVIEWSEPAH: {
        if ("layout/customview_card_backview_sepah_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_backview_sepah is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDBALANCE: {
        if ("layout/customview_card_balance_0".equals(tag)) {
          return new CardBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDBLOCK: {
        if ("layout/customview_card_block_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_block is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDCHANGESECONDPASS: {
        if ("layout/customview_card_change_second_pass_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_change_second_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDEDIT: {
        if ("layout/customview_card_edit_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDFRONTVIEW: {
        if ("layout/customview_card_frontview_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_frontview is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDFRONTVIEWSEPAH: {
        if ("layout/customview_card_frontview_sepah_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_frontview_sepah is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDINVOVE: {
        if ("layout/customview_card_invove_0".equals(tag)) {
          // The tag literal keeps the spelling "invove", matching the key
          // "layout/customview_card_invove_0" in InnerLayoutIdLookup character for character.
          return new CardInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_invove is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDREMOVE: {
        if ("layout/customview_card_remove_0".equals(tag)) {
          return new CardRemoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARDSEPAH: {
        if ("layout/customview_card_sepah_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_card_sepah is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWDRAWER: {
        if ("layout/customview_drawer_0".equals(tag)) {
          // customview_drawer builds DrawerBinding, while customview_drawer_footer, next in the
          // list as number 27, builds RootOnlyBinding.
          return new DrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWDRAWERFOOTER: {
        if ("layout/customview_drawer_footer_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_drawer_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWLOADING: {
        if ("layout/customview_loading_0".equals(tag)) {
          // customview_loading gets CustomviewLoadingBinding, and customview_loading_fullscreen
          // (29) gets the separate class LoadingBinding.
          return new CustomviewLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWLOADINGFULLSCREEN: {
        if ("layout/customview_loading_fullscreen_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_loading_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWLOGO: {
        if ("layout/customview_logo_0".equals(tag)) {
          return new CustomviewLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBBUTTON1: {
        if ("layout/customview_mb_button1_0".equals(tag)) {
          return new CustomviewMbButton1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_button1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBCARDNUMBER: {
        if ("layout/customview_mb_card_number_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBDEPOSITNUMBER: {
        if ("layout/customview_mb_deposit_number_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_deposit_number is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBEDITTEXT1: {
        if ("layout/customview_mb_edittext1_0".equals(tag)) {
          // customview_mb_edittext1 builds InputFieldBinding3, while customview_mb_transfer_input
          // (39) builds InputFieldBinding. These are two distinct imported classes with similar
          // names.
          return new InputFieldBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_edittext1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBEDITTEXTSIMPLE: {
        if ("layout/customview_mb_edittext_simple_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_edittext_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBSHEBANUMBER: {
        if ("layout/customview_mb_sheba_number_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_sheba_number is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBTEXTVIEW: {
        if ("layout/customview_mb_textview_0".equals(tag)) {
          // customview_mb_textview builds TextRowBinding, while its simple variant (38) builds
          // RootOnlyBinding.
          return new TextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBTEXTVIEWSIMPLE: {
        if ("layout/customview_mb_textview_simple_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_textview_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMBTRANSFERINPUT: {
        if ("layout/customview_mb_transfer_input_0".equals(tag)) {
          return new InputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_mb_transfer_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSDSELECTION: {
        if ("layout/customview_sd_selection_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_sd_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSEPARATOR1DP: {
        if ("layout/customview_separator_1dp_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_separator_1dp is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSEPARATOR5DP: {
        if ("layout/customview_separator_5dp_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_separator_5dp is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSNAKBAR: {
        if ("layout/customview_snakbar_0".equals(tag)) {
          // The tag keeps the spelling "snakbar" from the layout name, and this case builds
          // SnackbarBindingImpl.
          return new SnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_snakbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWTOAST: {
        if ("layout/customview_toast_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWTOOLBAR: {
        if ("layout/customview_toolbar_0".equals(tag)) {
          return new CustomviewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customview_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFPUSH: {
        if ("layout/dialog_notif_push_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notif_push is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_aboutus_0".equals(tag)) {
          // fragment_aboutus builds AboutUsBinding. fragment_wallet_aboutus (98) is handled in
          // bindLayouts51To100 and builds WalletAboutusBinding.
          return new AboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKPROMISSORYTYPESELECTION: {
        if ("layout/fragment_bank_promissory_type_selection_0".equals(tag)) {
          return new BankPromissoryTypeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_promissory_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKSELECTION: {
        if ("layout/fragment_bank_selection_0".equals(tag)) {
          // fragment_bank_selection builds FragmentBankSelectionBinding, while
          // fragment_guarantee_issuer_inquiry (63) builds the differently named
          // BankSelectionBinding.
          return new FragmentBankSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARDATEPICKER: {
        if ("layout/fragment_calendar_date_picker_0".equals(tag)) {
          // This is the case for number 50, the highest number getDataBinder sends to this method.
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_date_picker is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so calls coming from getDataBinder do not reach
    // this line. It is reached only when the method is called directly with a number outside that
    // range.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, following the same rule as bindLayouts1To50:
   * the exact tag string decides between constructing the class and throwing
   * IllegalArgumentException. A number without a case here, such as 1 or 101, falls out of the
   * switch and returns null.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first case this method receives; getDataBinder computes (51 - 1) / 50 = 1
      // for it.
      case  LAYOUT_FRAGMENTCONRACTINQUIRY: {
        if ("layout/fragment_conract_inquiry_0".equals(tag)) {
          // fragment_conract_inquiry builds ContractFormBindingImpl, and its tag literal keeps the
          // "conract" spelling.
          return new ContractFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conract_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTPDFVIEW: {
        if ("layout/fragment_contract_pdf_view_0".equals(tag)) {
          // fragment_contract_pdf_view builds RootOnlyBinding, while fragment_pdf_view (77) builds
          // PdfViewBindingImpl; the two PDF layouts use different classes.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTRESULT: {
        if ("layout/fragment_contract_result_0".equals(tag)) {
          return new FragmentContractResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTREVIEW: {
        if ("layout/fragment_contract_review_0".equals(tag)) {
          // fragment_contract_review builds BaseScrollBinding, a class name unrelated to the
          // layout name.
          return new BaseScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATELOGIN: {
        if ("layout/fragment_create_login_0".equals(tag)) {
          // fragment_create_login builds RegisterFormBinding, while fragment_login (75) builds
          // RootOnlyBinding.
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDNEW: {
        if ("layout/fragment_dashboard_new_0".equals(tag)) {
          // Worked route: LayoutIds.fragment_dashboard_new looks up to 56, and (56 - 1) / 50 = 1
          // sends it here. A tag of "layout/fragment_dashboard_new_0" then yields
          // FragmentDashboardBinding.
          return new FragmentDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEPICKER: {
        if ("layout/fragment_date_picker_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALSIGNATURE: {
        if ("layout/fragment_digital_signature_0".equals(tag)) {
          // fragment_digital_signature builds RootOnlyBinding, while its authentication and help
          // screens (59, 60) build CertificateBinding and DigitalSignatureHelpBinding.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALSIGNATUREAUTHENTICATION: {
        if ("layout/fragment_digital_signature_authentication_0".equals(tag)) {
          return new CertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_signature_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALSIGNATUREHELP: {
        if ("layout/fragment_digital_signature_help_0".equals(tag)) {
          return new DigitalSignatureHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_signature_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFONTRESIZER: {
        if ("layout/fragment_font_resizer_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_resizer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARANTEEINQUIRYRESULT: {
        if ("layout/fragment_guarantee_inquiry_result_0".equals(tag)) {
          return new FragmentGuaranteeInquiryResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guarantee_inquiry_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARANTEEISSUERINQUIRY: {
        if ("layout/fragment_guarantee_issuer_inquiry_0".equals(tag)) {
          return new BankSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guarantee_issuer_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARANTEERESULT: {
        if ("layout/fragment_guarantee_result_0".equals(tag)) {
          // fragment_guarantee_result builds GuaranteeResultBinding, a different class from the
          // FragmentGuaranteeInquiryResultBinding used for number 62.
          return new GuaranteeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guarantee_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINQUIRYLOAN: {
        if ("layout/fragment_inquiry_loan_0".equals(tag)) {
          return new InquiryLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINQUIRYPOSTALCODE: {
        if ("layout/fragment_inquiry_postal_code_0".equals(tag)) {
          return new FragmentInquiryPostalCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_postal_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          // The four intro layouts, numbers 67 to 70, each build RootOnlyBinding, and each is
          // guarded by its own tag string.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO1: {
        if ("layout/fragment_intro1_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO2: {
        if ("layout/fragment_intro2_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO3: {
        if ("layout/fragment_intro3_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSELECTION: {
        if ("layout/fragment_list_selection_0".equals(tag)) {
          return new ListSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANDETAIL: {
        if ("layout/fragment_loan_detail_0".equals(tag)) {
          // fragment_loan_detail builds LoanDetailBinding, while the row layout row_loan_detail
          // (105) builds LoanDetailItemBinding in the third method.
          return new LoanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANLIST: {
        if ("layout/fragment_loan_list_0".equals(tag)) {
          return new FragmentLoanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANROLESELECTOR: {
        if ("layout/fragment_loan_role_selector_0".equals(tag)) {
          return new LoanRoleSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_role_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINOTP: {
        if ("layout/fragment_login_otp_0".equals(tag)) {
          // fragment_login_otp builds OtpVerificationBindingImpl, while
          // fragment_promissory_note_otp (86) builds the separate class OtpBindingImpl.
          return new OtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFVIEW: {
        if ("layout/fragment_pdf_view_0".equals(tag)) {
          return new PdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYDRAFTLIST: {
        if ("layout/fragment_promissory_draft_list_0".equals(tag)) {
          return new PromissoryDraftListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_draft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEDETAIL: {
        if ("layout/fragment_promissory_note_detail_0".equals(tag)) {
          // fragment_promissory_note_detail builds ReportBindingImpl. The class named
          // PromissoryNoteDetailBindingImpl belongs to row_promissory_note (108), so the class
          // names do not follow the layouts here.
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEHELP: {
        if ("layout/fragment_promissory_note_help_0".equals(tag)) {
          // fragment_promissory_note_help builds AuthMethodsBinding.
          return new AuthMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEISSUANCERESULT: {
        if ("layout/fragment_promissory_note_issuance_result_0".equals(tag)) {
          return new PromissoryNoteIssuanceResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_issuance_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEISSUANCEREVIEW: {
        if ("layout/fragment_promissory_note_issuance_review_0".equals(tag)) {
          return new PromissoryNoteIssuanceReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_issuance_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEISSUERINFO: {
        if ("layout/fragment_promissory_note_issuer_info_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_issuer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTELIST: {
        if ("layout/fragment_promissory_note_list_0".equals(tag)) {
          // fragment_promissory_note_list builds RequestListBinding, while the draft list (79)
          // builds PromissoryDraftListBinding.
          return new RequestListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEOTP: {
        if ("layout/fragment_promissory_note_otp_0".equals(tag)) {
          return new OtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTERECEIVERINFO: {
        if ("layout/fragment_promissory_note_receiver_info_0".equals(tag)) {
          return new FragmentPromissoryNoteReceiverInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_receiver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTESELECTION: {
        if ("layout/fragment_promissory_note_selection_0".equals(tag)) {
          // fragment_promissory_note_selection builds PromissoryNoteBindingImpl, while the type
          // selector next to it (89) builds RootOnlyBinding.
          return new PromissoryNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTETYPESELECTOR: {
        if ("layout/fragment_promissory_note_type_selector_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_type_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMISSORYNOTEWAGEPAYMENT: {
        if ("layout/fragment_promissory_note_wage_payment_0".equals(tag)) {
          return new PromissoryNoteWagePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promissory_note_wage_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAHYABACTIVATION: {
        if ("layout/fragment_rahyab_activation_0".equals(tag)) {
          // fragment_rahyab_activation builds RahyabActivationDialogBinding.
          return new RahyabActivationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rahyab_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVERTYPESELECTOR: {
        if ("layout/fragment_receiver_type_selector_0".equals(tag)) {
          return new ReceiverTypeSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_type_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAMOUNTFORBANK: {
        if ("layout/fragment_select_amount_for_bank_0".equals(tag)) {
          return new FragmentSelectAmountForBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_amount_for_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPERSONALITYTYPE: {
        if ("layout/fragment_select_personality_type_0".equals(tag)) {
          return new PersonalityTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_personality_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAHKAR: {
        if ("layout/fragment_shahkar_0".equals(tag)) {
          // fragment_shahkar builds RootOnlyBinding behind its own tag check.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shahkar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETABOUTUS: {
        if ("layout/fragment_wallet_aboutus_0".equals(tag)) {
          return new WalletAboutusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONTAG: {
        if ("layout/location_tag_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTRESULTFRAGMENT: {
        if ("layout/payment_result_fragment_0".equals(tag)) {
          // Number 100 is the last case in this method; the next number, 101, computes to method
          // index 2.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_result_fragment is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above, so this null is returned only when the method
    // is called directly with a number outside its block.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 109, the row layouts. It uses the same tag check
   * and the same IllegalArgumentException on a mismatch as the other two methods. This method
   * covers 9 numbers, not 50, because the list ends at 109.
   */
  public final ViewDataBinding bindLayouts101To109(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101 is the first row layout: (101 - 1) / 50 = 2.
      case  LAYOUT_ROWFASTSERVICE: {
        if ("layout/row_fast_service_0".equals(tag)) {
          return new RowFastServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fast_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFASTSERVICEDISABLE: {
        if ("layout/row_fast_service_disable_0".equals(tag)) {
          // row_fast_service_disable builds ServiceItemBinding, while row_fast_service and
          // row_fast_service_new build their own RowFastService classes.
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fast_service_disable is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFASTSERVICENEW: {
        if ("layout/row_fast_service_new_0".equals(tag)) {
          return new RowFastServiceNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fast_service_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOAN: {
        if ("layout/row_loan_0".equals(tag)) {
          // row_loan builds LoanItemBinding.
          return new LoanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOANDETAIL: {
        if ("layout/row_loan_detail_0".equals(tag)) {
          return new LoanDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMISSORYDRAFT: {
        if ("layout/row_promissory_draft_0".equals(tag)) {
          // row_promissory_draft builds RowPromissoryDraftBindingImpl, and its shimmer variant
          // (107) builds RootOnlyBinding.
          return new RowPromissoryDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promissory_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMISSORYDRAFTSHIMMER: {
        if ("layout/row_promissory_draft_shimmer_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promissory_draft_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMISSORYNOTE: {
        if ("layout/row_promissory_note_0".equals(tag)) {
          // row_promissory_note builds PromissoryNoteDetailBindingImpl, whose name resembles the
          // detail fragment's layout even though that fragment uses ReportBindingImpl.
          return new PromissoryNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promissory_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMISSORYNOTESHIMMER: {
        if ("layout/row_promissory_note_shimmer_0".equals(tag)) {
          // Number 109 is the last case and the highest local number in the mapper.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promissory_note_shimmer is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 109 has a case above. Through getDataBinder, this null is reached
    // only by a number from 110 to 150, which still computes to method index 2.
    return null;
  }

  /**
   * Resolves a resource layout id and the inflated root view to a binding in three steps: it looks
   * up the local number, checks that the view carries a tag, and hands off to the right block. It
   * returns null when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, and it throws when a known
   * layout's view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // get returns 0 for an id that was never put, for example a layout handled by one of the
    // dependency mappers. 0 is outside 1 to 109, so the check below rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown layout returns null even when
      // the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag is an error rather than a miss, because every case
        // below needs the tag to confirm which layout the view came from.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division gives 0 for numbers 1 to 50, 1 for 51 to 100 and 2 for 101 to 109. For
      // example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1; subtracting 1 first is what keeps
      // 50 and 100 at the top of their blocks.
      if (methodIndex == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Only three branches exist because 109 numbers fill three blocks. An index of 3 or more
      // would skip all three branches and fall through to return null.
      if (methodIndex == 2) {
        return bindLayouts101To109(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids not in the lookup table, and for any method index above 2.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. A null or empty array returns
   * null at once. For a known layout id, the first view must carry a tag or a RuntimeException is
   * thrown. This overload constructs no binding: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs first, so that views[0] below cannot throw ArrayIndexOutOfBoundsException on
    // an empty array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view overload; an unknown layout skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and known layouts whose first view had a tag end here with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its resource layout id, through InnerLayoutIdLookup.
   * Matching is exact string equality: "layout/fragment_splash_0" gives LayoutIds.fragment_splash,
   * but "layout/fragment_splash" or a different letter case gives 0. A null tag and an unknown tag
   * both return 0, so callers cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would simply return null here, since no null key is stored. The explicit
    // test reaches the same 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so a null Integer would throw NullPointerException if it were
    // unboxed. Testing for null first turns a miss into 0 and unboxes only a value that was found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup. Id 0 is the only id registered here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding two other mappers: one from the androidx data-binding
   * base adapters library and one from a separate SDK package. Each call creates new instances, so
   * callers share nothing through the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list keeps the order in which entries are added, so the base adapters mapper comes first
    // and the SDK mapper second. The initial capacity of 2 matches these two entries.
    result.add(new org.elvatro.mss.msau.sdk.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the names of binding variable ids, read by convertBrIdToString. It is abstract with
   * only static members, so it cannot be instantiated directly. Its table is filled when the
   * nested class is first initialised, which happens on first access to sKeys.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only key, mapped to "_all". convertBrIdToString(0) therefore returns "_all", and
      // every other id returns null, since SparseArray.get returns null for a missing key.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, keyed by the same tag strings that the
   * bindLayouts cases compare against. Each key must be identical to the literal in its matching
   * case. If they differed, a view tagged with the key here would pass getLayoutId and then fail
   * with IllegalArgumentException in getDataBinder.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The capacity of 109 equals the number of keys but is only a sizing hint. HashMap resizes by
     * its load factor as entries go in, and that does not change any lookup result.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0", the same form that each case
      // in the bindLayouts methods checks.
      sKeys.put("layout/activity_main_0", LayoutIds.activity_main);
      sKeys.put("layout/bottom_sheet_permission_info_0", LayoutIds.bottom_sheet_permission_info);
      sKeys.put("layout/bottom_sheet_set_date_0", LayoutIds.bottom_sheet_set_date);
      sKeys.put("layout/bottom_sheet_sms_code_reader_0", LayoutIds.bottom_sheet_sms_code_reader);
      sKeys.put("layout/bottom_sheet_sms_reader_0", LayoutIds.bottom_sheet_sms_reader);
      sKeys.put("layout/bottom_sheet_theme_0", LayoutIds.bottom_sheet_theme);
      sKeys.put("layout/bottom_sheet_time_out_0", LayoutIds.bottom_sheet_time_out);
      sKeys.put("layout/bottom_sheet_wipe_app_data_0", LayoutIds.bottom_sheet_wipe_app_data);
      sKeys.put("layout/custom_deposit_edittext_0", LayoutIds.custom_deposit_edittext);
      sKeys.put("layout/custom_iban_edittext_view_0", LayoutIds.custom_iban_edittext_view);
      sKeys.put("layout/custom_spinner_view_0", LayoutIds.custom_spinner_view);
      sKeys.put("layout/customview_add_card_0", LayoutIds.customview_add_card);
      sKeys.put("layout/customview_add_card_frontview_0", LayoutIds.customview_add_card_frontview);
      sKeys.put("layout/customview_card_0", LayoutIds.customview_card);
      sKeys.put("layout/customview_card_backview_0", LayoutIds.customview_card_backview);
      sKeys.put("layout/customview_card_backview_sepah_0", LayoutIds.customview_card_backview_sepah);
      sKeys.put("layout/customview_card_balance_0", LayoutIds.customview_card_balance);
      sKeys.put("layout/customview_card_block_0", LayoutIds.customview_card_block);
      sKeys.put("layout/customview_card_change_second_pass_0", LayoutIds.customview_card_change_second_pass);
      sKeys.put("layout/customview_card_edit_0", LayoutIds.customview_card_edit);
      sKeys.put("layout/customview_card_frontview_0", LayoutIds.customview_card_frontview);
      sKeys.put("layout/customview_card_frontview_sepah_0", LayoutIds.customview_card_frontview_sepah);
      sKeys.put("layout/customview_card_invove_0", LayoutIds.customview_card_invove);
      sKeys.put("layout/customview_card_remove_0", LayoutIds.customview_card_remove);
      sKeys.put("layout/customview_card_sepah_0", LayoutIds.customview_card_sepah);
      sKeys.put("layout/customview_drawer_0", LayoutIds.customview_drawer);
      sKeys.put("layout/customview_drawer_footer_0", LayoutIds.customview_drawer_footer);
      sKeys.put("layout/customview_loading_0", LayoutIds.customview_loading);
      sKeys.put("layout/customview_loading_fullscreen_0", LayoutIds.customview_loading_fullscreen);
      sKeys.put("layout/customview_logo_0", LayoutIds.customview_logo);
      sKeys.put("layout/customview_mb_button1_0", LayoutIds.customview_mb_button1);
      sKeys.put("layout/customview_mb_card_number_0", LayoutIds.customview_mb_card_number);
      sKeys.put("layout/customview_mb_deposit_number_0", LayoutIds.customview_mb_deposit_number);
      sKeys.put("layout/customview_mb_edittext1_0", LayoutIds.customview_mb_edittext1);
      sKeys.put("layout/customview_mb_edittext_simple_0", LayoutIds.customview_mb_edittext_simple);
      sKeys.put("layout/customview_mb_sheba_number_0", LayoutIds.customview_mb_sheba_number);
      sKeys.put("layout/customview_mb_textview_0", LayoutIds.customview_mb_textview);
      sKeys.put("layout/customview_mb_textview_simple_0", LayoutIds.customview_mb_textview_simple);
      sKeys.put("layout/customview_mb_transfer_input_0", LayoutIds.customview_mb_transfer_input);
      sKeys.put("layout/customview_sd_selection_0", LayoutIds.customview_sd_selection);
      sKeys.put("layout/customview_separator_1dp_0", LayoutIds.customview_separator_1dp);
      sKeys.put("layout/customview_separator_5dp_0", LayoutIds.customview_separator_5dp);
      sKeys.put("layout/customview_snakbar_0", LayoutIds.customview_snakbar);
      sKeys.put("layout/customview_toast_0", LayoutIds.customview_toast);
      sKeys.put("layout/customview_toolbar_0", LayoutIds.customview_toolbar);
      sKeys.put("layout/dialog_notif_push_0", LayoutIds.dialog_notif_push);
      sKeys.put("layout/fragment_aboutus_0", LayoutIds.fragment_aboutus);
      sKeys.put("layout/fragment_bank_promissory_type_selection_0", LayoutIds.fragment_bank_promissory_type_selection);
      sKeys.put("layout/fragment_bank_selection_0", LayoutIds.fragment_bank_selection);
      sKeys.put("layout/fragment_calendar_date_picker_0", LayoutIds.fragment_calendar_date_picker);
      // The key keeps the "conract" spelling used by the layout name, the constant and the case in
      // bindLayouts51To100. Changing it in only one of those places would make this lookup and the
      // tag check disagree.
      sKeys.put("layout/fragment_conract_inquiry_0", LayoutIds.fragment_conract_inquiry);
      sKeys.put("layout/fragment_contract_pdf_view_0", LayoutIds.fragment_contract_pdf_view);
      sKeys.put("layout/fragment_contract_result_0", LayoutIds.fragment_contract_result);
      sKeys.put("layout/fragment_contract_review_0", LayoutIds.fragment_contract_review);
      sKeys.put("layout/fragment_create_login_0", LayoutIds.fragment_create_login);
      sKeys.put("layout/fragment_dashboard_new_0", LayoutIds.fragment_dashboard_new);
      sKeys.put("layout/fragment_date_picker_0", LayoutIds.fragment_date_picker);
      sKeys.put("layout/fragment_digital_signature_0", LayoutIds.fragment_digital_signature);
      sKeys.put("layout/fragment_digital_signature_authentication_0", LayoutIds.fragment_digital_signature_authentication);
      sKeys.put("layout/fragment_digital_signature_help_0", LayoutIds.fragment_digital_signature_help);
      sKeys.put("layout/fragment_font_resizer_0", LayoutIds.fragment_font_resizer);
      sKeys.put("layout/fragment_guarantee_inquiry_result_0", LayoutIds.fragment_guarantee_inquiry_result);
      sKeys.put("layout/fragment_guarantee_issuer_inquiry_0", LayoutIds.fragment_guarantee_issuer_inquiry);
      sKeys.put("layout/fragment_guarantee_result_0", LayoutIds.fragment_guarantee_result);
      sKeys.put("layout/fragment_inquiry_loan_0", LayoutIds.fragment_inquiry_loan);
      sKeys.put("layout/fragment_inquiry_postal_code_0", LayoutIds.fragment_inquiry_postal_code);
      sKeys.put("layout/fragment_intro_0", LayoutIds.fragment_intro);
      sKeys.put("layout/fragment_intro1_0", LayoutIds.fragment_intro1);
      sKeys.put("layout/fragment_intro2_0", LayoutIds.fragment_intro2);
      sKeys.put("layout/fragment_intro3_0", LayoutIds.fragment_intro3);
      sKeys.put("layout/fragment_list_selection_0", LayoutIds.fragment_list_selection);
      sKeys.put("layout/fragment_loan_detail_0", LayoutIds.fragment_loan_detail);
      sKeys.put("layout/fragment_loan_list_0", LayoutIds.fragment_loan_list);
      sKeys.put("layout/fragment_loan_role_selector_0", LayoutIds.fragment_loan_role_selector);
      sKeys.put("layout/fragment_login_0", LayoutIds.fragment_login);
      sKeys.put("layout/fragment_login_otp_0", LayoutIds.fragment_login_otp);
      sKeys.put("layout/fragment_pdf_view_0", LayoutIds.fragment_pdf_view);
      sKeys.put("layout/fragment_profile_0", LayoutIds.fragment_profile);
      sKeys.put("layout/fragment_promissory_draft_list_0", LayoutIds.fragment_promissory_draft_list);
      sKeys.put("layout/fragment_promissory_note_detail_0", LayoutIds.fragment_promissory_note_detail);
      sKeys.put("layout/fragment_promissory_note_help_0", LayoutIds.fragment_promissory_note_help);
      sKeys.put("layout/fragment_promissory_note_issuance_result_0", LayoutIds.fragment_promissory_note_issuance_result);
      sKeys.put("layout/fragment_promissory_note_issuance_review_0", LayoutIds.fragment_promissory_note_issuance_review);
      sKeys.put("layout/fragment_promissory_note_issuer_info_0", LayoutIds.fragment_promissory_note_issuer_info);
      sKeys.put("layout/fragment_promissory_note_list_0", LayoutIds.fragment_promissory_note_list);
      sKeys.put("layout/fragment_promissory_note_otp_0", LayoutIds.fragment_promissory_note_otp);
      sKeys.put("layout/fragment_promissory_note_receiver_info_0", LayoutIds.fragment_promissory_note_receiver_info);
      sKeys.put("layout/fragment_promissory_note_selection_0", LayoutIds.fragment_promissory_note_selection);
      sKeys.put("layout/fragment_promissory_note_type_selector_0", LayoutIds.fragment_promissory_note_type_selector);
      sKeys.put("layout/fragment_promissory_note_wage_payment_0", LayoutIds.fragment_promissory_note_wage_payment);
      sKeys.put("layout/fragment_rahyab_activation_0", LayoutIds.fragment_rahyab_activation);
      sKeys.put("layout/fragment_receiver_type_selector_0", LayoutIds.fragment_receiver_type_selector);
      sKeys.put("layout/fragment_select_amount_for_bank_0", LayoutIds.fragment_select_amount_for_bank);
      sKeys.put("layout/fragment_select_personality_type_0", LayoutIds.fragment_select_personality_type);
      sKeys.put("layout/fragment_settings_0", LayoutIds.fragment_settings);
      sKeys.put("layout/fragment_shahkar_0", LayoutIds.fragment_shahkar);
      sKeys.put("layout/fragment_splash_0", LayoutIds.fragment_splash);
      sKeys.put("layout/fragment_wallet_aboutus_0", LayoutIds.fragment_wallet_aboutus);
      sKeys.put("layout/location_tag_0", LayoutIds.location_tag);
      sKeys.put("layout/payment_result_fragment_0", LayoutIds.payment_result_fragment);
      sKeys.put("layout/row_fast_service_0", LayoutIds.row_fast_service);
      sKeys.put("layout/row_fast_service_disable_0", LayoutIds.row_fast_service_disable);
      sKeys.put("layout/row_fast_service_new_0", LayoutIds.row_fast_service_new);
      sKeys.put("layout/row_loan_0", LayoutIds.row_loan);
      sKeys.put("layout/row_loan_detail_0", LayoutIds.row_loan_detail);
      sKeys.put("layout/row_promissory_draft_0", LayoutIds.row_promissory_draft);
      sKeys.put("layout/row_promissory_draft_shimmer_0", LayoutIds.row_promissory_draft_shimmer);
      sKeys.put("layout/row_promissory_note_0", LayoutIds.row_promissory_note);
      // This is the last of 109 keys. A new layout needs an entry here as well as in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant and a case in the bindLayouts method its number
      // selects.
      sKeys.put("layout/row_promissory_note_shimmer_0", LayoutIds.row_promissory_note_shimmer);
    }
  }
}
