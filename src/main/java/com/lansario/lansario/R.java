package com.lansario.lansario;

@SuppressWarnings("all")
public final class R {
  private R() {
  }

  @SuppressWarnings("all")
  public static final class xml {
    public static final int provider_paths = 2132082689;

    private xml() {
    }
  }

  @SuppressWarnings("all")
  public static final class attr {
    public static final int descriptionMEV = 2130903439;

    public static final int expanded = 2130903512;

    public static final int fontName = 2130903582;

    public static final int imageMEV = 2130903650;

    public static final int metaButtonBarButtonStyle = 2130903927;

    public static final int metaButtonBarStyle = 2130903928;

    private attr() {
    }
  }

  @SuppressWarnings("all")
  public static final class color {
    public static final int action_color = 2131034139;

    public static final int add_povider_background = 2131034140;

    public static final int add_povider_black = 2131034141;

    public static final int add_povider_error_red = 2131034142;

    public static final int add_povider_search_unselected = 2131034143;

    public static final int add_povider_text_hint = 2131034144;

    public static final int applied = 2131034147;

    public static final int assigned = 2131034148;

    public static final int assigned_provisionally = 2131034149;

    public static final int assignment_details_total_bg = 2131034150;

    public static final int availability_category1 = 2131034151;

    public static final int availability_category10 = 2131034152;

    public static final int availability_category11 = 2131034153;

    public static final int availability_category12 = 2131034154;

    public static final int availability_category13 = 2131034155;

    public static final int availability_category14 = 2131034156;

    public static final int availability_category15 = 2131034157;

    public static final int availability_category16 = 2131034158;

    public static final int availability_category2 = 2131034159;

    public static final int availability_category3 = 2131034160;

    public static final int availability_category4 = 2131034161;

    public static final int availability_category5 = 2131034162;

    public static final int availability_category6 = 2131034163;

    public static final int availability_category7 = 2131034164;

    public static final int availability_category8 = 2131034165;

    public static final int availability_category9 = 2131034166;

    public static final int availability_no_category = 2131034167;

    public static final int availability_normal = 2131034168;

    public static final int availability_selected = 2131034169;

    public static final int backgroundColor = 2131034170;

    public static final int black = 2131034175;

    public static final int black10p = 2131034176;

    public static final int black25p = 2131034177;

    public static final int black50p = 2131034178;

    public static final int black_calendar = 2131034179;

    public static final int black_overlay = 2131034180;

    public static final int bottom_view_separator = 2131034181;

    public static final int busy_date_grey = 2131034188;

    public static final int calendarBlueTest = 2131034191;

    public static final int calendarDraggedCellOk = 2131034192;

    public static final int calendarDraggedCellWrong = 2131034193;

    public static final int calendarGreenTest = 2131034194;

    public static final int calendarGreyTest = 2131034195;

    public static final int calendarMonthlyDays = 2131034196;

    public static final int calendarMonthlyDaysOutOfTheMonth = 2131034197;

    public static final int calendarMonthlyHeaderDays = 2131034198;

    public static final int calendarMonthlySelected = 2131034199;

    public static final int calendarWeeklyHeaderDays = 2131034200;

    public static final int calendarWeeklyHeaderInactive = 2131034201;

    public static final int calendarWeeklyHeaderNormal = 2131034202;

    public static final int calendarWeeklyHeaderSelected = 2131034203;

    public static final int calendar_current_line = 2131034204;

    public static final int calendar_date_current_day = 2131034205;

    public static final int calendar_date_expired_day = 2131034206;

    public static final int calendar_date_inactive = 2131034207;

    public static final int calendar_date_normal = 2131034208;

    public static final int calendar_date_weekend = 2131034209;

    public static final int calendar_day_timeline = 2131034210;

    public static final int calendar_expired_cell = 2131034211;

    public static final int calendar_line = 2131034212;

    public static final int cardShadowStartColor = 2131034215;

    public static final int card_separator_line = 2131034216;

    public static final int charcoal_grey = 2131034221;

    public static final int check_in_grey = 2131034222;

    public static final int colorAccent = 2131034223;

    public static final int colorPrimary = 2131034224;

    public static final int colorPrimaryDark = 2131034225;

    public static final int confirmed = 2131034237;

    public static final int darkYellow = 2131034238;

    public static final int dash_event_color = 2131034239;

    public static final int denied = 2131034240;

    public static final int details_separator_line = 2131034279;

    public static final int dialog_grey = 2131034280;

    public static final int edit_text_hint = 2131034285;

    public static final int expand_collapse = 2131034288;

    public static final int expand_collapse_color = 2131034289;

    public static final int expired_cell_color = 2131034290;

    public static final int freshstatus_color = 2131034293;

    public static final int grey_calendar_header = 2131034294;

    public static final int ignored = 2131034297;

    public static final int invitations_count = 2131034298;

    public static final int invited = 2131034299;

    public static final int light_periwinkle = 2131034300;

    public static final int mainBlackText = 2131034737;

    public static final int mainGreyText = 2131034738;

    public static final int mainInProgress = 2131034739;

    public static final int mainSeeAll = 2131034740;

    public static final int newBgColor = 2131034967;

    public static final int notification_bg = 2131034969;

    public static final int offline_bg = 2131034972;

    public static final int pending_appointment_color = 2131034973;

    public static final int pending_event_color = 2131034974;

    public static final int personal_events_text_color = 2131034975;

    public static final int planning_progress_filled = 2131034976;

    public static final int planning_progress_free = 2131034977;

    public static final int projectCardApplied = 2131034986;

    public static final int projectCardDenied = 2131034987;

    public static final int projectCardIgnored = 2131034988;

    public static final int projectCardInvited = 2131034989;

    public static final int projectCardInvitedPressed = 2131034990;

    public static final int provider_title_status_bar_background = 2131034991;

    public static final int provider_title_text_dark_grey = 2131034992;

    public static final int provider_title_text_light_grey = 2131034993;

    public static final int pumpkin_orange = 2131034994;

    public static final int remarks_hint = 2131034995;

    public static final int ripple_color_pre_lollipop = 2131034996;

    public static final int ripple_color_white_selectable_background = 2131034997;

    public static final int running_color = 2131035000;

    public static final int selector_color_language_dialog = 2131035005;

    public static final int selector_color_text_workdata = 2131035006;

    public static final int selector_color_toolbar_right_button = 2131035007;

    public static final int separator_color = 2131035008;

    public static final int separator_line_white_transparent = 2131035010;

    public static final int settings_separator_line = 2131035011;

    public static final int special_date = 2131035012;

    public static final int special_date_status_bar = 2131035013;

    public static final int submitted = 2131035014;

    public static final int survey = 2131035015;

    public static final int team_lead_app = 2131035022;

    public static final int textDark = 2131035024;

    public static final int textLight = 2131035025;

    public static final int thumb_checked = 2131035028;

    public static final int thumb_unchecked = 2131035029;

    public static final int timeline_displayer = 2131035030;

    public static final int toolbarDisabledText = 2131035031;

    public static final int toolbar_text_web_view = 2131035032;

    public static final int track_checked = 2131035035;

    public static final int track_unchecked = 2131035036;

    public static final int translucent_black = 2131035037;

    public static final int translucent_black_check_in = 2131035038;

    public static final int transparent = 2131035039;

    public static final int vertical_line_color = 2131035040;

    public static final int white = 2131035044;

    private color() {
    }
  }

  @SuppressWarnings("all")
  public static final class dimen {
    public static final int action_badge_radius = 2131099729;

    public static final int activity_horizontal_margin = 2131099730;

    public static final int activity_vertical_margin = 2131099731;

    public static final int app_bar_height = 2131099733;

    public static final int appbar_padding_top = 2131099734;

    public static final int archive_state_size = 2131099736;

    public static final int back_btn_bigger = 2131099737;

    public static final int back_ripple_size = 2131099738;

    public static final int between_cards_margin = 2131099739;

    public static final int bottom_navigation_height = 2131099740;

    public static final int calendar_item_size = 2131099741;

    public static final int card_content_margin = 2131099742;

    public static final int day_timeline_font_size = 2131099755;

    public static final int dialog_item_height_48dp = 2131099806;

    public static final int dialog_item_height_52dp = 2131099807;

    public static final int dialog_margin = 2131099808;

    public static final int drawer_header_margin_start_32dp = 2131099811;

    public static final int event_details_icon_message_size = 2131099812;

    public static final int event_invitations_group_height = 2131099813;

    public static final int fab_margin = 2131099814;

    public static final int function_item_height = 2131099818;

    public static final int general_margin_16dp = 2131099819;

    public static final int general_margin_24dp = 2131099820;

    public static final int icon_size = 2131099828;

    public static final int label_text_height = 2131099832;

    public static final int label_text_width = 2131099833;

    public static final int lateral_card_margin = 2131099834;

    public static final int main_card_height = 2131100223;

    public static final int main_drawable_padding = 2131100224;

    public static final int main_labels = 2131100225;

    public static final int main_margin_start = 2131100226;

    public static final int main_margin_start_labels = 2131100227;

    public static final int main_see_all = 2131100228;

    public static final int main_top_margin_for_new_position = 2131100229;

    public static final int margin_between_icons = 2131100230;

    public static final int margin_between_title_and_date_text_12 = 2131100231;

    public static final int margin_bottom_for_vertical_color_line = 2131100232;

    public static final int margin_btn_add_new_provider_24dp = 2131100233;

    public static final int margin_for_vertical_color_line = 2131100234;

    public static final int margin_start_content_text_card_44 = 2131100235;

    public static final int mont_day_events_top_margin = 2131100309;

    public static final int month_day_circle_padding = 2131100310;

    public static final int month_day_circle_padding_cell = 2131100311;

    public static final int month_day_text_size = 2131100312;

    public static final int month_day_top_padding = 2131100313;

    public static final int nav_header_height = 2131100512;

    public static final int nav_header_vertical_spacing = 2131100513;

    public static final int padding_global = 2131100529;

    public static final int sign_work_data_margin = 2131100530;

    public static final int space_between_title_and_body_text_in_field = 2131100533;

    public static final int status_bar_height = 2131100534;

    public static final int text_tab_height = 2131100539;

    public static final int time_line_view_width = 2131100540;

    public static final int time_margin_start = 2131100541;

    public static final int timeline_displayer = 2131100542;

    public static final int toolbar_height = 2131100543;

    public static final int toolbar_shadow_size = 2131100544;

    public static final int toolbar_title = 2131100545;

    public static final int toolbar_title_start_margin = 2131100546;

    private dimen() {
    }
  }

  @SuppressWarnings("all")
  public static final class drawable {
    public static final int about_screen = 2131165303;

    public static final int add_icon = 2131165304;

    public static final int applied_status_bg = 2131165305;

    public static final int approved_badge = 2131165306;

    public static final int assigned_status_bg = 2131165307;

    public static final int background_splash = 2131165310;

    public static final int badge_applied = 2131165311;

    public static final int badge_assigned = 2131165312;

    public static final int badge_confirmed = 2131165313;

    public static final int badge_denied = 2131165314;

    public static final int badge_ignored = 2131165315;

    public static final int badge_invited = 2131165316;

    public static final int badge_provisionaly_assigned = 2131165317;

    public static final int bg_nfc_scan = 2131165318;

    public static final int btn_add = 2131165319;

    public static final int btn_add_new_provider = 2131165320;

    public static final int btn_add_new_provider_pressed = 2131165321;

    public static final int btn_add_provider = 2131165322;

    public static final int btn_add_provider_pressed = 2131165323;

    public static final int btn_add_to_calendar = 2131165324;

    public static final int btn_add_to_calendar_my_assignments = 2131165325;

    public static final int btn_apply = 2131165326;

    public static final int btn_apply_pressed = 2131165327;

    public static final int btn_apply_small = 2131165328;

    public static final int btn_apply_small_pressed = 2131165329;

    public static final int btn_back = 2131165330;

    public static final int btn_black_corners_white_selectable_bg = 2131165331;

    public static final int btn_black_white_selectable_bg = 2131165332;

    public static final int btn_calendar = 2131165333;

    public static final int btn_calendar_pressed = 2131165334;

    public static final int btn_cancel = 2131165335;

    public static final int btn_cancel_pressed = 2131165336;

    public static final int btn_check_in = 2131165337;

    public static final int btn_check_in_pressed = 2131165338;

    public static final int btn_check_out = 2131165339;

    public static final int btn_check_out_pressed = 2131165340;

    public static final int btn_close = 2131165345;

    public static final int btn_close_availability_multi_select = 2131165346;

    public static final int btn_close_grey = 2131165347;

    public static final int btn_colapse = 2131165348;

    public static final int btn_colapse_invitations = 2131165349;

    public static final int btn_colapse_invitations_pressed = 2131165350;

    public static final int btn_colapse_pressed = 2131165351;

    public static final int btn_collapse_availability = 2131165352;

    public static final int btn_directions = 2131165355;

    public static final int btn_expand = 2131165356;

    public static final int btn_expand_availability = 2131165357;

    public static final int btn_expand_invitations = 2131165358;

    public static final int btn_expand_invitations_pressed = 2131165359;

    public static final int btn_expand_pressed = 2131165360;

    public static final int btn_fill_form_white = 2131165363;

    public static final int btn_fill_form_white_pressed = 2131165364;

    public static final int btn_filter = 2131165365;

    public static final int btn_filter_black = 2131165366;

    public static final int btn_filter_black_pressed = 2131165367;

    public static final int btn_google_maps = 2131165368;

    public static final int btn_grey_corners_white_selectable_bg = 2131165369;

    public static final int btn_ignore = 2131165370;

    public static final int btn_ignore_pressed = 2131165371;

    public static final int btn_ignore_small = 2131165372;

    public static final int btn_ignore_small_pressed = 2131165373;

    public static final int btn_info = 2131165374;

    public static final int btn_long_action = 2131165375;

    public static final int btn_long_action_ignore = 2131165376;

    public static final int btn_long_action_ignore_pressed = 2131165377;

    public static final int btn_long_action_pressed = 2131165378;

    public static final int btn_password_invisible = 2131165379;

    public static final int btn_password_visible = 2131165380;

