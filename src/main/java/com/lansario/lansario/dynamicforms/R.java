package com.lansario.lansario.dynamicforms;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fontName = 2130903582;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131034223;
        public static final int colorPrimary = 2131034224;
        public static final int colorPrimaryDark = 2131034225;
        public static final int expand_collapse_color = 2131034289;
        public static final int link = 2131034301;
        public static final int separator_line = 2131035009;
        public static final int text = 2131035023;
        public static final int text_error = 2131035026;
        public static final int text_hint = 2131035027;

        private color() {
        }
    }

    public static final class dimen {
        public static final int add_pet_profile_cell_height = 2131099732;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_add_provider = 2131165322;
        public static final int btn_add_provider_pressed = 2131165323;
        public static final int btn_collapse_section = 2131165353;
        public static final int btn_collapse_section_pressed = 2131165354;
        public static final int btn_expand_section = 2131165361;
        public static final int btn_expand_section_pressed = 2131165362;
        public static final int btn_remove = 2131165389;
        public static final int btn_remove_pressed = 2131165392;
        public static final int btn_small_action = 2131165404;
        public static final int btn_small_action_pressed = 2131165405;
        public static final int dinamic_forms_input = 2131165454;
        public static final int dinamic_forms_input_error = 2131165455;
        public static final int dinamic_forms_input_focused = 2131165456;
        public static final int ic_doc = 2131165509;
        public static final int ic_file = 2131165521;
        public static final int ic_file_24 = 2131165522;
        public static final int ic_html = 2131165532;
        public static final int ic_jpg = 2131165535;
        public static final int ic_mp_3 = 2131165547;
        public static final int ic_mp_4 = 2131165548;
        public static final int ic_pdf = 2131165561;
        public static final int ic_photoshop = 2131165563;
        public static final int ic_png = 2131165565;
        public static final int ic_ppt = 2131165566;
        public static final int ic_rtf = 2131165576;
        public static final int ic_txt = 2131165609;
        public static final int ic_xls = 2131165618;
        public static final int ic_xml = 2131165619;
        public static final int ic_zip = 2131165620;
        public static final int rectangle = 2131165727;
        public static final int selector_btn_remove = 2131165753;
        public static final int selector_btn_small_action = 2131165758;
        public static final int selector_btn_upload_file = 2131165760;
        public static final int selector_checkbox_color = 2131165773;
        public static final int selector_collapse_section = 2131165784;
        public static final int selector_edittext_dynamic_form = 2131165787;
        public static final int selector_expand_section = 2131165790;
        public static final int shadow_32px_width = 2131165808;

        private drawable() {
        }
    }

    public static final class id {
        public static final int avenirBoldCn = 2131296357;
        public static final int avenirCn = 2131296358;
        public static final int avenirDemiCn = 2131296359;
        public static final int avenirMediumCn = 2131296360;
        public static final int btn_pic_document = 2131296423;
        public static final int btn_pic_photo = 2131296424;
        public static final int btn_take_photo = 2131296426;
        public static final int imgArrow = 2131296646;
        public static final int imgArrowDropDown = 2131296647;
        public static final int img_remove = 2131296671;
        public static final int llSpinner = 2131296781;
        public static final int llSpinnerBottomMargin = 2131296782;
        public static final int llSpinnerTopMargin = 2131296783;
        public static final int ll_file = 2131296808;
        public static final int txt = 2131297401;
        public static final int txtDescription = 2131297429;
        public static final int txtSpinnerName = 2131297493;
        public static final int txtTitle = 2131297505;
        public static final int txt_file_name = 2131297534;

        private id() {
        }
    }

    public static final class layout {
        public static final int checkbox = 2131492935;
        public static final int checkbox_popup = 2131492937;
        public static final int file_selected_layout = 2131492987;
        public static final int layout_item_with_line_and_arrow = 2131493024;
        public static final int layout_pic_file = 2131493025;
        public static final int layout_section_title_with_arrow = 2131493028;
        public static final int radio_popup = 2131493118;
        public static final int spinner = 2131493135;
        public static final int spinner_dropdown = 2131493136;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886168;
        public static final int attach_file = 2131886181;
        public static final int cancel = 2131886261;
        public static final int choose_date = 2131886273;
        public static final int choose_files = 2131886274;
        public static final int choose_photos = 2131886275;
        public static final int choose_time = 2131886276;
        public static final int date_title = 2131886324;
        public static final int empty_field = 2131886375;
        public static final int error = 2131886381;
        public static final int field = 2131886394;
        public static final int file_placeholder = 2131886395;
        public static final int invalid_data = 2131886429;
        public static final int invalid_email = 2131886430;
        public static final int invalid_value = 2131886432;
        public static final int make_a_selection = 2131886481;
        public static final int mandatory_field_error = 2131886486;
        public static final int max_length = 2131886510;
        public static final int min_length = 2131886523;
        public static final int nothing_selected = 2131886636;
        public static final int ok = 2131886658;
        public static final int pick_document = 2131886683;
        public static final int pick_photo = 2131886684;
        public static final int save = 2131886766;
        public static final int section = 2131886777;
        public static final int select_a_value = 2131886779;
        public static final int select_all = 2131886780;
        public static final int select_file = 2131886783;
        public static final int select_files = 2131886784;
        public static final int take_photo = 2131886838;
        public static final int the_file_is_downloading = 2131886845;
        public static final int time_title = 2131886852;
        public static final int upload_button = 2131886886;
        public static final int upload_file = 2131886887;
        public static final int upload_files_or_photos = 2131886888;
        public static final int upload_files_or_photos_question = 2131886889;
        public static final int valid_url = 2131886891;
        public static final int you_must_check_this = 2131886910;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951640;
        public static final int CheckBoxMultipleSelection = 2131951928;
        public static final int CheckoutSpinnerStyle = 2131951929;
        public static final int ExpandTexts = 2131951945;
        public static final int Text14Dark = 2131952079;
        public static final int Text14Light = 2131952080;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] TextViewFont = {R.attr.fontName};
        public static final int TextViewFont_fontName = 0;

        private styleable() {
        }
    }
}
