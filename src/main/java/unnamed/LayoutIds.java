package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Layout ids, read from the generated R; only layouts that exist have a field.
 */
public abstract class LayoutIds {
    public static int bottom_sheet_theme = R.layout.bottom_sheet_theme;
    public static int customview_loading = R.layout.customview_loading;
    public static int customview_loading_fullscreen = R.layout.customview_loading_fullscreen;
    public static int customview_logo = R.layout.customview_logo;
    public static int customview_mb_button1 = R.layout.customview_mb_button1;
    public static int customview_mb_edittext1 = R.layout.customview_mb_edittext1;
    public static int customview_mb_textview = R.layout.customview_mb_textview;
    public static int dialog_general = R.layout.dialog_general;
    public static int fragment_aboutus = R.layout.fragment_aboutus;
    public static int fragment_bank_promissory_type_selection = R.layout.fragment_bank_promissory_type_selection;
    public static int fragment_bank_selection = R.layout.fragment_bank_selection;
    public static int fragment_promissory_note_selection = R.layout.fragment_promissory_note_selection;
    public static int fragment_conract_inquiry = R.layout.fragment_conract_inquiry;
    public static int fragment_contract_result = R.layout.fragment_contract_result;
    public static int fragment_contract_review = R.layout.fragment_contract_review;
    public static int fragment_dashboard_new = R.layout.fragment_dashboard_new;
    public static int fragment_digital_signature_authentication = R.layout.fragment_digital_signature_authentication;
    public static int fragment_guarantee_issuer_inquiry = R.layout.fragment_guarantee_issuer_inquiry;
    public static int fragment_inquiry_loan = R.layout.fragment_inquiry_loan;
    public static int fragment_inquiry_postal_code = R.layout.fragment_inquiry_postal_code;
    public static int fragment_loan_detail = R.layout.fragment_loan_detail;
    public static int fragment_loan_list = R.layout.fragment_loan_list;
    public static int fragment_loan_role_selector = R.layout.fragment_loan_role_selector;
    public static int fragment_pdf_view = R.layout.fragment_pdf_view;
    public static int fragment_profile = R.layout.fragment_profile;
    public static int fragment_promissory_note_receiver_info = R.layout.fragment_promissory_note_receiver_info;
    public static int fragment_receiver_type_selector = R.layout.fragment_receiver_type_selector;
    public static int fragment_select_amount_for_bank = R.layout.fragment_select_amount_for_bank;
    public static int fragment_settings = R.layout.fragment_settings;
    public static int fragment_splash = R.layout.fragment_splash;
    public static int fragment_wallet_aboutus = R.layout.fragment_wallet_aboutus;
    public static int row_fast_service = R.layout.row_fast_service;
    public static int row_loan = R.layout.row_loan;
    public static int row_loan_detail = R.layout.row_loan_detail;
    public static int row_promissory_draft = R.layout.row_promissory_draft;
    public static int row_promissory_note = R.layout.row_promissory_note;
}