    public static final int btn_pause = 2131165381;

    public static final int btn_pause_pressed = 2131165382;

    public static final int btn_providers = 2131165383;

    public static final int btn_providers_pressed = 2131165384;

    public static final int btn_remove = 2131165389;

    public static final int btn_remove_from_calendar = 2131165390;

    public static final int btn_remove_from_calendar_my_assignments = 2131165391;

    public static final int btn_remove_pressed = 2131165392;

    public static final int btn_reply = 2131165393;

    public static final int btn_reply_message = 2131165394;

    public static final int btn_save_new = 2131165395;

    public static final int btn_send_message = 2131165396;

    public static final int btn_send_message_pressed = 2131165397;

    public static final int btn_send_time_stamp = 2131165398;

    public static final int btn_send_time_stamp_pressed = 2131165399;

    public static final int btn_settings = 2131165400;

    public static final int btn_settings_pressed = 2131165401;

    public static final int btn_sign_off = 2131165402;

    public static final int btn_sign_off_pressed = 2131165403;

    public static final int btn_wage_proposals = 2131165406;

    public static final int btn_wage_proposals_pressed = 2131165407;

    public static final int btn_work_time_proposals = 2131165408;

    public static final int btn_work_time_proposals_pressed = 2131165409;

    public static final int btn_workdata = 2131165410;

    public static final int btn_workdata_pressed = 2131165411;

    public static final int calendar_check = 2131165412;

    public static final int card_shadow_bottom = 2131165413;

    public static final int card_vertical_separator = 2131165414;

    public static final int checkbox_applied_selected = 2131165415;

    public static final int checkbox_assigned_selected = 2131165416;

    public static final int checkbox_confirmed_selected = 2131165417;

    public static final int checkbox_denied_selected = 2131165418;

    public static final int checkbox_deselected = 2131165419;

    public static final int checkbox_general_selected = 2131165420;

    public static final int checkbox_ignored_selected = 2131165421;

    public static final int checkbox_invited_selected = 2131165422;

    public static final int checkbox_provisionaly_assigned_selected = 2131165423;

    public static final int checkbox_white_selected = 2131165424;

    public static final int checkbox_white_stroke = 2131165425;

    public static final int confirmed_status_bg = 2131165446;

    public static final int cursor_drawable_shape = 2131165447;

    public static final int denied_status_bg = 2131165448;

    public static final int drop_shadow_reverted = 2131165459;

    public static final int dropshadow = 2131165460;

    public static final int dropshadow_conversation_card = 2131165461;

    public static final int dropshadow_tutorial_footer = 2131165462;

    public static final int fab_add = 2131165463;

    public static final int fb_logo_162 = 2131165464;

    public static final int ic_add_timestamp = 2131165467;

    public static final int ic_add_timestamp2 = 2131165468;

    public static final int ic_add_work_data = 2131165469;

    public static final int ic_add_workdata = 2131165470;

    public static final int ic_attachements = 2131165472;

    public static final int ic_back_to_first_copy = 2131165473;

    public static final int ic_back_to_first_page = 2131165474;

    public static final int ic_break_time = 2131165475;

    public static final int ic_button_check_ins = 2131165476;

    public static final int ic_button_check_ins_no_connections = 2131165477;

    public static final int ic_by_time = 2131165478;

    public static final int ic_by_time_selected = 2131165479;

    public static final int ic_calendar = 2131165480;

    public static final int ic_check_availability = 2131165487;

    public static final int ic_check_in_grey = 2131165488;

    public static final int ic_checked_in = 2131165489;

    public static final int ic_checked_out = 2131165490;

    public static final int ic_chevron_right_24 = 2131165491;

    public static final int ic_colapse = 2131165494;

    public static final int ic_colapse_all = 2131165495;

    public static final int ic_colapse_pressed = 2131165496;

    public static final int ic_confirm_sign = 2131165497;

    public static final int ic_confirmation = 2131165498;

    public static final int ic_date = 2131165499;

    public static final int ic_date_main = 2131165500;

    public static final int ic_date_white = 2131165501;

    public static final int ic_day = 2131165502;

    public static final int ic_day_black = 2131165503;

    public static final int ic_dialog_apply = 2131165504;

    public static final int ic_dialog_cancel = 2131165505;

    public static final int ic_dialog_details = 2131165506;

    public static final int ic_dialog_ignore = 2131165507;

    public static final int ic_dialog_sign_off = 2131165508;

    public static final int ic_down_24 = 2131165510;

    public static final int ic_down_arrow = 2131165511;

    public static final int ic_download_24 = 2131165512;

    public static final int ic_email_24 = 2131165513;

    public static final int ic_employee_info_24 = 2131165514;

    public static final int ic_event_invitations = 2131165515;

    public static final int ic_exclamation = 2131165516;

    public static final int ic_expand = 2131165517;

    public static final int ic_expand_all = 2131165518;

    public static final int ic_expand_pressed = 2131165519;

    public static final int ic_expenses = 2131165520;

    public static final int ic_file_24 = 2131165522;

    public static final int ic_fill_forms = 2131165523;

    public static final int ic_fill_reports = 2131165524;

    public static final int ic_function = 2131165525;

    public static final int ic_function_main = 2131165526;

    public static final int ic_function_white = 2131165527;

    public static final int ic_heart = 2131165528;

    public static final int ic_hide_map = 2131165529;

    public static final int ic_history = 2131165530;

    public static final int ic_history_24 = 2131165531;

    public static final int ic_image_gallery_24 = 2131165533;

    public static final int ic_invitation_locked = 2131165534;

    public static final int ic_link = 2131165537;

    public static final int ic_location = 2131165538;

    public static final int ic_location_main = 2131165539;

    public static final int ic_logout = 2131165540;

    public static final int ic_messages = 2131165544;

    public static final int ic_month = 2131165545;

    public static final int ic_month_black = 2131165546;

    public static final int ic_my_assignments = 2131165553;

    public static final int ic_nfc_large = 2131165554;

    public static final int ic_no_wifi = 2131165555;

    public static final int ic_notifications = 2131165556;

    public static final int ic_online_booking_green = 2131165557;

    public static final int ic_pause = 2131165558;

    public static final int ic_paused = 2131165559;

    public static final int ic_payslips_24 = 2131165560;

    public static final int ic_phone_24 = 2131165562;

    public static final int ic_play = 2131165564;

    public static final int ic_projects = 2131165567;

    public static final int ic_projects_selected = 2131165568;

    public static final int ic_promotion = 2131165569;

    public static final int ic_qr_code = 2131165570;

    public static final int ic_reason = 2131165571;

    public static final int ic_remarks = 2131165572;

    public static final int ic_repeats = 2131165573;

    public static final int ic_respond_time = 2131165574;

    public static final int ic_resumed = 2131165575;

    public static final int ic_rules_availability = 2131165577;

    public static final int ic_rules_big = 2131165578;

    public static final int ic_rules_bottom_view = 2131165579;

    public static final int ic_search_black = 2131165580;

    public static final int ic_see_all = 2131165582;

    public static final int ic_send_work_data_icon = 2131165583;

    public static final int ic_settings_24 = 2131165584;

    public static final int ic_show_map = 2131165585;

    public static final int ic_staffcloud_24 = 2131165586;

    public static final int ic_stop = 2131165587;

    public static final int ic_swipe_apply = 2131165588;

    public static final int ic_swipe_confirm = 2131165589;

    public static final int ic_swipe_deny = 2131165590;

    public static final int ic_swipe_ignore = 2131165591;

    public static final int ic_tab_calendar = 2131165592;

    public static final int ic_tab_calendar_selected = 2131165593;

    public static final int ic_tab_home = 2131165594;

    public static final int ic_tab_home_selected = 2131165595;

    public static final int ic_tab_messages = 2131165596;

    public static final int ic_tab_messages_selected = 2131165597;

    public static final int ic_tab_notifications = 2131165598;

    public static final int ic_tab_notifications_selected = 2131165599;

    public static final int ic_tab_user_data = 2131165600;

    public static final int ic_tab_user_data_selected = 2131165601;

    public static final int ic_thunderbolt = 2131165602;

    public static final int ic_thunderbolt_white = 2131165603;

    public static final int ic_time = 2131165604;

    public static final int ic_time_black = 2131165605;

    public static final int ic_timestamp = 2131165606;

    public static final int ic_timestamp_white = 2131165607;

    public static final int ic_tutorial_24 = 2131165608;

    public static final int ic_unknown = 2131165610;

    public static final int ic_up_24 = 2131165611;

    public static final int ic_up_arrow = 2131165612;

    public static final int ic_user_data = 2131165613;

    public static final int ic_warning_small = 2131165614;

    public static final int ic_week = 2131165615;

    public static final int ic_week_black = 2131165616;

    public static final int ic_work_data = 2131165617;

    public static final int ignored_status_bg = 2131165621;

    public static final int invited_status_bg = 2131165623;

    public static final int left_shadow = 2131165624;

    public static final int left_shadow_pressed = 2131165625;

    public static final int linked_in_logo = 2131165626;

    public static final int long_tap_illustration = 2131165627;

    public static final int main_screen_provider_placeholder = 2131165639;

    public static final int map_pin = 2131165640;

    public static final int my_assignments_check = 2131165701;

    public static final int no_assignments_illustration = 2131165703;

    public static final int no_availabilities_illustration = 2131165704;

    public static final int no_invitation_illustration = 2131165705;

    public static final int no_location_placeholder = 2131165706;

    public static final int notif_badge = 2131165707;

    public static final int number_badge = 2131165721;

    public static final int placeholder = 2131165722;

    public static final int provider_list_placeholder = 2131165723;

    public static final int provisionaly_assigned_status_bg = 2131165724;

    public static final int radio_btn = 2131165725;

    public static final int radio_btn_selected = 2131165726;

    public static final int remarks_white_input = 2131165728;

    public static final int remarks_white_input_focused = 2131165729;

    public static final int right_shadow = 2131165730;

    public static final int right_shadow_pressed = 2131165731;

    public static final int ripple = 2131165732;

    public static final int ripple_bg_selected = 2131165733;

    public static final int rolling_bush = 2131165734;

    public static final int rounded_corners = 2131165735;

    public static final int search_bar_shadow = 2131165736;

    public static final int see_all_arrow = 2131165737;

    public static final int selected_slot_illustration = 2131165738;

    public static final int selector_arrow_collapse = 2131165739;

    public static final int selector_arrow_expand = 2131165740;

    public static final int selector_background_layout_with_shadow = 2131165741;

    public static final int selector_background_with_shadow_32 = 2131165742;

    public static final int selector_btn_action_ignore = 2131165743;

    public static final int selector_btn_add_new_provider = 2131165744;

    public static final int selector_btn_check_in = 2131165745;

    public static final int selector_btn_check_out = 2131165746;

    public static final int selector_btn_day = 2131165747;

    public static final int selector_btn_filter_black = 2131165748;

    public static final int selector_btn_long_action = 2131165749;

    public static final int selector_btn_month = 2131165750;

    public static final int selector_btn_pause = 2131165751;

    public static final int selector_btn_project = 2131165752;

    public static final int selector_btn_remove_provider = 2131165754;

    public static final int selector_btn_resume = 2131165755;

    public static final int selector_btn_send_message = 2131165756;

    public static final int selector_btn_settings_provider_title = 2131165757;

    public static final int selector_btn_time = 2131165759;

    public static final int selector_btn_week = 2131165761;

    public static final int selector_button_apply = 2131165762;

    public static final int selector_button_apply_small = 2131165763;

    public static final int selector_button_cancel = 2131165764;

    public static final int selector_button_confirm = 2131165765;

    public static final int selector_button_ignore = 2131165766;

    public static final int selector_button_ignore_small = 2131165767;

    public static final int selector_button_see_details = 2131165768;

    public static final int selector_button_sign_off = 2131165769;

    public static final int selector_check_box_reported_forms = 2131165770;

    public static final int selector_checkbox_applied = 2131165771;

    public static final int selector_checkbox_assigned = 2131165772;

    public static final int selector_checkbox_confirmed = 2131165774;

    public static final int selector_checkbox_denied = 2131165775;

    public static final int selector_checkbox_filter_color = 2131165776;

    public static final int selector_checkbox_general = 2131165777;

    public static final int selector_checkbox_ignored = 2131165778;

    public static final int selector_checkbox_invited = 2131165779;

    public static final int selector_checkbox_provisionaly_assigned = 2131165780;

    public static final int selector_checkbox_submitted = 2131165781;

    public static final int selector_checkbox_white = 2131165782;

    public static final int selector_collapse_invitations = 2131165783;

    public static final int selector_day = 2131165785;

    public static final int selector_day_text_color = 2131165786;

    public static final int selector_edittext_search_provider = 2131165788;

    public static final int selector_expand_invitations = 2131165789;

    public static final int selector_fab_calendar = 2131165791;

    public static final int selector_invitations_expand = 2131165792;

    public static final int selector_invitations_expand_all = 2131165793;

    public static final int selector_left_shadow = 2131165794;

    public static final int selector_radio_button_language_dialog = 2131165795;

    public static final int selector_right_shadow = 2131165796;

    public static final int selector_switch_bg_applied = 2131165797;

    public static final int selector_switch_bg_applied_dark = 2131165798;

    public static final int selector_switch_location_settings = 2131165799;

    public static final int selector_tab_calendar = 2131165800;

    public static final int selector_tab_color = 2131165801;

    public static final int selector_tab_home = 2131165802;

    public static final int selector_tab_messages = 2131165803;

    public static final int selector_tab_notifications = 2131165804;

    public static final int selector_tab_user_data = 2131165805;

    public static final int selector_workdata_item_background = 2131165806;

    public static final int shadow = 2131165807;

    public static final int shadow_32px_width = 2131165808;

    public static final int shadow_32px_width_pressed = 2131165809;

    public static final int shadow_pressed = 2131165810;

    public static final int shape_availability_slots_selected = 2131165811;

    public static final int shape_button_see_details = 2131165812;

    public static final int shape_button_see_details_pressed = 2131165813;

    public static final int shape_circle = 2131165814;

    public static final int shape_invitation_group = 2131165815;

    public static final int shape_message_reply = 2131165816;

    public static final int shape_new = 2131165817;

    public static final int shape_planning_progress_filled = 2131165818;

    public static final int shape_planning_progress_free = 2131165819;

    public static final int shape_remarks = 2131165820;

    public static final int shape_search = 2131165821;

    public static final int shape_see_all_badge = 2131165822;

    public static final int shape_team_lead_app = 2131165823;

    public static final int shape_timestamp_circle = 2131165824;

    public static final int slider1 = 2131165825;

    public static final int slider2 = 2131165826;

    public static final int slider3 = 2131165827;

    public static final int submitted_checkbox_selected = 2131165828;

    public static final int submitted_status_bg = 2131165829;

    public static final int survey_ipad_sonos = 2131165830;

    public static final int switch_bg_off = 2131165831;

    public static final int switch_bg_on = 2131165832;

    public static final int switch_bg_on_applied = 2131165833;

    public static final int switch_dark_yellow_on = 2131165834;

    public static final int switch_slider_button = 2131165835;

    public static final int tab_vertical_separator = 2131165836;

    public static final int text_input = 2131165838;

    public static final int text_input_error = 2131165839;

    public static final int text_input_focused = 2131165840;

    public static final int tutorial_overlayer_modified = 2131165843;

    public static final int tutorial_overlayer_small = 2131165844;

    public static final int unread_message_indicator = 2131165845;

    public static final int week_day = 2131165846;

    public static final int weekday_selected = 2131165847;

    private drawable() {
    }
  }

  @SuppressWarnings("all")
  public static final class font {
    public static final int avenirnextltpro_bold_cn = 2131230720;

    public static final int avenirnextltpro_cn = 2131230721;

    public static final int avenirnextltpro_demi_cn = 2131230722;

    public static final int avenirnextltpro_medium_cn = 2131230723;

    private font() {
    }
  }

  @SuppressWarnings("all")
  public static final class id {
    public static final int MainLinearLayout = 2131296262;

    public static final int ablAppbar = 2131296271;

    public static final int about = 2131296272;

    public static final int appBarView = 2131296345;

    public static final int app_bar = 2131296346;

    public static final int appliedButtons = 2131296347;

    public static final int availabilityMultiSelectSeparator = 2131296355;

    public static final int availabilityRulesSeparator = 2131296356;

    public static final int avenirBoldCn = 2131296357;

    public static final int avenirCn = 2131296358;

    public static final int avenirDemiCn = 2131296359;

    public static final int avenirMediumCn = 2131296360;

    public static final int bottomNavigationView = 2131296370;

    public static final int bottomSeparator = 2131296371;

    public static final int bottom_action_view = 2131296372;

    public static final int btnAddProvider = 2131296377;

    public static final int btnApply = 2131296378;

    public static final int btnApplyFilter = 2131296379;

    public static final int btnApproveWorkData = 2131296380;

    public static final int btnBack = 2131296381;

    public static final int btnBottomConfirm = 2131296382;

    public static final int btnBottomTimestamp = 2131296383;

    public static final int btnCalendar = 2131296384;

    public static final int btnCancel = 2131296385;

    public static final int btnCheckInAction = 2131296386;

    public static final int btnConfirmAction = 2131296387;

    public static final int btnEditTime = 2131296388;

    public static final int btnEmployerEmail = 2131296389;

    public static final int btnEmployerPhone = 2131296390;

    public static final int btnEnd = 2131296391;

    public static final int btnFillForm = 2131296392;

    public static final int btnFriday = 2131296393;

    public static final int btnIgnore = 2131296394;

    public static final int btnMonday = 2131296395;

    public static final int btnPermissionScanQr = 2131296396;

    public static final int btnProjectDetails = 2131296397;

    public static final int btnSaturday = 2131296398;

    public static final int btnSave = 2131296399;

    public static final int btnScanQr = 2131296400;

    public static final int btnSearch = 2131296401;

    public static final int btnSeeTutorial = 2131296402;

    public static final int btnSendSignWorkData = 2131296403;

    public static final int btnSendWorkData = 2131296404;

    public static final int btnStart = 2131296405;

    public static final int btnSubmitAvailability = 2131296406;

    public static final int btnSunday = 2131296407;

    public static final int btnTeamLeadApp = 2131296408;

    public static final int btnThursday = 2131296409;

    public static final int btnTimestamp = 2131296410;

    public static final int btnTuesday = 2131296411;

    public static final int btnWednesday = 2131296412;

    public static final int btnWorkData = 2131296413;

    public static final int btn_add_new_provider = 2131296414;

    public static final int btn_apply = 2131296415;

    public static final int btn_apply_ignore = 2131296416;

    public static final int btn_back = 2131296417;

    public static final int btn_change_period = 2131296418;

    public static final int btn_confirm = 2131296419;

    public static final int btn_confirm_action = 2131296420;

    public static final int btn_ignore = 2131296421;

    public static final int btn_long_action = 2131296422;

    public static final int btn_sing_off = 2131296425;

    public static final int calendar = 2131296429;

    public static final int calendarItem = 2131296430;

    public static final int cbClosedForApplicationsFilter = 2131296435;

    public static final int cbInvitations = 2131296436;

    public static final int cbSelectAll = 2131296437;

    public static final int cbShowAvailabilitiesFilter = 2131296438;

    public static final int cb_filter = 2131296439;

    public static final int cb_workdata_dyanmic_item_checkbox = 2131296440;

    public static final int checkBoxWeekHeader = 2131296449;

    public static final int checkDoNotShowAgain = 2131296450;

    public static final int checkbox_group = 2131296452;

    public static final int checkbox_item_apply_whole_project = 2131296453;

    public static final int checkbox_item_my_assignments = 2131296454;

    public static final int clAvailabilityDetails = 2131296459;

    public static final int clAvailabilityRules = 2131296460;

    public static final int clBottomButtons = 2131296461;

    public static final int clContent = 2131296462;

    public static final int clFreshStatusContainer = 2131296463;

    public static final int cl_item = 2131296465;

    public static final int collapse_toolbar = 2131296472;

    public static final int color_line_item_my_assignments = 2131296473;

    public static final int container = 2131296477;

    public static final int content = 2131296478;

    public static final int contentAddProvicer = 2131296479;

    public static final int content_add_provider = 2131296481;

    public static final int content_dynamic_form = 2131296482;

    public static final int content_event_invitations = 2131296483;

    public static final int content_provider_title = 2131296484;

    public static final int content_settings = 2131296485;

    public static final int contract_layout = 2131296488;

    public static final int customTextViewFont = 2131296496;

    public static final int cvUpcoming = 2131296498;

    public static final int cv_add_timestamp = 2131296499;

    public static final int cv_time_popup = 2131296500;

    public static final int dataCard = 2131296502;

    public static final int descriptionEV = 2131296510;

    public static final int drawer_layout = 2131296532;

    public static final int dropDownNameSignWorkData = 2131296533;

    public static final int employeeInfo = 2131296544;

    public static final int empty_page_layout = 2131296545;

    public static final int empty_view = 2131296546;

    public static final int etClientNameSignWorkData = 2131296553;

    public static final int etEmailSignWorkData = 2131296554;

    public static final int etEndTime = 2131296555;

    public static final int etEndsAfter = 2131296556;

    public static final int etEndsOnDate = 2131296557;

    public static final int etMonthlySameDay = 2131296558;

    public static final int etNameSignWorkData = 2131296559;

    public static final int etPassword = 2131296560;

    public static final int etReason = 2131296561;

    public static final int etRepeatsType = 2131296562;

    public static final int etSearch = 2131296563;

    public static final int etSearchEventInvitation = 2131296564;

    public static final int etStartDate = 2131296565;

    public static final int etStartTime = 2131296566;

    public static final int etWriteReply = 2131296567;

    public static final int et_add_timestamp_remarks = 2131296568;

    public static final int et_add_workdata_remarks = 2131296569;

    public static final int et_add_worktimes_remarks = 2131296570;

    public static final int et_remarks = 2131296571;

    public static final int et_reply_message_body = 2131296572;

    public static final int et_workdata_dyanmic_item_base = 2131296573;

    public static final int et_workdata_dyanmic_item_factor = 2131296574;

    public static final int expandableLayoutNotifications = 2131296577;

    public static final int fabAddBusyDate = 2131296579;

    public static final int fab_calendar = 2131296580;

    public static final int flUserDataContent = 2131296592;

    public static final int fl_add_timestamp_row = 2131296593;

    public static final int footer = 2131296597;

    public static final int fragmentMyAssignmentsSection = 2131296599;

    public static final int frame_container = 2131296601;

    public static final int frame_with_map = 2131296602;

    public static final int fv_file_view = 2131296605;

    public static final int header_team_sheet = 2131296615;

    public static final int history = 2131296619;

    public static final int home = 2131296620;

    public static final int ib_calendar = 2131296626;

    public static final int ib_map_directions = 2131296627;

    public static final int ib_map_open = 2131296628;

    public static final int ib_notification = 2131296629;

    public static final int ib_planner_messages = 2131296630;

    public static final int ib_survey = 2131296631;

    public static final int ib_toolbar_action = 2131296632;

    public static final int ib_toolbar_close = 2131296633;

    public static final int ib_toolbar_left = 2131296634;

    public static final int ib_toolbar_right = 2131296635;

    public static final int imageEV = 2131296643;

    public static final int imageGallery = 2131296644;

    public static final int imgArrow = 2131296646;

    public static final int imgAvailabilityRequest = 2131296648;

    public static final int imgAvailabilityRuleArrow = 2131296649;

    public static final int imgCalendarFilter = 2131296650;

    public static final int imgClearSearch = 2131296651;

    public static final int imgExpandCollapse = 2131296652;

    public static final int imgGroupAll = 2131296653;

    public static final int imgLongTap = 2131296654;

    public static final int imgMagnifyingGlass = 2131296655;

    public static final int imgMakeSure = 2131296656;

    public static final int imgMultiSelectClose = 2131296657;

    public static final int imgNoResultGif = 2131296658;

    public static final int imgProvider = 2131296659;

    public static final int imgSelectionRulesNotMetTitle = 2131296661;

    public static final int imgSurvey = 2131296662;

    public static final int imgUnreadNotificationIcon = 2131296663;

    public static final int imgWeekHeader = 2131296664;

    public static final int imgWriteReply = 2131296665;

    public static final int img_checkins = 2131296666;

    public static final int img_first_action = 2131296667;

    public static final int img_group_state = 2131296668;

    public static final int img_locked = 2131296669;

    public static final int img_name = 2131296670;

    public static final int img_second_action = 2131296672;

    public static final int img_time_update = 2131296673;

    public static final int invitationBottomView = 2131296679;

    public static final int itemRequest = 2131296682;

    public static final int ivBackground = 2131296684;

    public static final int ivFileIcon = 2131296685;

    public static final int ivFillReports = 2131296686;

    public static final int ivFreshStatusClose = 2131296687;

    public static final int ivItemIcon = 2131296688;

    public static final int ivPayRunProjectExpand = 2131296689;

    public static final int ivRemoveRepeats = 2131296690;

    public static final int ivScanLogo = 2131296691;

    public static final int ivUserImage = 2131296692;

    public static final int ivWorkData = 2131296693;

    public static final int iv_add_timestamp_attachment_file_remove = 2131296694;

    public static final int iv_add_timestamp_attachment_image_picture = 2131296695;

    public static final int iv_add_timestamp_attachment_image_remove = 2131296696;

    public static final int iv_add_timestamp_map_image = 2131296697;

    public static final int iv_add_timestamp_map_pin = 2131296698;

    public static final int iv_attachment = 2131296699;

    public static final int iv_calendar = 2131296700;

    public static final int iv_delete_provider = 2131296701;

    public static final int iv_empty_page = 2131296702;

    public static final int iv_no_location = 2131296703;

    public static final int iv_provider_logo = 2131296704;

    public static final int iv_reason = 2131296705;

    public static final int iv_reason_type = 2131296706;

    public static final int iv_repeat = 2131296707;

    public static final int iv_time = 2131296708;

    public static final int iv_timestamp_attachment = 2131296709;

    public static final int iv_timestamp_location = 2131296710;

    public static final int iv_timestamp_message = 2131296711;

    public static final int iv_unread_symbol = 2131296712;

    public static final int iv_wageproposal_info = 2131296713;

    public static final int iv_worktimes_info = 2131296714;

    public static final int last_separator = 2131296718;

    public static final int layoutEns = 2131296721;

    public static final int layoutRepeatsOnMonthly = 2131296722;

    public static final int layoutRepeatsWeekly = 2131296723;

    public static final int layout_for_buttons = 2131296724;

    public static final int layout_for_icons = 2131296725;

    public static final int layout_for_text = 2131296726;

    public static final int layout_for_title = 2131296727;

    public static final int line_view = 2131296734;

    public static final int linearLayout = 2131296736;

    public static final int llAvailabilityCalendarContainer = 2131296739;

    public static final int llAvailabilityHeader = 2131296740;

    public static final int llAvailabilityIndicator = 2131296741;

    public static final int llAvailabilityRequestHeader = 2131296742;

    public static final int llAvailabilityRules = 2131296743;

    public static final int llBackToFirst = 2131296744;

    public static final int llBreakEndSign = 2131296745;

    public static final int llBreakSeparator = 2131296746;

    public static final int llBreakStartSign = 2131296747;

    public static final int llCalendarContainer = 2131296748;

    public static final int llCalendarShadow = 2131296749;

    public static final int llCalendarWeekShadow = 2131296750;

    public static final int llCard = 2131296751;

    public static final int llClosedForApplicationsContainer = 2131296752;

    public static final int llClosedForApplicationsFilter = 2131296753;

    public static final int llContentFilter = 2131296754;

    public static final int llContentInvitations = 2131296755;

    public static final int llCustomDates = 2131296756;

    public static final int llCustomDatesHeader = 2131296757;

    public static final int llDateAndTime = 2131296758;

    public static final int llDynamicFormContent = 2131296759;

    public static final int llEditAvailabilityRequest = 2131296760;

    public static final int llEmployerInfoContainer = 2131296761;

    public static final int llEmptyPage = 2131296762;

    public static final int llEntireProjectOnly = 2131296763;

    public static final int llFromMonthHeader = 2131296764;

    public static final int llHeader = 2131296765;

    public static final int llInvitationsContainer = 2131296766;

    public static final int llMyAssignmentsScrollingIndicator = 2131296767;

    public static final int llMyInvitationsHeader = 2131296768;

    public static final int llNoResults = 2131296769;

    public static final int llNotificationContent = 2131296770;

    public static final int llPaySheetED = 2131296771;

    public static final int llPlannerProgress = 2131296772;

    public static final int llProjectInvitationsIndicator = 2131296773;

    public static final int llReply = 2131296774;

    public static final int llSeeAll = 2131296775;

    public static final int llShowAllContainer = 2131296776;

    public static final int llShowAvailabilitiesFilter = 2131296777;

    public static final int llSignWorkDataSection = 2131296778;

    public static final int llSixtyDays = 2131296779;

    public static final int llSpace = 2131296780;

    public static final int llTeamLeadApp = 2131296784;

    public static final int llWageProposalED = 2131296785;

    public static final int llWageProposalSeparatorED = 2131296786;

    public static final int llWagesContent = 2131296787;

    public static final int llWagesContentED = 2131296788;

    public static final int llWagesED = 2131296789;

    public static final int llWorkTimeProposalsED = 2131296790;

    public static final int llWorkTimeProposalsSeparatorED = 2131296791;

    public static final int llWorkTimesED = 2131296792;

    public static final int llWorkTimesTotalAD = 2131296793;

    public static final int llWorkedTimesContent = 2131296794;

    public static final int ll_add_timestamp_attachment_file_container = 2131296795;

    public static final int ll_add_wageproposal_info_container = 2131296796;

    public static final int ll_add_worktimes_info_container = 2131296797;

    public static final int ll_attachment = 2131296798;

    public static final int ll_checkins = 2131296799;

    public static final int ll_client_view = 2131296800;

    public static final int ll_contact_view = 2131296801;

    public static final int ll_content_user_data = 2131296802;

    public static final int ll_done = 2131296803;

    public static final int ll_done_main = 2131296804;

    public static final int ll_dynamic_container = 2131296805;

    public static final int ll_event_name_plus_break = 2131296806;

    public static final int ll_fb = 2131296807;

    public static final int ll_filter = 2131296809;

    public static final int ll_first_action = 2131296810;

    public static final int ll_group = 2131296811;

    public static final int ll_group_header = 2131296812;

    public static final int ll_left_main = 2131296813;

    public static final int ll_linked_in = 2131296814;

    public static final int ll_main_center = 2131296815;

    public static final int ll_main_center_bg = 2131296816;

    public static final int ll_margin_top = 2131296817;

    public static final int ll_multiple_actions = 2131296818;

    public static final int ll_notification = 2131296819;

    public static final int ll_planner_view = 2131296820;

    public static final int ll_project = 2131296821;

    public static final int ll_project_details_dynamic_container = 2131296822;

    public static final int ll_remarks = 2131296823;

    public static final int ll_reporting_forms = 2131296824;

    public static final int ll_reporting_forms_content = 2131296825;

    public static final int ll_right_main = 2131296826;

    public static final int ll_second_action = 2131296827;

    public static final int ll_separator_dynamic_container = 2131296828;

    public static final int ll_separator_project_details_dynamic_container = 2131296829;

    public static final int ll_survey = 2131296830;

    public static final int ll_time = 2131296831;

    public static final int ll_time_edit = 2131296832;

    public static final int ll_timestamps = 2131296833;

    public static final int ll_web = 2131296834;

    public static final int ll_workdata = 2131296835;

    public static final int ll_workdata_section = 2131296836;

    public static final int ll_worktimes_section = 2131296837;

    public static final int location = 2131296838;

    public static final int lockableNestedScrollView = 2131296839;

    public static final int main_content = 2131296841;

    public static final int main_tab_layout = 2131296842;

    public static final int map = 2131296843;

    public static final int mapContent = 2131296844;

    public static final int mbSendWorkData = 2131296870;

    public static final int mbtOpenSettings = 2131296871;

    public static final int mcvCheckIn = 2131296872;

    public static final int mcvLeftLine = 2131296873;

    public static final int mcvNotesContainer = 2131296874;

    public static final int mcvPayRunProjectsExpand = 2131296875;

    public static final int mcvSendWorkDataContainer = 2131296876;

    public static final int messages = 2131296895;

    public static final int mtToolbar = 2131296905;

    public static final int nav_view = 2131296930;

    public static final int nestedScrollView = 2131296938;

    public static final int noAssignmentsEmptyView = 2131296942;

    public static final int noAvailabilityRequestsEmptyView = 2131296943;

    public static final int noInvitationsEmptyView = 2131296944;

    public static final int pager_tutorial = 2131296974;

    public static final int payslips = 2131296983;

    public static final int pbLoading = 2131296984;

    public static final int pb_loading = 2131296985;

    public static final int plannerContent = 2131296989;

    public static final int projectsLoadingView = 2131296996;

    public static final int radioBtnAllDay = 2131296999;

    public static final int radioBtnEndsAfter = 2131297000;

    public static final int radioBtnEndsOnDate = 2131297001;

    public static final int radioBtnMonthlySameDay = 2131297002;

    public static final int radioBtnTime = 2131297003;

    public static final int rbCustomDatesHeader = 2131297005;

    public static final int rbFromMonthHeader = 2131297006;

    public static final int rbSixtyDays = 2131297007;

    public static final int rb_item_language = 2131297008;

    public static final int reason_item = 2131297009;

    public static final int reason_type = 2131297010;

    public static final int remarks_layout = 2131297012;

    public static final int repeatItem = 2131297013;

    public static final int repeatItemText = 2131297014;

    public static final int repeatLayout = 2131297015;

    public static final int rlFillReports = 2131297022;

    public static final int rlMyInvitations = 2131297023;

    public static final int rlNorifications = 2131297024;

    public static final int rlPlanningProgress = 2131297025;

    public static final int rlProjectInvitationsMain = 2131297026;

    public static final int rlSearchEventInvitation = 2131297027;

    public static final int rlWorkData = 2131297030;

    public static final int rl_add_timestamp_attachment_image_container = 2131297031;

    public static final int rvAvailabilityRequests = 2131297034;

    public static final int rvFiles = 2131297035;

    public static final int rvFilterQualifications = 2131297036;

    public static final int rvInvitations = 2131297037;

    public static final int rvMyAssignments = 2131297038;

    public static final int rvMyInvitations = 2131297039;

    public static final int rvPayRunsList = 2131297040;

    public static final int rvProviders = 2131297041;

    public static final int rvWeekHeader = 2131297042;

    public static final int rv_checkins = 2131297043;

    public static final int rv_conversation = 2131297044;

    public static final int rv_day = 2131297045;

    public static final int rv_files_recycler_view = 2131297046;

    public static final int rv_filter = 2131297047;

    public static final int rv_messages = 2131297048;

    public static final int rv_month = 2131297049;

    public static final int rv_notifications = 2131297050;

    public static final int rv_open = 2131297051;

    public static final int rv_project = 2131297052;

    public static final int rv_providers = 2131297053;

    public static final int rv_team_sheet = 2131297054;

    public static final int rv_timestamps = 2131297055;

    public static final int rv_upcoming = 2131297056;

    public static final int rv_week = 2131297057;

    public static final int scroll_indicator_first = 2131297068;

    public static final int scroll_indicator_first_av_req = 2131297069;

    public static final int scroll_indicator_first_pi = 2131297070;

    public static final int scroll_indicator_fourth = 2131297071;

    public static final int scroll_indicator_fourth_av_req = 2131297072;

    public static final int scroll_indicator_fourth_pi = 2131297073;

    public static final int scroll_indicator_second = 2131297074;

    public static final int scroll_indicator_second_av_req = 2131297075;

    public static final int scroll_indicator_second_pi = 2131297076;

    public static final int scroll_indicator_third = 2131297077;

    public static final int scroll_indicator_third_av_req = 2131297078;

    public static final int scroll_indicator_third_pi = 2131297079;

    public static final int separator = 2131297094;

    public static final int separatorMonthly = 2131297095;

    public static final int separatorNotifications = 2131297096;

    public static final int separatorSDDescription = 2131297097;

    public static final int separator_all_day_all_night = 2131297098;

    public static final int separator_attachments = 2131297099;

    public static final int separator_bottom = 2131297100;

    public static final int separator_line = 2131297101;

    public static final int separator_weekly = 2131297102;

    public static final int settings = 2131297103;

    public static final int signaturePad = 2131297110;

    public static final int sp_reason_type = 2131297120;

    public static final int sp_timestamps_workdata_space = 2131297121;

    public static final int spaceNotifications = 2131297122;

    public static final int spinnerNameSignWorkData = 2131297125;

    public static final int sw_add_timestamp_location = 2131297148;

    public static final int sw_location = 2131297149;

    public static final int sw_notifications = 2131297150;

    public static final int swipeRefreshLayout = 2131297151;

    public static final int swipe_layout = 2131297152;

    public static final int tabDayCalendar = 2131297153;

    public static final int tabMonthCalendar = 2131297155;

    public static final int tabWeekCalendar = 2131297156;

    public static final int team_sheet_layout = 2131297170;

    public static final int tlTabs = 2131297192;

    public static final int toolbar = 2131297194;

    public static final int toolbarAbout = 2131297195;

    public static final int toolbarAbsence = 2131297196;

    public static final int toolbarAddProvider = 2131297197;

    public static final int toolbarAvailability = 2131297198;

    public static final int toolbarDynamicForm = 2131297199;

    public static final int toolbarEventInvitations = 2131297200;

    public static final int toolbarFilter = 2131297201;

    public static final int toolbarNotifications = 2131297202;

    public static final int toolbarProjectDetails = 2131297203;

    public static final int toolbarView = 2131297204;

    public static final int toolbar_conversation = 2131297205;

    public static final int toolbar_include = 2131297206;

    public static final int toolbar_layout = 2131297207;

    public static final int toolbar_main = 2131297208;

    public static final int toolbar_messages = 2131297209;

    public static final int toolbar_team_sheet = 2131297210;

    public static final int topSeparator = 2131297213;

    public static final int tpv = 2131297215;

    public static final int tpvPlanningProgress = 2131297216;

    public static final int tpvPlanningProgressTotal = 2131297217;

    public static final int tpvWithBreak = 2131297224;

    public static final int tutorial = 2131297236;

    public static final int tvActionPositive = 2131297237;

    public static final int tvBadge = 2131297238;

    public static final int tvCameraPermissionDeniedDescription = 2131297239;

    public static final int tvCameraPermissionDeniedTitle = 2131297240;

    public static final int tvCheckInDate = 2131297241;

    public static final int tvCheckInHeader = 2131297242;

    public static final int tvCheckInTime = 2131297243;

    public static final int tvClosedForApp = 2131297244;

    public static final int tvCustomDateEnd = 2131297245;

    public static final int tvCustomDateStart = 2131297246;

    public static final int tvDialogDescription = 2131297247;

    public static final int tvDialogTitle = 2131297248;

    public static final int tvEmployerEmail = 2131297249;

    public static final int tvEmployerName = 2131297250;

    public static final int tvEmployerPhone = 2131297251;

    public static final int tvEmployerTeamLead = 2131297252;

    public static final int tvEmployerTeamName = 2131297253;

    public static final int tvEnds = 2131297254;

    public static final int tvEndsAfter = 2131297255;

    public static final int tvEntireProject = 2131297256;

    public static final int tvFileName = 2131297257;

    public static final int tvFillReport = 2131297258;

    public static final int tvFillReportCount = 2131297259;

    public static final int tvFilter = 2131297260;

    public static final int tvFreshStatusDescription = 2131297261;

    public static final int tvFreshStatusTitle = 2131297262;

    public static final int tvFromMonth = 2131297263;

    public static final int tvFromMonthDate = 2131297264;

    public static final int tvItemName = 2131297265;

    public static final int tvNfcPermissionDeniedDescription = 2131297266;

    public static final int tvNfcPermissionDeniedTitle = 2131297267;

    public static final int tvNotesNote = 2131297268;

    public static final int tvNotesTitle = 2131297269;

    public static final int tvPayRunName = 2131297270;

    public static final int tvPayRunProjectNames = 2131297271;

    public static final int tvPayRunsPayslipsLabel = 2131297272;

    public static final int tvPayRunsPeriodLabel = 2131297273;

    public static final int tvPayRunsPeriodValue = 2131297274;

    public static final int tvRepeatsOnMontlyTitle = 2131297275;

    public static final int tvRepeatsOnTitleWeekly = 2131297276;

    public static final int tvRepeatsStatus = 2131297277;

    public static final int tvScanHint = 2131297278;

    public static final int tvSeeAll = 2131297279;

    public static final int tvSeeAllCount = 2131297280;

    public static final int tvSendWorkData = 2131297281;

    public static final int tvSendWorkDataCount = 2131297282;

    public static final int tvSurveyNegative = 2131297283;

    public static final int tvSurveyPositive = 2131297284;

    public static final int tvToCompleteSeeAll = 2131297285;

    public static final int tvUserEmail = 2131297286;

    public static final int tvUserImage = 2131297287;

    public static final int tvUserName = 2131297288;

    public static final int tvUserPhone = 2131297289;

    public static final int tv_action_add_provider = 2131297290;

    public static final int tv_action_done = 2131297291;

    public static final int tv_action_left = 2131297292;

    public static final int tv_action_next = 2131297293;

    public static final int tv_action_right = 2131297294;

    public static final int tv_action_skip = 2131297295;

    public static final int tv_add_timestamp_attach_file = 2131297296;

    public static final int tv_add_timestamp_attach_file_label = 2131297297;

    public static final int tv_add_timestamp_attachment_file_name = 2131297298;

    public static final int tv_add_timestamp_month_day = 2131297299;

    public static final int tv_add_timestamp_time = 2131297300;

    public static final int tv_add_timestamp_year = 2131297301;

    public static final int tv_add_wageproposal_info = 2131297302;

    public static final int tv_add_workdata_break_end_date = 2131297303;

    public static final int tv_add_workdata_break_end_time = 2131297304;

    public static final int tv_add_workdata_break_start_date = 2131297305;

    public static final int tv_add_workdata_break_start_time = 2131297306;

    public static final int tv_add_workdata_work_end_date = 2131297307;

    public static final int tv_add_workdata_work_end_time = 2131297308;

    public static final int tv_add_workdata_work_start_date = 2131297309;

    public static final int tv_add_workdata_work_start_time = 2131297310;

    public static final int tv_add_worktimes_info = 2131297311;

    public static final int tv_additional_information = 2131297312;

    public static final int tv_approved = 2131297313;

    public static final int tv_assigned_provisional_message = 2131297314;

    public static final int tv_attachment = 2131297315;

    public static final int tv_body_message_preview = 2131297316;

    public static final int tv_break_project_event_items = 2131297317;

    public static final int tv_calendar = 2131297318;

    public static final int tv_check_in_status = 2131297319;

    public static final int tv_client_name = 2131297320;

    public static final int tv_client_title = 2131297321;

    public static final int tv_contact_name = 2131297322;

    public static final int tv_contact_title = 2131297323;

    public static final int tv_contract_button = 2131297324;

    public static final int tv_contract_signed = 2131297325;

    public static final int tv_contract_title = 2131297326;

    public static final int tv_creation_date = 2131297327;

    public static final int tv_date_and_time = 2131297328;

    public static final int tv_day = 2131297329;

    public static final int tv_description = 2131297330;

    public static final int tv_description_title = 2131297331;

    public static final int tv_edit_time_break_end_date = 2131297332;

    public static final int tv_edit_time_break_end_time = 2131297333;

    public static final int tv_edit_time_break_start_date = 2131297334;

    public static final int tv_edit_time_break_start_time = 2131297335;

    public static final int tv_edit_time_work_end_date = 2131297336;

    public static final int tv_edit_time_work_end_time = 2131297337;

    public static final int tv_edit_time_work_start_date = 2131297338;

    public static final int tv_edit_time_work_start_time = 2131297339;

    public static final int tv_empty_message = 2131297340;

    public static final int tv_endTime = 2131297341;

    public static final int tv_event_date = 2131297342;

    public static final int tv_event_function = 2131297343;

    public static final int tv_event_name = 2131297344;

    public static final int tv_event_running = 2131297345;

    public static final int tv_event_time = 2131297346;

    public static final int tv_group_positions = 2131297347;

    public static final int tv_group_title = 2131297348;

    public static final int tv_header_date_group = 2131297349;

    public static final int tv_header_day_group = 2131297350;

    public static final int tv_header_name = 2131297351;

    public static final int tv_load_more = 2131297352;

    public static final int tv_location = 2131297353;

    public static final int tv_location_title = 2131297354;

    public static final int tv_mark_all_as_read = 2131297355;

    public static final int tv_message_body = 2131297356;

    public static final int tv_message_creation_date = 2131297357;

    public static final int tv_message_event_name = 2131297358;

    public static final int tv_message_sender_name = 2131297359;

    public static final int tv_month = 2131297360;

    public static final int tv_notifications = 2131297361;

    public static final int tv_number_of_unread_messages = 2131297362;

    public static final int tv_planner_name = 2131297363;

    public static final int tv_planner_title = 2131297364;

    public static final int tv_project = 2131297365;

    public static final int tv_project_and_event_name = 2131297366;

    public static final int tv_provider_assignments = 2131297367;

    public static final int tv_provider_name = 2131297368;

    public static final int tv_provider_title = 2131297369;

    public static final int tv_reason = 2131297370;

    public static final int tv_reason_type = 2131297371;

    public static final int tv_remarks_title = 2131297372;

    public static final int tv_repeat = 2131297373;

    public static final int tv_repeats = 2131297374;

    public static final int tv_reply_or_write_to = 2131297375;

    public static final int tv_reply_to_user_name = 2131297376;

    public static final int tv_see_all = 2131297377;

    public static final int tv_selected_events_number = 2131297378;

    public static final int tv_selected_events_text = 2131297379;

    public static final int tv_sender_name = 2131297380;

    public static final int tv_startTime = 2131297381;

    public static final int tv_starts_on = 2131297382;

    public static final int tv_team_name = 2131297383;

    public static final int tv_team_number = 2131297384;

    public static final int tv_team_schedule = 2131297385;

    public static final int tv_team_title = 2131297386;

    public static final int tv_time = 2131297387;

    public static final int tv_timestamp_item_month_day = 2131297388;

    public static final int tv_timestamp_item_year = 2131297389;

    public static final int tv_timestamp_no = 2131297390;

    public static final int tv_timestamp_time = 2131297391;

    public static final int tv_title_event = 2131297392;

    public static final int tv_title_project = 2131297393;

    public static final int tv_toolbar_title = 2131297394;

    public static final int tv_total_communication_number = 2131297395;

    public static final int tv_undo = 2131297396;

    public static final int tv_wages_earned = 2131297397;

    public static final int tv_wait_approval = 2131297398;

    public static final int tv_week = 2131297399;

    public static final int tv_work_time = 2131297400;

    public static final int txtAllSlotsForThisDay = 2131297402;

    public static final int txtApplied = 2131297403;

    public static final int txtAppliedMaybedNotification = 2131297404;

    public static final int txtAppliedNotification = 2131297405;

    public static final int txtApplyAll = 2131297406;

    public static final int txtAssignedNotification = 2131297407;

    public static final int txtAssignedProvisionalNotification = 2131297408;

    public static final int txtAvailabilityDialogTitle = 2131297409;

    public static final int txtAvailabilityMultiSelect = 2131297410;

    public static final int txtAvailabilityMultiSelectCategory = 2131297411;

    public static final int txtAvailabilityMultiSelectTitle = 2131297412;

    public static final int txtAvailabilityName = 2131297413;

    public static final int txtAvailabilityRequests = 2131297414;

    public static final int txtAvailabilityRequestsSeeAll = 2131297415;

    public static final int txtAvailabilityWeekHeaderThumbnail = 2131297416;

    public static final int txtBreakLabel = 2131297417;

    public static final int txtCanceledNotification = 2131297418;

    public static final int txtClear = 2131297419;

    public static final int txtClientNameError = 2131297420;

    public static final int txtConfirmation = 2131297421;

    public static final int txtConfirmedNotification = 2131297422;

    public static final int txtCreationTime = 2131297423;

    public static final int txtDateHeader = 2131297424;

    public static final int txtDayHeader = 2131297425;

    public static final int txtDaysUntilEvent = 2131297426;

    public static final int txtDenied = 2131297427;

    public static final int txtDeniedNotification = 2131297428;

    public static final int txtEmailError = 2131297430;

    public static final int txtEmployeeName = 2131297431;

    public static final int txtEndBreakDate = 2131297432;

    public static final int txtEndBreakTime = 2131297433;

    public static final int txtEndDate = 2131297434;

    public static final int txtEndTime = 2131297435;

    public static final int txtEventDate = 2131297436;

    public static final int txtEventDateNotification = 2131297437;

    public static final int txtEventFunction = 2131297438;

    public static final int txtEventFunctionNotification = 2131297439;

    public static final int txtEventLocation = 2131297440;

    public static final int txtEventLocationNotification = 2131297441;

    public static final int txtEventTime = 2131297442;

    public static final int txtEventTimeNotification = 2131297443;

    public static final int txtFilledPositions = 2131297444;

    public static final int txtFilledPositionsLabel = 2131297445;

    public static final int txtFreePositions = 2131297446;

    public static final int txtFreePositionsLabel = 2131297447;

    public static final int txtFunction = 2131297448;

    public static final int txtGoToAssignmentDetails = 2131297449;

    public static final int txtIgnored = 2131297450;

    public static final int txtIgnoredNotification = 2131297451;

    public static final int txtInvitations = 2131297452;

    public static final int txtInvited = 2131297453;

    public static final int txtInvitedNotification = 2131297454;

    public static final int txtLocation = 2131297455;

    public static final int txtMakeSure = 2131297456;

    public static final int txtMonthHeader = 2131297457;

    public static final int txtMyAssignments = 2131297458;

    public static final int txtMyAssignmentsSeeAll = 2131297459;

    public static final int txtMyInvitations = 2131297460;

    public static final int txtMyInvitationsSeeAll = 2131297461;

    public static final int txtName = 2131297462;

    public static final int txtNameError = 2131297463;

    public static final int txtNew = 2131297464;

    public static final int txtNewAvailability = 2131297465;

    public static final int txtNoSlotsSelected = 2131297466;

    public static final int txtNotificationCountBadge = 2131297467;

    public static final int txtNotificationEventName = 2131297468;

    public static final int txtNotificationTitle = 2131297469;

    public static final int txtPassError = 2131297470;

    public static final int txtPositions = 2131297471;

    public static final int txtPositionsCount = 2131297472;

    public static final int txtPositionsCountNotification = 2131297473;

    public static final int txtPositionsNotification = 2131297474;

    public static final int txtProjectDate = 2131297475;

    public static final int txtProjectDetailsFunction = 2131297476;

    public static final int txtProjectEventName = 2131297477;

    public static final int txtProjectName = 2131297478;

    public static final int txtProjectNameNotification = 2131297479;

    public static final int txtProjectNamePI = 2131297480;

    public static final int txtQualificationsHeader = 2131297481;

    public static final int txtRespondTime = 2131297482;

    public static final int txtSelectSlot = 2131297483;

    public static final int txtSelectionRulesNotMetDescription = 2131297484;

    public static final int txtSelectionRulesNotMetTitle = 2131297485;

    public static final int txtShowMap = 2131297486;

    public static final int txtShowMoreLess = 2131297487;

    public static final int txtSignatureError = 2131297488;

    public static final int txtSlotsForAllDays = 2131297489;

    public static final int txtSlotsForSpecificDays = 2131297490;

    public static final int txtSlotsSelected = 2131297491;

    public static final int txtSlotsSelectedCount = 2131297492;

    public static final int txtStartBreakDate = 2131297494;

    public static final int txtStartBreakTime = 2131297495;

    public static final int txtStartDate = 2131297496;

    public static final int txtStartTime = 2131297497;

    public static final int txtStatus = 2131297498;

    public static final int txtStatusLabel = 2131297499;

    public static final int txtStatusLabelNotification = 2131297500;

    public static final int txtSurveyBottomSheet = 2131297501;

    public static final int txtSurveyDescription = 2131297502;

    public static final int txtSurveyDialogTitle = 2131297503;

    public static final int txtTimeSlot = 2131297504;

    public static final int txtWageProposalBase = 2131297514;

    public static final int txtWageProposalTotal = 2131297515;

    public static final int txtWageTotalTotal = 2131297516;

    public static final int txtWageTypeBase = 2131297517;

    public static final int txtWageTypeFactor = 2131297518;

    public static final int txtWageTypeName = 2131297519;

    public static final int txtWageTypeTotal = 2131297520;

    public static final int txtWeekHeaderThumbnail = 2131297521;

    public static final int txtWorkTimePlannedBreak = 2131297522;

    public static final int txtWorkTimePlannedEnd = 2131297523;

    public static final int txtWorkTimePlannedStart = 2131297524;

    public static final int txtWorkTimeProposedBreak = 2131297525;

    public static final int txtWorkTimeProposedEnd = 2131297526;

    public static final int txtWorkTimeProposedStart = 2131297527;

    public static final int txtWorkTimeWorkedBreak = 2131297528;

    public static final int txtWorkTimeWorkedEnd = 2131297529;

    public static final int txtWorkTimeWorkedStart = 2131297530;

    public static final int txt_date_time_first_action = 2131297531;

    public static final int txt_date_time_second_action = 2131297532;

    public static final int txt_fb = 2131297533;

    public static final int txt_first_action = 2131297535;

    public static final int txt_linked_in = 2131297536;

    public static final int txt_name = 2131297537;

    public static final int txt_no_internet_connection = 2131297538;

    public static final int txt_project_team = 2131297539;

    public static final int txt_required = 2131297540;

    public static final int txt_second_action = 2131297541;

    public static final int txt_submitted = 2131297542;

    public static final int txt_workdata_dyanmic_item_name = 2131297543;

    public static final int txt_you_email_hint = 2131297544;

    public static final int user_data = 2131297550;

    public static final int vLine = 2131297551;

    public static final int vLineBottom = 2131297552;

    public static final int vPayRunsPayslipsDivider = 2131297553;

    public static final int vToCompleteSeparator = 2131297554;

    public static final int vUserTeamDivider = 2131297555;

    public static final int v_divider = 2131297556;

    public static final int view = 2131297559;

    public static final int vpPager = 2131297568;

    public static final int wages = 2131297569;

    public static final int wbContent = 2131297570;

    public static final int webViewNotifications = 2131297571;

    public static final int work_data = 2131297577;

    public static final int zxsvScannerView = 2131297583;

    private id() {
    }
  }

  @SuppressWarnings("all")
  public static final class integer {
    public static final int max_number_of_events_per_row_month_dropdown = 2131361838;

    public static final int max_number_of_events_per_row_month_view = 2131361839;

    private integer() {
    }
  }

  @SuppressWarnings("all")
  public static final class layout {
    public static final int activity_about = 2131492892;

    public static final int activity_add_absence = 2131492893;

    public static final int activity_add_provider = 2131492894;

    public static final int activity_add_timestamp = 2131492895;

    public static final int activity_assignment_details = 2131492896;

    public static final int activity_availabilities_calendar = 2131492897;

    public static final int activity_availability_requests = 2131492898;

    public static final int activity_check_in_timestamp_container = 2131492899;

    public static final int activity_check_ins = 2131492900;

    public static final int activity_conversation = 2131492901;

    public static final int activity_conversations_reply = 2131492902;

    public static final int activity_dynamic_form = 2131492903;

    public static final int activity_edit_time = 2131492904;

    public static final int activity_event_invitations = 2131492905;

    public static final int activity_filter = 2131492906;

    public static final int activity_filter_past_assignments = 2131492907;

    public static final int activity_main = 2131492908;

    public static final int activity_my_assignments = 2131492909;

    public static final int activity_my_assignments_past = 2131492910;

    public static final int activity_my_assignments_to_complete = 2131492911;

    public static final int activity_my_assignments_upcoming = 2131492912;

    public static final int activity_notifications = 2131492913;

    public static final int activity_payslips = 2131492914;

    public static final int activity_project_details = 2131492915;

    public static final int activity_provider_title = 2131492916;

    public static final int activity_repeats = 2131492917;

    public static final int activity_reply_to_conversation = 2131492918;

    public static final int activity_reporting_forms_web_view = 2131492919;

    public static final int activity_scanner_nfc = 2131492920;

    public static final int activity_scanner_qr = 2131492921;

    public static final int activity_settings = 2131492922;

    public static final int activity_sign_contract_web_view = 2131492923;

    public static final int activity_sign_work_data = 2131492924;

    public static final int activity_special_date_details = 2131492925;

    public static final int activity_team_sheet = 2131492926;

    public static final int activity_timestamps = 2131492927;

    public static final int activity_tutorial = 2131492928;

    public static final int activity_user_data = 2131492929;

    public static final int activity_welcome = 2131492930;

    public static final int activity_workdata = 2131492931;

    public static final int app_bar_provider_main = 2131492932;

    public static final int assignment_details_wages = 2131492933;

    public static final int assignment_details_work_times = 2131492934;

    public static final int checkbox_filters = 2131492936;

    public static final int content_add_provider = 2131492938;

    public static final int content_assignment_details = 2131492939;

    public static final int content_dynamic_form = 2131492940;

    public static final int content_edit_time = 2131492941;

    public static final int content_event_invitations = 2131492942;

    public static final int content_filter = 2131492943;

    public static final int content_fragment_home = 2131492944;

    public static final int content_icon_legend = 2131492945;

    public static final int content_main = 2131492946;

    public static final int content_my_assignments = 2131492947;

    public static final int content_my_assignments_upcoming = 2131492948;

    public static final int content_past_filter = 2131492949;

    public static final int content_project_details = 2131492950;

    public static final int content_provider_title = 2131492951;

    public static final int content_reply_to_conversation = 2131492952;

    public static final int content_settings = 2131492953;

    public static final int content_sign_work_data_sign = 2131492954;

    public static final int content_special_date_details = 2131492955;

    public static final int content_user_data = 2131492956;

    public static final int content_workdata_expenses = 2131492957;

    public static final int content_workdata_worktimes = 2131492958;

    public static final int custom_action_item_layout = 2131492959;

    public static final int custom_snackbar = 2131492961;

    public static final int dialog_apply_project = 2131492977;

    public static final int dialog_apply_project_main = 2131492978;

    public static final int dialog_availability_long_tap = 2131492979;

    public static final int dialog_availability_request = 2131492980;

    public static final int dialog_connect = 2131492981;

    public static final int dialog_multiselect_availability = 2131492982;

    public static final int dialog_selection_rules_not_met = 2131492983;

    public static final int dialog_survey = 2131492984;

    public static final int empty_page_assignments = 2131492985;

    public static final int event_invitations_bottom_view = 2131492986;

    public static final int fragment_calendar = 2131492988;

    public static final int fragment_home = 2131492989;

    public static final int fragment_messages = 2131492990;

    public static final int fragment_my_assignments_section = 2131492991;

    public static final int fragment_notifications = 2131492992;

    public static final int fragment_profile = 2131492993;

    public static final int fragment_user_data = 2131492994;

    public static final int item_add_provider = 2131492997;

    public static final int item_availability_request = 2131492998;

    public static final int item_event_invitations_base = 2131492999;

    public static final int item_event_invitations_day = 2131493000;

    public static final int item_event_invitations_group = 2131493001;

    public static final int item_list_archive = 2131493002;

    public static final int item_list_check_ins = 2131493003;

    public static final int item_list_check_ins_header = 2131493004;

    public static final int item_list_conversation = 2131493005;

    public static final int item_list_conversations_header = 2131493006;

    public static final int item_list_conversations_item = 2131493007;

    public static final int item_list_drawer = 2131493008;

    public static final int item_list_file = 2131493009;

    public static final int item_list_image = 2131493010;

    public static final int item_list_language_dialog = 2131493011;

    public static final int item_list_messages = 2131493012;

    public static final int item_list_messages_load_more = 2131493013;

    public static final int item_list_notifications = 2131493014;

    public static final int item_list_notifications_event = 2131493015;

    public static final int item_list_payslips = 2131493016;

    public static final int item_list_profile_data_card = 2131493017;

    public static final int item_list_profile_item = 2131493018;

    public static final int item_list_remote_file = 2131493019;

    public static final int item_list_team_sheet = 2131493020;

    public static final int item_list_timestamp = 2131493021;

    public static final int item_list_timestamp_header = 2131493022;

    public static final int item_list_upcoming_or_open = 2131493023;

    public static final int layout_planner_name = 2131493026;

    public static final int layout_planner_progress = 2131493027;

    public static final int map_card = 2131493034;

    public static final int nav_header_provider_main = 2131493100;

    public static final int project_dynamic_container = 2131493117;

    public static final int row_availability_week_header = 2131493119;

    public static final int row_empty_invitations_main_screen = 2131493120;

    public static final int row_invitations = 2131493121;

    public static final int row_main_availability_request_all = 2131493122;

    public static final int row_main_my_assignemnt_all = 2131493123;

    public static final int row_my_assignments_main_screen = 2131493124;

    public static final int row_my_assignments_main_screen2 = 2131493125;

    public static final int row_project_invitations_all = 2131493127;

    public static final int row_project_invitations_main = 2131493128;

    public static final int row_reporting_forms = 2131493129;

    public static final int row_rule = 2131493130;

    public static final int row_wages_assignment_details = 2131493131;

    public static final int surver_rules_bottom_sheet = 2131493138;

    public static final int toolbar_assignment_details = 2131493141;

    public static final int toolbar_back_double_icon = 2131493142;

    public static final int toolbar_back_text = 2131493143;

    public static final int toolbar_back_text_icon = 2131493144;

    public static final int toolbar_close = 2131493145;

    public static final int toolbar_close_text_button = 2131493146;

    public static final int toolbar_close_text_button_new = 2131493147;

    public static final int toolbar_close_text_icon = 2131493148;

    public static final int toolbar_main_provider_title = 2131493149;

    public static final int toolbar_notifications = 2131493150;

    public static final int toolbar_special_date_details = 2131493151;

    public static final int toolbar_text = 2131493152;

    public static final int toolbar_text_button = 2131493153;

    public static final int toolbar_text_messages = 2131493154;

    public static final int toolbar_user_data = 2131493155;

    public static final int view_file = 2131493156;

    public static final int view_workdata_dynamic_item = 2131493157;

    private layout() {
    }
  }

  @SuppressWarnings("all")
  public static final class menu {
    public static final int bottom_navigation = 2131623936;

    private menu() {
    }
  }

  @SuppressWarnings("all")
  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_notification = 2131689473;

    public static final int splash_logo = 2131689474;

    private mipmap() {
    }
  }

  @SuppressWarnings("all")
  public static final class plurals {
    public static final int assignments_nr = 2131755008;

    public static final int days_nr = 2131755009;

    public static final int employees_nr = 2131755010;

    public static final int events_selected = 2131755011;

    public static final int hours_nr = 2131755012;

    public static final int minutes_nr = 2131755013;

    public static final int positions_nr = 2131755015;

    private plurals() {
    }
  }

  @SuppressWarnings("all")
  public static final class raw {
    public static final int style_map = 2131820545;

    private raw() {
    }
  }

  @SuppressWarnings("all")
  public static final class string {
    public static final int about_staff_cloud_description = 2131886107;

    public static final int about_staff_cloud_fb = 2131886108;

    public static final int about_staff_cloud_linked_in = 2131886109;

    public static final int about_staff_cloud_title = 2131886110;

    public static final int about_staff_cloud_web = 2131886111;

    public static final int absence_reason_description = 2131886112;

    public static final int absence_reason_description_hint = 2131886113;

    public static final int absence_reason_type = 2131886114;

    public static final int absence_reason_type_other = 2131886115;

    public static final int absence_reason_type_paid_training = 2131886116;

    public static final int absence_reason_type_parental_leave = 2131886117;

    public static final int absence_reason_type_sick_leave = 2131886118;

    public static final int absence_reason_type_vacation = 2131886119;

    public static final int account_blocked = 2131886120;

    public static final int account_suspended = 2131886121;

    public static final int action_apply = 2131886122;

    public static final int action_apply_maybe = 2131886123;

    public static final int action_confirm = 2131886124;

    public static final int action_confirm_sign = 2131886125;

    public static final int action_ignore = 2131886126;

    public static final int action_sign = 2131886127;

    public static final int action_sign_off = 2131886128;

    public static final int actions_subtitle = 2131886129;

    public static final int actions_title = 2131886130;

    public static final int add_absence_title = 2131886131;

    public static final int add_new_provider = 2131886132;

    public static final int add_provider = 2131886133;

    public static final int add_provider_forgot_password = 2131886134;

    public static final int add_timestamp_attachments = 2131886135;

    public static final int add_timestamp_attachments_empty_attach_file = 2131886136;

    public static final int add_timestamp_attachments_empty_info = 2131886137;

    public static final int add_timestamp_current_date_and_time = 2131886138;

    public static final int add_timestamp_location = 2131886139;

    public static final int add_timestamp_location_info = 2131886140;

    public static final int add_timestamp_location_permission_message = 2131886141;

    public static final int add_timestamp_location_permission_title = 2131886142;

    public static final int add_timestamp_remarks = 2131886143;

    public static final int add_timestamp_remarks_placeholder = 2131886144;

    public static final int add_timestamp_send = 2131886145;

    public static final int add_work_data_amount_placeholder = 2131886146;

    public static final int add_work_data_break = 2131886147;

    public static final int add_work_data_complete_break_time = 2131886148;

    public static final int add_work_data_complete_time = 2131886149;

    public static final int add_work_data_count_placeholder = 2131886150;

    public static final int add_work_data_end_date = 2131886151;

    public static final int add_work_data_end_time = 2131886152;

    public static final int add_work_data_proposals_closed = 2131886153;

    public static final int add_work_data_remarks_info = 2131886154;

    public static final int add_work_data_remarks_placeholder = 2131886155;

    public static final int add_work_data_saved_succesfully = 2131886156;

    public static final int add_work_data_screen_title = 2131886157;

    public static final int add_work_data_start_date = 2131886158;

    public static final int add_work_data_start_time = 2131886159;

    public static final int add_work_data_work_data = 2131886160;

    public static final int all_assignments = 2131886161;

    public static final int all_assignments_filter = 2131886162;

    public static final int all_invitations = 2131886163;

    public static final int all_qualifications = 2131886164;

    public static final int already_existing_provider = 2131886165;

    public static final int and_value = 2131886166;

    public static final int app_name = 2131886168;

    public static final int application_phase = 2131886170;

    public static final int applied_invitations = 2131886171;

    public static final int apply_all_text = 2131886172;

    public static final int apply_confirmation = 2131886173;

    public static final int approve_work_data = 2131886174;

    public static final int approved = 2131886175;

    public static final int archive = 2131886176;

    public static final int assigned_provisional_message = 2131886177;

    public static final int assigned_provisional_selected = 2131886178;

    public static final int assignment_in_the_past = 2131886179;

    public static final int assignments_in_the_past = 2131886180;

    public static final int availability_afternoon_shift = 2131886182;

    public static final int availability_clear_all = 2131886183;

    public static final int availability_clear_all_description = 2131886184;

    public static final int availability_clear_all_positive = 2131886185;

    public static final int availability_clear_all_title = 2131886186;

    public static final int availability_day_until_event = 2131886187;

    public static final int availability_days_until_event = 2131886188;

    public static final int availability_deselect_slot_all_days = 2131886189;

    public static final int availability_deselect_slot_for_all_specific_days = 2131886190;

    public static final int availability_deselect_slot_this_day = 2131886191;

    public static final int availability_edit_request = 2131886192;

    public static final int availability_exit_from_request_description = 2131886193;

    public static final int availability_exit_from_request_positive = 2131886194;

    public static final int availability_exit_from_request_title = 2131886195;

    public static final int availability_hour_until_event = 2131886196;

    public static final int availability_hours_until_event = 2131886197;

    public static final int availability_long_tap_description = 2131886198;

    public static final int availability_long_tap_title = 2131886199;

    public static final int availability_minute_until_event = 2131886200;

    public static final int availability_minutes_until_event = 2131886201;

    public static final int availability_multi_select_deselect_options = 2131886202;

    public static final int availability_multi_select_options = 2131886203;

    public static final int availability_must_select_at_least = 2131886204;

    public static final int availability_night_shift = 2131886205;

    public static final int availability_no_slots_selected = 2131886206;

    public static final int availability_not_available_description = 2131886207;

    public static final int availability_not_available_positive = 2131886208;

    public static final int availability_not_available_title = 2131886209;

    public static final int availability_popup_make_sure = 2131886210;

    public static final int availability_popup_never_show = 2131886211;

    public static final int availability_popup_positive = 2131886212;

    public static final int availability_popup_select_slot = 2131886213;

    public static final int availability_popup_title = 2131886214;

    public static final int availability_requests_filter_all = 2131886215;

    public static final int availability_requests_filter_screen_title = 2131886216;

    public static final int availability_requests_screen_title = 2131886217;

    public static final int availability_requests_status_blocked = 2131886218;

    public static final int availability_requests_status_open = 2131886219;

    public static final int availability_requests_status_submitted = 2131886220;

    public static final int availability_select_slot_all_days = 2131886221;

    public static final int availability_select_slot_for_all_specific_days = 2131886222;

    public static final int availability_select_slot_this_day = 2131886223;

    public static final int availability_selection_rules_not_met_description = 2131886224;

    public static final int availability_selection_rules_not_met_title = 2131886225;

    public static final int availability_send_selected_time_slots_description = 2131886226;

    public static final int availability_send_selected_time_slots_positive = 2131886227;

    public static final int availability_send_selected_time_slots_title = 2131886228;

    public static final int availability_slots_selected = 2131886229;

    public static final int availability_submit = 2131886230;

    public static final int availability_week_availability = 2131886231;

    public static final int availability_week_quarter = 2131886232;

    public static final int awaiting_approval = 2131886233;

    public static final int back = 2131886234;

    public static final int break_time = 2131886241;

    public static final int break_time_sign = 2131886242;

    public static final int button_apply_filter = 2131886243;

    public static final int calendar = 2131886244;

    public static final int calendar_filter = 2131886245;

    public static final int calendar_filter_all_assignments = 2131886246;

    public static final int calendar_filter_availabilities = 2131886247;

    public static final int calendar_filter_show_assignments = 2131886248;

    public static final int calendar_filter_show_availabilities = 2131886249;

    public static final int calendar_settings = 2131886250;

    public static final int camera_no_permission_action = 2131886258;

    public static final int camera_no_permission_description = 2131886259;

    public static final int camera_no_permission_title = 2131886260;

    public static final int cancel = 2131886261;

    public static final int change_language_dialog_message = 2131886262;

    public static final int change_language_dialog_title = 2131886263;

    public static final int check_in = 2131886267;

    public static final int check_out = 2131886268;

    public static final int checked_in = 2131886269;

    public static final int checked_out = 2131886270;

    public static final int checkins = 2131886271;

    public static final int choose_calendar = 2131886272;

    public static final int choose_date = 2131886273;

    public static final int choose_time = 2131886276;

    public static final int clear = 2131886277;

    public static final int client_name = 2131886279;

    public static final int closed_applications = 2131886280;

    public static final int closed_for_application = 2131886281;

    public static final int closed_for_application_filter = 2131886282;

    public static final int collapse_all = 2131886283;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886284;

    public static final int complete_all_necessary_fields = 2131886303;

    public static final int confirm_all_text = 2131886304;

    public static final int confirm_confirmation = 2131886305;

    public static final int confirm_legal_obligation = 2131886306;

    public static final int confirm_status_change = 2131886307;

    public static final int confirmation_popup_cancel = 2131886308;

    public static final int confirmation_popup_open_project_details = 2131886309;

    public static final int connect = 2131886310;

    public static final int conversation_replied = 2131886311;

    public static final int conversation_you = 2131886312;

    public static final int count_applied = 2131886313;

    public static final int count_applied_maybe = 2131886314;

    public static final int count_assigned = 2131886315;

    public static final int count_assigned_provisional = 2131886316;

    public static final int count_canceled = 2131886317;

    public static final int count_confirmed = 2131886318;

    public static final int count_denied = 2131886319;

    public static final int count_ignored = 2131886320;

    public static final int count_invited = 2131886321;

    public static final int data_saved = 2131886323;

    public static final int day = 2131886325;

    public static final int day_symbol = 2131886326;

    public static final int day_until_event = 2131886327;

    public static final int days_until_event = 2131886328;

    public static final int default_web_client_id = 2131886329;

    public static final int delete_absence = 2131886330;

    public static final int delete_absence_dialog_text = 2131886331;

    public static final int delete_action = 2131886332;

    public static final int delete_popup_message = 2131886333;

    public static final int delete_popup_title = 2131886334;

    public static final int details_base = 2131886335;

    public static final int details_break = 2131886336;

    public static final int details_client_name = 2131886337;

    public static final int details_confidential_name = 2131886338;

    public static final int details_contact_name = 2131886339;

    public static final int details_contract = 2131886340;

    public static final int details_contract_download = 2131886341;

    public static final int details_contract_signed = 2131886342;

    public static final int details_description = 2131886343;

    public static final int details_employee = 2131886344;

    public static final int details_employees = 2131886345;

    public static final int details_end = 2131886346;

    public static final int details_factor = 2131886347;

    public static final int details_fill_form = 2131886348;

    public static final int details_location = 2131886349;

    public static final int details_map_dialog_message = 2131886350;

    public static final int details_map_dialog_positive_action = 2131886351;

    public static final int details_map_dialog_title = 2131886352;

    public static final int details_map_error_message = 2131886353;

    public static final int details_note_title = 2131886354;

    public static final int details_planned = 2131886355;

    public static final int details_planner_name = 2131886356;

    public static final int details_proposal = 2131886357;

    public static final int details_proposed = 2131886358;

    public static final int details_remarks = 2131886359;

    public static final int details_remarks_hint = 2131886360;

    public static final int details_see_all = 2131886361;

    public static final int details_separator_date_time_at = 2131886362;

    public static final int details_start = 2131886363;

    public static final int details_team_sheet = 2131886364;

    public static final int details_timestamps = 2131886365;

    public static final int details_total = 2131886366;

    public static final int details_wage = 2131886367;

    public static final int details_wages = 2131886368;

    public static final int details_work_data = 2131886369;

    public static final int details_work_data_history = 2131886370;

    public static final int details_work_time = 2131886371;

    public static final int details_worked_time = 2131886372;

    public static final int edit_absence_title = 2131886373;

    public static final int email = 2131886374;

    public static final int ends_uppercase = 2131886376;

    public static final int english = 2131886377;

    public static final int enter_a_keyword = 2131886378;

    public static final int enter_password = 2131886379;

    public static final int enter_password_to_connect = 2131886380;

    public static final int error = 2131886381;

    public static final int event_invitations = 2131886384;

    public static final int event_invitations_provider_title = 2131886385;

    public static final int event_selected = 2131886386;

    public static final int events_selected = 2131886387;

    public static final int expand_all = 2131886388;

    public static final int expand_collapse_separator = 2131886389;

    public static final int fill_reports = 2131886396;

    public static final int filled_positions = 2131886397;

    public static final int filter_all = 2131886398;

    public static final int firebase_database_url = 2131886399;

    public static final int first_fragment_label = 2131886400;

    public static final int forms = 2131886401;

    public static final int forms_to_fill = 2131886402;

    public static final int free_positions = 2131886403;

    public static final int french = 2131886404;

    public static final int friday = 2131886405;

    public static final int friday_shortcut = 2131886406;

    public static final int future_absences = 2131886407;

    public static final int gcm_defaultSenderId = 2131886408;

    public static final int general_position = 2131886409;

    public static final int general_positions = 2131886410;

    public static final int german = 2131886411;

    public static final int google_api_key = 2131886412;

    public static final int google_app_id = 2131886413;

    public static final int google_crash_reporting_api_key = 2131886414;

    public static final int google_maps_key = 2131886415;

    public static final int google_storage_bucket = 2131886416;

    public static final int got_it = 2131886417;

    public static final int grant_camera_permission = 2131886418;

    public static final int hour_symbol = 2131886420;

    public static final int hour_until_event = 2131886421;

    public static final int hours_until_event = 2131886422;

    public static final int icon_symbol_details = 2131886424;

    public static final int ignore_all_text = 2131886425;

    public static final int ignore_confirmation = 2131886426;

    public static final int inactive_user = 2131886427;

    public static final int info = 2131886428;

    public static final int invalid_email = 2131886430;

    public static final int invalid_qr_code = 2131886431;

    public static final int invitations_entire_project = 2131886433;

    public static final int invitations_entire_project_one_line = 2131886434;

    public static final int italian = 2131886435;

    public static final int language = 2131886437;

    public static final int loading = 2131886438;

    public static final int lorem_ipsum = 2131886439;

    public static final int main_back_to_first = 2131886456;

    public static final int main_back_to_first_availability = 2131886457;

    public static final int main_history = 2131886458;

    public static final int main_history_see_all = 2131886459;

    public static final int main_in_progress = 2131886460;

    public static final int main_my_assignments = 2131886461;

    public static final int main_my_availability_requests = 2131886462;

    public static final int main_my_availability_respond_until_overdue = 2131886463;

    public static final int main_my_availability_response_time = 2131886464;

    public static final int main_my_availability_see_all_action = 2131886465;

    public static final int main_my_invitations = 2131886466;

    public static final int main_new = 2131886467;

    public static final int main_no_assignments_description = 2131886468;

    public static final int main_no_availability_requests_description = 2131886469;

    public static final int main_no_internet_connection = 2131886470;

    public static final int main_no_invitations_description = 2131886471;

    public static final int main_past_assignments = 2131886472;

    public static final int main_position = 2131886473;

    public static final int main_positions = 2131886474;

    public static final int main_positions_applied = 2131886475;

    public static final int main_see_all = 2131886476;

    public static final int main_see_all_invitations = 2131886477;

    public static final int main_see_all_simple = 2131886478;

    public static final int main_to_complete = 2131886479;

    public static final int main_various_locations = 2131886480;

    public static final int manage_absence_edit_all = 2131886482;

    public static final int manage_absence_edit_future = 2131886483;

    public static final int manage_absence_edit_popup_title = 2131886484;

    public static final int manage_absence_edit_single = 2131886485;

    public static final int mark_all_as_read = 2131886487;

    public static final int message_assignment_removed_from_calendar = 2131886511;

    public static final int message_assignment_saved_to_calendar = 2131886512;

    public static final int message_client = 2131886513;

    public static final int message_empty_body = 2131886514;

    public static final int message_empty_view = 2131886515;

    public static final int message_error_remove_from_calendar = 2131886516;

    public static final int message_error_save_to_calendar = 2131886517;

    public static final int message_group_header_today = 2131886518;

    public static final int message_group_header_yesterday = 2131886519;

    public static final int message_load_more = 2131886520;

    public static final int message_planner = 2131886521;

    public static final int messages = 2131886522;

    public static final int minute_symbol = 2131886524;

    public static final int minute_until_event = 2131886525;

    public static final int minutes_until_event = 2131886526;

    public static final int monday = 2131886527;

    public static final int monday_shortcut = 2131886528;

    public static final int month = 2131886529;

    public static final int month_until_event = 2131886530;

    public static final int months_until_event = 2131886532;

    public static final int my_assignemnt_event_ended = 2131886595;

    public static final int my_assignment_break = 2131886596;

    public static final int my_assignment_check_in = 2131886597;

    public static final int my_assignment_checked_out = 2131886598;

    public static final int my_assignment_end_work_confirm_message = 2131886599;

    public static final int my_assignment_end_work_confirm_title = 2131886600;

    public static final int my_assignment_in_progress = 2131886601;

    public static final int my_assignment_note = 2131886602;

    public static final int my_assignment_on_break = 2131886603;

    public static final int my_assignment_worked = 2131886604;

    public static final int my_assignments = 2131886605;

    public static final int name = 2131886606;

    public static final int navigation_drawer_close = 2131886607;

    public static final int navigation_drawer_open = 2131886608;

    public static final int need_confirmation = 2131886609;

    public static final int needs_confirmation = 2131886610;

    public static final int netherlands = 2131886611;

    public static final int never_ends = 2131886613;

    public static final int new_invitations = 2131886614;

    public static final int next = 2131886615;

    public static final int nfc_no_permission_action = 2131886616;

    public static final int nfc_no_permission_description = 2131886617;

    public static final int nfc_no_permission_title = 2131886618;

    public static final int nfc_scanner_hint = 2131886619;

    public static final int nfc_scanner_qr_action = 2131886620;

    public static final int nfc_scanner_title = 2131886621;

    public static final int no = 2131886622;

    public static final int no_assignments = 2131886623;

    public static final int no_assignments_in_the_past = 2131886624;

    public static final int no_calendars_found = 2131886625;

    public static final int no_filename_placeholder = 2131886626;

    public static final int no_internet_connection = 2131886627;

    public static final int no_internet_connection_action = 2131886628;

    public static final int no_internet_connection_authenticate_action = 2131886629;

    public static final int no_invitations_filter_button = 2131886630;

    public static final int no_invitations_message = 2131886631;

    public static final int no_projects_message = 2131886632;

    public static final int no_provider_found = 2131886633;

    public static final int no_repeats = 2131886634;

    public static final int none = 2131886635;

    public static final int notification = 2131886637;

    public static final int notification_assignment_no_longer_exists = 2131886638;

    public static final int notification_permission_rationale_cancel = 2131886639;

    public static final int notification_permission_rationale_description = 2131886640;

    public static final int notification_permission_rationale_ok = 2131886641;

    public static final int notification_permission_rationale_title = 2131886642;

    public static final int notifications_action_go_to_assignments = 2131886643;

    public static final int notifications_action_see_all_updated_assignment = 2131886644;

    public static final int notifications_action_show_less = 2131886645;

    public static final int notifications_action_show_more = 2131886646;

    public static final int notifications_disabled_message = 2131886647;

    public static final int notifications_empty_view = 2131886648;

    public static final int notifications_enabled_message = 2131886649;

    public static final int notifications_enabled_status = 2131886650;

    public static final int notifications_event_added = 2131886651;

    public static final int notifications_event_assigned = 2131886652;

    public static final int notifications_event_updated = 2131886653;

    public static final int notifications_new_message = 2131886654;

    public static final int notifications_new_notification = 2131886655;

    public static final int notifications_screen_title = 2131886656;

    public static final int notifications_status = 2131886657;

    public static final int ok = 2131886658;

    public static final int open = 2131886659;

    public static final int open_assignments = 2131886660;

    public static final int past_assignments_toolbar_title = 2131886662;

    public static final int past_empty_page = 2131886663;

    public static final int past_empty_page_button = 2131886664;

    public static final int past_filter_choose_month = 2131886665;

    public static final int past_filter_custom = 2131886666;

    public static final int past_filter_from_month = 2131886667;

    public static final int past_filter_sixty_days = 2131886668;

    public static final int past_tab_title = 2131886669;

    public static final int pause_work = 2131886674;

    public static final int paused_work = 2131886675;

    public static final int payslips_empty = 2131886676;

    public static final int payslips_header = 2131886677;

    public static final int payslips_period = 2131886678;

    public static final int payslips_project = 2131886679;

    public static final int payslips_title = 2131886680;

    public static final int permission_to_calendar_rejected = 2131886681;

    public static final int permission_to_storage_rejected = 2131886682;

    public static final int presets = 2131886685;

    public static final int presets_hint = 2131886686;

    public static final int previous = 2131886687;

    public static final int profile_about = 2131886688;

    public static final int profile_employee_info = 2131886689;

    public static final int profile_history = 2131886690;

    public static final int profile_image_gallery = 2131886691;

    public static final int profile_payslips = 2131886692;

    public static final int profile_settings = 2131886693;

    public static final int profile_title = 2131886694;

    public static final int profile_tutorial = 2131886695;

    public static final int project = 2131886696;

    public static final int project_details_hide_map = 2131886697;

    public static final int project_details_invitations = 2131886698;

    public static final int project_details_locations = 2131886699;

    public static final int project_details_planners = 2131886700;

    public static final int project_details_popup_got_it = 2131886701;

    public static final int project_details_select_all = 2131886702;

    public static final int project_details_show_applied = 2131886703;

    public static final int project_details_show_map = 2131886704;

    public static final int project_id = 2131886705;

    public static final int project_team = 2131886706;

    public static final int project_without_title = 2131886707;

    public static final int push_notification_channel_description = 2131886708;

    public static final int push_notification_channel_id = 2131886709;

    public static final int push_notification_channel_name = 2131886710;

    public static final int qr_scanner_title = 2131886711;

    public static final int qualification = 2131886712;

    public static final int radio_btn_all_day = 2131886713;

    public static final int radio_btn_presets_title = 2131886714;

    public static final int radio_btn_selected_hours = 2131886715;

    public static final int repeats_after = 2131886733;

    public static final int repeats_after_value = 2131886734;

    public static final int repeats_daily = 2131886735;

    public static final int repeats_every_date = 2131886736;

    public static final int repeats_every_day = 2131886737;

    public static final int repeats_every_month = 2131886738;

    public static final int repeats_every_value = 2131886739;

    public static final int repeats_every_week = 2131886740;

    public static final int repeats_every_year = 2131886741;

    public static final int repeats_monthly = 2131886742;

    public static final int repeats_never = 2131886743;

    public static final int repeats_occurence = 2131886744;

    public static final int repeats_on = 2131886746;

    public static final int repeats_on_title = 2131886747;

    public static final int repeats_on_uppercase = 2131886748;

    public static final int repeats_on_value = 2131886749;

    public static final int repeats_same_day = 2131886750;

    public static final int repeats_title = 2131886751;

    public static final int repeats_title_uppercase = 2131886752;

    public static final int repeats_weekly = 2131886753;

    public static final int repeats_yearly = 2131886754;

    public static final int reply_header = 2131886755;

    public static final int reply_message = 2131886756;

    public static final int reply_message_hint = 2131886757;

    public static final int reply_placeholder = 2131886758;

    public static final int reply_to = 2131886759;

    public static final int required = 2131886760;

    public static final int resume_work = 2131886761;

    public static final int resumed_work = 2131886762;

    public static final int running_hint = 2131886763;

    public static final int saturday = 2131886764;

    public static final int saturday_shortcut = 2131886765;

    public static final int save = 2131886766;

    public static final int save_changes_dialog_title = 2131886767;

    public static final int save_data_message_nothing_to_save = 2131886768;

    public static final int save_data_message_some_errors = 2131886769;

    public static final int search = 2131886770;

    public static final int search_provider_email = 2131886772;

    public static final int second_fragment_label = 2131886776;

    public static final int see_all_assignments = 2131886778;

    public static final int select_all_invitations_popup_message = 2131886781;

    public static final int select_all_invitations_popup_title = 2131886782;

    public static final int select_manage_providers = 2131886785;

    public static final int send_work_data = 2131886786;

    public static final int set_language = 2131886787;

    public static final int settings = 2131886788;

    public static final int show_invitations = 2131886789;

    public static final int show_projects = 2131886790;

    public static final int sign_off_all_text = 2131886793;

    public static final int sign_off_confirmation = 2131886794;

    public static final int sign_off_confirmation_project = 2131886795;

    public static final int sign_work_data = 2131886796;

    public static final int signature = 2131886797;

    public static final int sorry = 2131886798;

    public static final int spanish = 2131886799;

    public static final int starts_on = 2131886813;

    public static final int status_applied = 2131886814;

    public static final int status_applied_maybe = 2131886815;

    public static final int status_assigned = 2131886816;

    public static final int status_assigned_provisional = 2131886817;

    public static final int status_canceled = 2131886819;

    public static final int status_confirmed = 2131886820;

    public static final int status_denied = 2131886821;

    public static final int status_invited = 2131886822;

    public static final int status_invited_ignored = 2131886823;

    public static final int submitted = 2131886824;

    public static final int success = 2131886825;

    public static final int sunday = 2131886826;

    public static final int sunday_shortcut = 2131886827;

    public static final int survey_description = 2131886828;

    public static final int survey_negative = 2131886829;

    public static final int survey_never_again = 2131886830;

    public static final int survey_positive = 2131886831;

    public static final int survey_rules_description = 2131886832;

    public static final int survey_rules_title = 2131886833;

    public static final int survey_screen_title = 2131886834;

    public static final int survey_tap_here = 2131886835;

    public static final int survey_title = 2131886836;

    public static final int sync_with_calendar = 2131886837;

    public static final int team_lead_app = 2131886839;

    public static final int team_lead_app_abbreviation = 2131886840;

    public static final int team_sheet_employee_name = 2131886841;

    public static final int team_sheet_schedule = 2131886842;

    public static final int team_sheet_screen_title = 2131886843;

    public static final int the_check_ins_will_be_uploaded = 2131886844;

    public static final int this_absence = 2131886846;

    public static final int thursday = 2131886847;

    public static final int thursday_shortcut = 2131886848;

    public static final int time = 2131886849;

    public static final int time_edit_button = 2131886850;

    public static final int time_logs_title = 2131886851;

    public static final int time_uppercases = 2131886853;

    public static final int timestamp_description = 2131886854;

    public static final int timestamp_location = 2131886855;

    public static final int timestamps = 2131886856;

    public static final int timestamps_add_timestamp = 2131886857;

    public static final int timestamps_date_now = 2131886858;

    public static final int timestamps_screen_title = 2131886859;

    public static final int timestamps_second_suffix = 2131886860;

    public static final int to = 2131886861;

    public static final int to_complete_filter_fill_forms = 2131886862;

    public static final int to_complete_filter_screen_title = 2131886863;

    public static final int to_complete_filter_work_data = 2131886864;

    public static final int to_complete_tab_title = 2131886865;

    public static final int tuesday = 2131886866;

    public static final int tuesday_shortcut = 2131886867;

    public static final int tutorial = 2131886868;

    public static final int tutorial_action_add_your_provider = 2131886869;

    public static final int tutorial_action_back_to_settings = 2131886870;

    public static final int tutorial_action_next = 2131886871;

    public static final int tutorial_action_skip_tutorial = 2131886872;

    public static final int tutorial_description = 2131886873;

    public static final int tutorial_description_add_provider = 2131886874;

    public static final int tutorial_description_apply_to_invited_assignment = 2131886875;

    public static final int tutorial_description_confirm_assignment = 2131886876;

    public static final int tutorial_link = 2131886877;

    public static final int tutorial_title_add_provider = 2131886878;

    public static final int tutorial_title_apply_to_invited_assignment = 2131886879;

    public static final int tutorial_title_confirm_assignment = 2131886880;

    public static final int undo = 2131886881;

    public static final int until_value = 2131886882;

    public static final int upcoming = 2131886883;

    public static final int upcoming_assignments = 2131886884;

    public static final int upcoming_assignments_tootlbar_title = 2131886885;

    public static final int user_data = 2131886890;

    public static final int wages_earned = 2131886892;

    public static final int wednesday = 2131886893;

    public static final int wednesday_shortcut = 2131886894;

    public static final int week = 2131886895;

    public static final int week_until_event = 2131886896;

    public static final int weeks_until_event = 2131886898;

    public static final int welcome_description = 2131886899;

    public static final int welcome_see_tutorial = 2131886900;

    public static final int welcome_title = 2131886901;

    public static final int work_data = 2131886902;

    public static final int work_time = 2131886903;

    public static final int write_to = 2131886904;

    public static final int wrong_password = 2131886905;

    public static final int yes = 2131886907;

    public static final int you_are_offline = 2131886908;

    public static final int you_are_offline_temporary = 2131886909;

    public static final int you_must_sign = 2131886911;

    public static final int your_email_hint = 2131886912;

    private string() {
    }
  }

  @SuppressWarnings("all")
  public static final class style {
    public static final int AddWorkDataTextItem = 2131951616;

    public static final int AddWorkDataTimeItem = 2131951617;

    public static final int AddWorkdataContent = 2131951618;

    public static final int AddWorkdataHeader = 2131951619;

    public static final int AppTheme = 2131951640;

    public static final int AppTheme_AppBarOverlay = 2131951641;

    public static final int AppTheme_PopupOverlay = 2131951642;

    public static final int App_TextAppearance_Toolbar = 2131951631;

    public static final int App_Widget_Button = 2131951632;

    public static final int App_Widget_Button_Black = 2131951633;

    public static final int App_Widget_Button_Green = 2131951634;

    public static final int App_Widget_Card = 2131951635;

    public static final int App_Widget_Card_Base = 2131951636;

    public static final int App_Widget_Checkbox = 2131951637;

    public static final int App_Widget_TabLayout = 2131951638;

    public static final int App_Widget_Toolbar = 2131951639;

    public static final int BaseTextForHeaderDateGroup = 2131951919;

    public static final int BodyEditTextFieldForCommunications = 2131951920;

    public static final int BodyTextFieldForCommunications = 2131951921;

    public static final int CalendarHeaderTxt = 2131951922;

    public static final int CardSeparatorLineHorizontal = 2131951923;

    public static final int CardShadow = 2131951924;

    public static final int CircularShape = 2131951930;

    public static final int DayToggleButton = 2131951931;

    public static final int DescriptionItemSettings = 2131951932;

    public static final int DetailsBaseTheme = 2131951933;

    public static final int DialogButton = 2131951934;

    public static final int EventInvitationPopupTextView = 2131951935;

    public static final int EventInvitationsActionDoneTextView = 2131951936;

    public static final int EventInvitationsActionTextView = 2131951937;

    public static final int EventInvitationsCardView = 2131951938;

    public static final int EventInvitationsCardViewInnerLayout = 2131951939;

    public static final int EventInvitationsRecyclerView = 2131951940;

    public static final int EventInvitationsSwipeLayouts = 2131951941;

    public static final int EventInvitationsTitleTabLayout = 2131951942;

    public static final int EventInvitationsTitleTabTextView = 2131951943;

    public static final int EventInvitationsUndoTextView = 2131951944;

    public static final int ExpandTexts = 2131951945;

    public static final int FullscreenActionBarStyle = 2131951946;

    public static final int FullscreenTheme = 2131951947;

    public static final int IconLegend = 2131951948;

    public static final int ImgAbout = 2131951949;

    public static final int LlAbout = 2131951950;

    public static final int MessagesReplyShadow = 2131951977;

    public static final int ProviderTitleTheme = 2131951993;

    public static final int RoundedCornerShape = 2131951994;

    public static final int SeparatorLineDetails = 2131952012;

    public static final int SeparatorLineHorizontalSettings = 2131952013;

    public static final int SeparatorLineVertical = 2131952014;

    public static final int SplashTheme = 2131952077;

    public static final int Text12DarkForCard = 2131952078;

    public static final int Text14Dark = 2131952079;

    public static final int Text14Light = 2131952080;

    public static final int TextAppearance_Tab = 2131952203;

    public static final int TextDateForCardEvent = 2131952207;

    public static final int TextEventDetails = 2131952208;

    public static final int TextForBodyItemCommunication = 2131952209;

    public static final int TextForBodyItemCommunicationCollapsed = 2131952210;

    public static final int TextForBodyItemCommunicationNEW = 2131952211;

    public static final int TextForCreationDateItemCommunication = 2131952212;

    public static final int TextForCreationDateItemCommunicationNEW = 2131952213;

    public static final int TextForHeaderDateGroupCommunication = 2131952214;

    public static final int TextForHeaderDateGroupMyAssignment = 2131952215;

    public static final int TextForTitleItemCommunication = 2131952216;

    public static final int TextForTitleItemCommunicationNEW = 2131952217;

    public static final int TextForTitleItemConversation = 2131952218;

    public static final int TextFunctionForCardEvent = 2131952219;

    public static final int TextFunctionForExpandedToolbar = 2131952220;

    public static final int TextLabelForStatus = 2131952221;

    public static final int TextLight14 = 2131952222;

    public static final int TextNumbersForCard = 2131952223;

    public static final int TextTitleForCardEvent = 2131952224;

    public static final int TitleItemLegend = 2131952444;

    public static final int TitleItemSettings = 2131952445;

    public static final int TitleTabs = 2131952446;

    public static final int TitleTextEventDetails = 2131952447;

    public static final int TitleTextFieldForCommunications = 2131952448;

    public static final int ToolbarButton = 2131952449;

    public static final int ToolbarCustom = 2131952450;

    public static final int ToolbarCustomBase = 2131952451;

    public static final int ToolbarShadow = 2131952452;

    public static final int ToolbarSubtitle = 2131952453;

    public static final int ToolbarTitle = 2131952454;

    public static final int TxtAbout = 2131952455;

    public static final int WageColumnsEventDetailsBlack = 2131952456;

    public static final int WageColumnsEventDetailsGrey = 2131952457;

    public static final int WageColumnsEventDetailsRow = 2131952458;

    public static final int WhiteSeparatorLine = 2131952459;

    private style() {
    }
  }

  @SuppressWarnings("all")
  public static final class styleable {
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;

    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    public static final int Expendable_expanded = 0;

    public static final int MainEmptyView_descriptionMEV = 0;

    public static final int MainEmptyView_imageMEV = 1;

    public static final int TextViewFont_fontName = 0;

    public static final int[] ButtonBarContainerTheme = {
      2130903927, 2130903928
    };

    public static final int[] Expendable = {
      2130903512
    };

    public static final int[] MainEmptyView = {
      2130903439, 2130903650
    };

    public static final int[] TextViewFont = {
      2130903582
    };

    private styleable() {
    }
  }
}
