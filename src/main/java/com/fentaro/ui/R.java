package com.fentaro.ui;

public final class R {
/**
 * Animation resource IDs, resolved at runtime by AnimationUtils.loadAnimation or passed as
 * transition arguments.
 */
public static final class anim {
    public static final int rotate_down = 2130968576;
    public static final int rotate_up = 2130968577;
    public static final int slide_left_in = 2130968578;
    public static final int slide_left_out = 2130968579;
    public static final int slide_right_in = 2130968580;
    public static final int slide_right_out = 2130968581;
}
/**
 * Array resource IDs, read with getStringArray or getIntArray. Values here do not follow name
 * order; vehicle_type_entries has the lowest value.
 */
public static final class array {
    public static final int Province = 2131165201;
    public static final int Word = 2131165202;
    public static final int confusion_code = 2131165198;
    public static final int get_photes = 2131165200;
    public static final int search_scope = 2131165185;
    public static final int test_trouble_code_list_entries = 2131165196;
    public static final int test_trouble_code_list_value = 2131165197;
    public static final int upload_weather_point = 2131165199;
    public static final int vehicle_displacement_entries = 2131165187;
    public static final int vehicle_displacement_values = 2131165188;
    /**
     * The fuel type pair is named _array and _values, not _entries and _values, so a lookup by the
     * _entries suffix misses it.
     */
    public static final int vehicle_fuel_type_array = 2131165189;
    public static final int vehicle_fuel_type_values = 2131165190;
    public static final int vehicle_language_entries = 2131165191;
    public static final int vehicle_language_values = 2131165192;
    public static final int vehicle_maintain_item = 2131165195;
    public static final int vehicle_notify_type_entries = 2131165193;
    public static final int vehicle_notify_type_values = 2131165194;
    public static final int vehicle_type_entries = 2131165184;
    public static final int vehicle_type_values = 2131165186;
    public static final int spec_info = 2131165203;
    public static final int spec_info_air = 2131165204;
}
/**
 * Attribute IDs that make up the R$styleable arrays. PicGetterView holds layout through quality
 * and SlidingMenu holds mode through selectorDrawable, each in ascending ID order.
 */
public static final class attr {
    public static final int aspectX = 2130771972;
    public static final int aspectY = 2130771973;
    public static final int behindFadeDegree = 2130771990;
    public static final int behindFadeEnabled = 2130771989;
    public static final int behindOffset = 2130771981;
    public static final int behindScrollScale = 2130771985;
    public static final int behindWidth = 2130771982;
    public static final int crop = 2130771971;
    public static final int layout = 2130771968;
    public static final int mode = 2130771978;
    public static final int outputX = 2130771974;
    public static final int outputY = 2130771975;
    public static final int quality = 2130771977;
    public static final int roundPx = 2130771976;
    public static final int savePath = 2130771969;
    public static final int secondaryBehindOffset = 2130771983;
    public static final int secondaryBehindWidth = 2130771984;
    public static final int selectorDrawable = 2130771992;
    public static final int selectorEnabled = 2130771991;
    public static final int shadowDrawable = 2130771987;
    public static final int shadowWidth = 2130771988;
    /**
     * title also exists as a drawable and a view ID, each with its own value; the three fields are
     * not interchangeable.
     */
    public static final int title = 2130771970;
    public static final int touchModeAbove = 2130771986;
    public static final int viewAbove = 2130771979;
    public static final int viewBehind = 2130771980;
}
/**
 * Color resource IDs, not ARGB values. Resolve them with Resources.getColor before passing them to
 * setTextColor or setBackgroundColor, otherwise the ID itself is taken as the color.
 */
public static final class color {
    public static final int LeftSerchAccountTextColor = 2131230720;
    public static final int LeftSerchPressAccountTextColor = 2131230721;
    public static final int blueText = 2131230734;
    public static final int calendarBg = 2131230728;
    public static final int calendarCellNormal = 2131230727;
    public static final int calendarCellPressed = 2131230726;
    public static final int inMonth = 2131230730;
    public static final int notInMonth = 2131230731;
    public static final int popup_char_color = 2131230722;
    public static final int titleWeekday = 2131230732;
    public static final int titleWeekend = 2131230733;
    public static final int weatherDown = 2131230725;
    public static final int weatherUp = 2131230724;
    public static final int weekTitleBg = 2131230729;
    public static final int white = 2131230723;
    public static final int calendar_background = 2131230735;
    public static final int green = 2131230736;
}
/**
 * Dimension resource IDs, not sizes. Read the size with getDimension or getDimensionPixelSize;
 * using an ID such as cell_width = 2131296261 directly as a pixel width gives a value of about two
 * billion.
 */
public static final class dimen {
    /**
     * The name is cell_heigh as written, and any lookup by name through getIdentifier must use
     * exactly this spelling.
     */
    public static final int cell_heigh = 2131296262;
    public static final int cell_margin_left = 2131296264;
    public static final int cell_margin_top = 2131296263;
    public static final int cell_text_size = 2131296265;
    public static final int cell_width = 2131296261;
    public static final int info_dialog_expend = 2131296302;
    public static final int left_help_image_height = 2131296297;
    public static final int left_help_image_width = 2131296296;
    public static final int list_first_char_hint_text_size = 2131296303;
    public static final int login_num_size = 2131296309;
    public static final int main_home_error_flag_toRight = 2131296308;
    public static final int main_left_btnLeft_top = 2131296299;
    public static final int main_left_button_car = 2131296288;
    public static final int main_left_car_qh = 2131296282;
    public static final int main_left_font_size = 2131296306;
    public static final int main_left_right_arrow = 2131296298;
    public static final int main_left_theme_gap = 2131296276;
    public static final int main_left_theme_height = 2131296275;
    public static final int main_left_theme_select_mark_height = 2131296278;
    public static final int main_left_theme_select_mark_margin_left = 2131296280;
    public static final int main_left_theme_select_mark_margin_top = 2131296279;
    public static final int main_left_theme_select_mark_width = 2131296277;
    public static final int main_left_theme_width = 2131296274;
    public static final int main_left_toolbar_height = 2131296273;
    public static final int main_left_toolbar_width = 2131296272;
    public static final int main_msg_item_textHeight = 2131296289;
    public static final int main_obd_open_width = 2131296285;
    public static final int main_obd_small_height = 2131296284;
    public static final int main_obd_small_width = 2131296283;
    public static final int main_soft_item_width = 2131296310;
    public static final int main_soft_width = 2131296300;
    public static final int more_item_height_width = 2131296307;
    public static final int odb_height = 2131296268;
    public static final int odb_item_height = 2131296295;
    public static final int odb_item_margin_bottom = 2131296293;
    public static final int odb_item_margin_left = 2131296290;
    public static final int odb_item_margin_right = 2131296291;
    public static final int odb_item_margin_top = 2131296292;
    public static final int odb_item_width = 2131296294;
    public static final int odb_section_height = 2131296281;
    public static final int picgetter_height = 2131296270;
    public static final int picgetter_width = 2131296269;
    public static final int popup_char_min_length = 2131296304;
    public static final int qa_action_item_name_size = 2131296305;
    public static final int qa_action_item_padding = 2131296301;
    public static final int secondary_width_offset = 2131296266;
    public static final int slidingmenu_offset = 2131296267;
    public static final int switch_car_btn_length = 2131296286;
    public static final int switch_car_btn_length_width = 2131296287;
    public static final int title_height = 2131296271;
    public static final int updatebar_content_height = 2131296256;
    public static final int updatebar_height = 2131296257;
    public static final int updatebar_padding = 2131296258;
    public static final int week_left_margin = 2131296260;
    public static final int week_top_margin = 2131296259;
}
/**
 * Drawable resource IDs. Values rise with name order, from address = 2130837504 to window_box =
 * 2130838045, so adding or renaming one drawable renumbers every later one. Refer to them by field
 * and never store or hard-code the number.
 */
public static final class drawable {
    public static final int address = 2130837504;
    public static final int arrow_down = 2130837505;
    public static final int arrow_up = 2130837506;
    public static final int baoma = 2130837507;
    public static final int bg = 2130837508;
    public static final int bg_oil = 2130837509;
    public static final int bg_repair = 2130837510;
    public static final int bg_white = 2130837511;
    /**
     * bluetooth_connecting_0 to _3 happen to be consecutive (2130837512 to 2130837515) only
     * because their suffixes are single digits; an entry named _10 would sort right after _1 and
     * shift _2 and _3.
     */
    public static final int bluetooth_connecting_0 = 2130837512;
    public static final int bluetooth_connecting_1 = 2130837513;
    public static final int bluetooth_connecting_2 = 2130837514;
    public static final int bluetooth_connecting_3 = 2130837515;
    public static final int bluetooth_connecting_animation = 2130837516;
    public static final int bottom_normal = 2130837517;
    public static final int bottom_preesed = 2130837518;
    /**
     * Fields sharing a base name, such as btn1, btn1_normal and btn1_pressed, are independent IDs.
     * Renaming one does not rename the others.
     */
    public static final int btn1 = 2130837519;
    public static final int btn1_normal = 2130837520;
    public static final int btn1_pressed = 2130837521;
    public static final int btn2 = 2130837522;
    public static final int btn2_normal = 2130837523;
    public static final int btn2_pressed = 2130837524;
    public static final int btn_add = 2130837525;
    public static final int btn_add_normal = 2130837526;
    public static final int btn_add_pressed = 2130837527;
    public static final int btn_back = 2130837528;
    public static final int btn_back_bg = 2130837529;
    public static final int btn_back_normal = 2130837530;
    public static final int btn_back_pressed = 2130837531;
    public static final int btn_check = 2130837532;
    public static final int btn_check_bg = 2130837533;
    public static final int btn_check_off = 2130837534;
    public static final int btn_check_on = 2130837535;
    public static final int btn_copy_location = 2130837536;
    public static final int btn_copy_location_normal = 2130837537;
    public static final int btn_copy_location_pressed = 2130837538;
    public static final int btn_del = 2130837539;
    public static final int btn_del_normal = 2130837540;
    public static final int btn_del_pressed = 2130837541;
    public static final int btn_forget = 2130837542;
    public static final int btn_forget_normal = 2130837543;
    public static final int btn_forget_pressed = 2130837544;
    public static final int btn_home_bg = 2130837545;
    public static final int btn_map_search = 2130837546;
    public static final int btn_more = 2130837547;
    public static final int btn_next = 2130837548;
    public static final int btn_press_left = 2130837549;
    /**
     * btn_regist's siblings are spelled btn_rigest_normal and btn_rigest_pressed, so a search by
     * the btn_regist prefix misses them.
     */
    public static final int btn_regist = 2130837550;
    public static final int btn_rigest_normal = 2130837551;
    public static final int btn_rigest_pressed = 2130837552;
    public static final int btn_stand = 2130837553;
    public static final int btn_stand_more = 2130837554;
    public static final int btn_stand_normal = 2130837555;
    public static final int btn_stand_pressed = 2130837556;
    public static final int btn_submit = 2130837557;
    public static final int btn_submit_normal = 2130837558;
    public static final int btn_submit_pressed = 2130837559;
    public static final int btn_verification = 2130837560;
    public static final int btn_verification_normal = 2130837561;
    public static final int btn_verification_pressed = 2130837562;
    /**
     * Names sort as text, not as numbers, so the c_ series is not in numeric order: c_0 =
     * 2130837563 and c_1 = 2130837564, then c_10 = 2130837565, with c_2 = 2130837575. Code
     * computing c_0 + n gets c_10 for n = 2. Map digits to fields through an explicit array
     * instead.
     */
    public static final int c_0 = 2130837563;
    public static final int c_1 = 2130837564;
    public static final int c_10 = 2130837565;
    public static final int c_11 = 2130837566;
    public static final int c_12 = 2130837567;
    public static final int c_13 = 2130837568;
    public static final int c_14 = 2130837569;
    public static final int c_15 = 2130837570;
    public static final int c_16 = 2130837571;
    public static final int c_17 = 2130837572;
    public static final int c_18 = 2130837573;
    public static final int c_19 = 2130837574;
    public static final int c_2 = 2130837575;
    public static final int c_20 = 2130837576;
    public static final int c_21 = 2130837577;
    public static final int c_22 = 2130837578;
    public static final int c_23 = 2130837579;
    public static final int c_24 = 2130837580;
    public static final int c_25 = 2130837581;
    public static final int c_26 = 2130837582;
    public static final int c_27 = 2130837583;
    public static final int c_28 = 2130837584;
    public static final int c_29 = 2130837585;
    public static final int c_3 = 2130837586;
    public static final int c_30 = 2130837587;
    public static final int c_4 = 2130837588;
    public static final int c_5 = 2130837589;
    public static final int c_6 = 2130837590;
    public static final int c_7 = 2130837591;
    public static final int c_8 = 2130837592;
    public static final int c_9 = 2130837593;
    /**
     * c_nothing = 2130837594 sits right after c_9 = 2130837593 only by name order; it is not a
     * numbered step of the series.
     */
    public static final int c_nothing = 2130837594;
    public static final int calendar = 2130837595;
    public static final int calendar_cell_bg = 2130837596;
    public static final int calendar_detail_bg = 2130837597;
    public static final int calendar_divider = 2130837598;
    public static final int calendar_down_bg = 2130837599;
    public static final int calendar_event_bg = 2130837600;
    public static final int calendar_left = 2130837601;
    public static final int calendar_left_normal = 2130837602;
    public static final int calendar_left_press = 2130837603;
    public static final int calendar_mark = 2130837604;
    public static final int calendar_point = 2130837605;
    public static final int calendar_right = 2130837606;
    public static final int calendar_right_normal = 2130837607;
    public static final int calendar_right_press = 2130837608;
    public static final int calendar_today_bg = 2130837609;
    public static final int calendar_week = 2130837610;
    public static final int call = 2130837611;
    public static final int car_bg = 2130837612;
    public static final int carcode_bg = 2130837613;
    public static final int cas_welcome = 2130837614;
    /**
     * The cb_ series has the same text ordering as c_: cb_0 = 2130837615, cb_1 = 2130837616, cb_10
     * = 2130837617, while cb_2 = 2130837627.
     */
    public static final int cb_0 = 2130837615;
    public static final int cb_1 = 2130837616;
    public static final int cb_10 = 2130837617;
    public static final int cb_11 = 2130837618;
    public static final int cb_12 = 2130837619;
    public static final int cb_13 = 2130837620;
    public static final int cb_14 = 2130837621;
    public static final int cb_15 = 2130837622;
    public static final int cb_16 = 2130837623;
    public static final int cb_17 = 2130837624;
    public static final int cb_18 = 2130837625;
    public static final int cb_19 = 2130837626;
    public static final int cb_2 = 2130837627;
    public static final int cb_20 = 2130837628;
    public static final int cb_21 = 2130837629;
    public static final int cb_22 = 2130837630;
    public static final int cb_23 = 2130837631;
    public static final int cb_24 = 2130837632;
    public static final int cb_25 = 2130837633;
    public static final int cb_26 = 2130837634;
    public static final int cb_27 = 2130837635;
    public static final int cb_28 = 2130837636;
    public static final int cb_29 = 2130837637;
    public static final int cb_3 = 2130837638;
    public static final int cb_30 = 2130837639;
    public static final int cb_4 = 2130837640;
    public static final int cb_5 = 2130837641;
    public static final int cb_6 = 2130837642;
    public static final int cb_7 = 2130837643;
    public static final int cb_8 = 2130837644;
    public static final int cb_9 = 2130837645;
    public static final int cb_nothing = 2130837646;
    /**
     * cd_23 stands alone. There is no cd_ series here alongside c_ and cb_.
     */
    public static final int cd_23 = 2130837647;
    public static final int check = 2130837648;
    public static final int check_off = 2130837649;
    public static final int check_on = 2130837650;
    public static final int cover = 2130837651;
    public static final int dial = 2130837652;
    public static final int dial_normal = 2130837653;
    public static final int dial_pressed = 2130837654;
    public static final int direct_mapsearch_divider = 2130837655;
    public static final int distance_bg = 2130837656;
    public static final int divider_horizontal_line = 2130837657;
    public static final int divider_horizontal_timeline = 2130837658;
    public static final int driving = 2130837659;
    public static final int edit = 2130837660;
    public static final int edit_focused = 2130837661;
    public static final int edit_normal = 2130837662;
    public static final int error = 2130837663;
    public static final int error_flag = 2130837664;
    public static final int error_text = 2130837665;
    public static final int flag_bg = 2130837666;
    public static final int flag_more = 2130837667;
    public static final int flag_more_normal = 2130837668;
    public static final int flag_more_pressed = 2130837669;
    public static final int flag_no = 2130837670;
    public static final int flag_small_bg = 2130837671;
    public static final int flag_yes = 2130837672;
    public static final int forget_succes_bg = 2130837673;
    public static final int frame = 2130837674;
    public static final int frame_focused = 2130837675;
    public static final int frame_normal = 2130837676;
    public static final int frends = 2130837677;
    /**
     * fuel_0 to fuel_9 are consecutive, 2130837678 to 2130837687, because every suffix is one
     * digit. A fuel_10 entry would land right after fuel_1 and shift fuel_2 through fuel_9 up by
     * one.
     */
    public static final int fuel_0 = 2130837678;
    public static final int fuel_1 = 2130837679;
    public static final int fuel_2 = 2130837680;
    public static final int fuel_3 = 2130837681;
    public static final int fuel_4 = 2130837682;
    public static final int fuel_5 = 2130837683;
    public static final int fuel_6 = 2130837684;
    public static final int fuel_7 = 2130837685;
    public static final int fuel_8 = 2130837686;
    public static final int fuel_9 = 2130837687;
    public static final int gift = 2130837688;
    public static final int gray_bg = 2130837689;
    public static final int ic_launcher = 2130837690;
    public static final int ic_pulltorefresh_arrow = 2130837691;
    public static final int info_warn = 2130837692;
    public static final int km = 2130837693;
    public static final int left_bg = 2130837694;
    public static final int left_help = 2130837695;
    public static final int left_help_fute = 2130837696;
    public static final int left_help_normal = 2130837697;
    public static final int left_help_pingan = 2130837698;
    public static final int left_help_plice = 2130837699;
    public static final int left_help_pressed = 2130837700;
    public static final int left_notice = 2130837701;
    public static final int left_notice_normal = 2130837702;
    public static final int left_notice_pressed = 2130837703;
    public static final int left_repair = 2130837704;
    public static final int left_repair_normal = 2130837705;
    public static final int left_repair_pressed = 2130837706;
    public static final int left_safe = 2130837707;
    public static final int left_safe_normal = 2130837708;
    public static final int left_safe_pressed = 2130837709;
    public static final int left_search = 2130837710;
    public static final int left_search_normal = 2130837711;
    public static final int left_search_pressed = 2130837712;
    public static final int left_service_btn = 2130837713;
    public static final int left_service_btn_normal = 2130837714;
    public static final int left_service_btn_pressed = 2130837715;
    public static final int left_service_item_icon = 2130837716;
    public static final int left_service_line = 2130837717;
    public static final int left_service_listview_item = 2130837718;
    public static final int left_service_point = 2130837719;
    public static final int left_service_search_btn = 2130837720;
    public static final int left_service_search_icon = 2130837721;
    public static final int left_service_search_normal = 2130837722;
    public static final int left_service_search_pressed = 2130837723;
    public static final int left_service_search_text_bg = 2130837724;
    public static final int left_service_serch = 2130837725;
    public static final int left_service_serch_btn = 2130837726;
    public static final int left_service_sort1 = 2130837727;
    public static final int left_service_sort2 = 2130837728;
    public static final int left_service_sort3 = 2130837729;
    public static final int left_service_sort4 = 2130837730;
    public static final int left_service_sort_mark = 2130837731;
    public static final int line = 2130837732;
    public static final int line3 = 2130837733;
    public static final int line_blue = 2130837734;
    public static final int line_grey = 2130837735;
    public static final int location = 2130837736;
    public static final int login_warn = 2130837737;
    public static final int logo = 2130837738;
    public static final int logo_72 = 2130837739;
    public static final int logo_text = 2130837740;
    public static final int main_app_normal = 2130837741;
    public static final int main_app_pressed = 2130837742;
    public static final int main_chat_normal = 2130837743;
    public static final int main_chat_pressed = 2130837744;
    public static final int main_home_normal = 2130837745;
    public static final int main_home_pressed = 2130837746;
    public static final int main_left_bg = 2130837747;
    public static final int main_left_btn = 2130837748;
    public static final int main_left_btn4 = 2130837749;
    public static final int main_left_btn_pressed = 2130837750;
    public static final int main_left_line = 2130837751;
    public static final int main_line_blue = 2130837752;
    public static final int main_line_gray = 2130837753;
    public static final int main_more_about = 2130837754;
    public static final int main_more_back = 2130837755;
    public static final int main_more_back_info = 2130837756;
    public static final int main_more_hard = 2130837757;
    public static final int main_more_help = 2130837758;
    public static final int main_more_line_big = 2130837759;
    public static final int main_more_line_jian = 2130837760;
    public static final int main_more_line_small = 2130837761;
    public static final int main_more_normal = 2130837762;
    public static final int main_more_pressed = 2130837763;
    public static final int main_more_query = 2130837764;
    public static final int main_more_setting = 2130837765;
    public static final int main_more_tell = 2130837766;
    public static final int main_msg = 2130837767;
    public static final int main_msg_line_big = 2130837768;
    public static final int main_msg_normal = 2130837769;
    public static final int main_msg_pressed = 2130837770;
    public static final int main_msg_secre = 2130837771;
    public static final int main_msg_total = 2130837772;
    public static final int main_read_info_bg = 2130837773;
    public static final int main_right_bg = 2130837774;
    public static final int main_right_btn1 = 2130837775;
    public static final int main_right_btn2 = 2130837776;
    public static final int main_right_btn3 = 2130837777;
    public static final int main_right_driving = 2130837778;
    public static final int main_right_oil = 2130837779;
    public static final int main_right_repair = 2130837780;
    public static final int main_right_selected = 2130837781;
    public static final int main_soft_abm = 2130837782;
    public static final int main_soft_abm_normal = 2130837783;
    public static final int main_soft_abm_pressed = 2130837784;
    public static final int main_soft_bsy = 2130837785;
    public static final int main_soft_bsy_normal = 2130837786;
    public static final int main_soft_bsy_pressed = 2130837787;
    public static final int main_soft_rl = 2130837788;
    public static final int main_soft_rl_normal = 2130837789;
    public static final int main_soft_rl_pressed = 2130837790;
    public static final int main_soft_tj = 2130837791;
    public static final int main_soft_tj_normal = 2130837792;
    public static final int main_soft_tj_pressed = 2130837793;
    public static final int main_soft_tq = 2130837794;
    public static final int main_soft_tq_normal = 2130837795;
    public static final int main_soft_tq_pressed = 2130837796;
    public static final int main_soft_wzcx = 2130837797;
    public static final int main_soft_wzcx_normal = 2130837798;
    public static final int main_soft_wzcx_pressed = 2130837799;
    public static final int max_back = 2130837800;
    public static final int max_battery_bg = 2130837801;
    public static final int max_battery_blue = 2130837802;
    public static final int max_battery_green = 2130837803;
    public static final int max_battery_red = 2130837804;
    public static final int max_bg = 2130837805;
    public static final int max_flow_bg_point = 2130837806;
    public static final int max_flow_meter_arrow = 2130837807;
    public static final int max_flow_xianshi_bg = 2130837808;
    public static final int max_intake_temperature_bg = 2130837809;
    /**
     * max_obd_num_ includes _10, so it sorts after _1: max_obd_num_1 = 2130837811, max_obd_num_10
     * = 2130837812, max_obd_num_2 = 2130837813.
     */
    public static final int max_obd_num_0 = 2130837810;
    public static final int max_obd_num_1 = 2130837811;
    public static final int max_obd_num_10 = 2130837812;
    public static final int max_obd_num_2 = 2130837813;
    public static final int max_obd_num_3 = 2130837814;
    public static final int max_obd_num_4 = 2130837815;
    public static final int max_obd_num_5 = 2130837816;
    public static final int max_obd_num_6 = 2130837817;
    public static final int max_obd_num_7 = 2130837818;
    public static final int max_obd_num_8 = 2130837819;
    public static final int max_obd_num_9 = 2130837820;
    /**
     * The small variants repeat that order: max_obd_num_small_10 = 2130837823 sits between
     * _small_1 and _small_2.
     */
    public static final int max_obd_num_small_0 = 2130837821;
    public static final int max_obd_num_small_1 = 2130837822;
    public static final int max_obd_num_small_10 = 2130837823;
    public static final int max_obd_num_small_2 = 2130837824;
    public static final int max_obd_num_small_3 = 2130837825;
    public static final int max_obd_num_small_4 = 2130837826;
    public static final int max_obd_num_small_5 = 2130837827;
    public static final int max_obd_num_small_6 = 2130837828;
    public static final int max_obd_num_small_7 = 2130837829;
    public static final int max_obd_num_small_8 = 2130837830;
    public static final int max_obd_num_small_9 = 2130837831;
    public static final int max_pipe_pressure_bg = 2130837832;
    public static final int max_pipe_pressure_bg_point = 2130837833;
    public static final int max_pipe_pressure_bg_point_big = 2130837834;
    public static final int max_pipe_pressure_meter_arrow = 2130837835;
    /**
     * max_speed_chesu_0 to _9 are consecutive (2130837836 to 2130837845) because no suffix has two
     * digits. The _add, _bg and _reduce entries follow only by name.
     */
    public static final int max_speed_chesu_0 = 2130837836;
    public static final int max_speed_chesu_1 = 2130837837;
    public static final int max_speed_chesu_2 = 2130837838;
    public static final int max_speed_chesu_3 = 2130837839;
    public static final int max_speed_chesu_4 = 2130837840;
    public static final int max_speed_chesu_5 = 2130837841;
    public static final int max_speed_chesu_6 = 2130837842;
    public static final int max_speed_chesu_7 = 2130837843;
    public static final int max_speed_chesu_8 = 2130837844;
    public static final int max_speed_chesu_9 = 2130837845;
    public static final int max_speed_chesu_add = 2130837846;
    public static final int max_speed_chesu_add_normal = 2130837847;
    public static final int max_speed_chesu_add_pressed = 2130837848;
    public static final int max_speed_chesu_bg = 2130837849;
    public static final int max_speed_chesu_reduce = 2130837850;
    public static final int max_speed_chesu_reduce_normal = 2130837851;
    public static final int max_speed_chesu_reduce_pressed = 2130837852;
    public static final int max_speed_meter_arrow = 2130837853;
    public static final int max_speed_meter_cover = 2130837854;
    public static final int max_speed_meter_cover_big = 2130837855;
    public static final int max_speed_meter_number = 2130837856;
    public static final int max_speed_xiansu = 2130837857;
    public static final int max_speed_xiansu_title = 2130837858;
    public static final int max_temp_barcolor = 2130837859;
    public static final int max_temp_bg = 2130837860;
    public static final int max_temp_progress_bg1 = 2130837861;
    public static final int max_temp_progress_bg2 = 2130837862;
    public static final int max_temp_progress_color_vertical = 2130837863;
    public static final int max_turn_meter_arrow = 2130837864;
    public static final int max_turn_meter_arrow_big = 2130837865;
    public static final int max_turn_meter_cover = 2130837866;
    public static final int max_turn_meter_cover_big = 2130837867;
    public static final int max_turn_number_bg = 2130837868;
    public static final int max_turn_table_bg = 2130837869;
    public static final int max_turn_table_bg_big = 2130837870;
    public static final int max_water_barcolor = 2130837871;
    public static final int max_water_bg = 2130837872;
    public static final int max_water_progress_bg1 = 2130837873;
    public static final int max_water_progress_bg2 = 2130837874;
    public static final int max_water_progress_color_vertical = 2130837875;
    public static final int max_water_progress_padding = 2130837876;
    public static final int min_speed_meter_arrow = 2130837877;
    public static final int more_black_line = 2130837878;
    public static final int more_blue_line = 2130837879;
    public static final int more_flag = 2130837880;
    public static final int msg_num_bg = 2130837881;
    public static final int not_read_info = 2130837882;
    /**
     * nothing, c_nothing and cb_nothing are three distinct drawables (2130837883, 2130837594 and
     * 2130837646); changing one does not affect the others.
     */
    public static final int nothing = 2130837883;
    public static final int obd_bg = 2130837884;
    public static final int oil = 2130837885;
    public static final int oil_left = 2130837886;
    public static final int oil_left_normal = 2130837887;
    public static final int oil_left_press = 2130837888;
    public static final int oil_right = 2130837889;
    public static final int oil_right_normal = 2130837890;
    public static final int oil_right_press = 2130837891;
    public static final int page_indicator = 2130837892;
    public static final int page_indicator_focused = 2130837893;
    public static final int picture_select_bg = 2130837894;
    public static final int picture_select_normal = 2130837895;
    public static final int picture_select_press = 2130837896;
    public static final int pop_bg = 2130837897;
    public static final int pop_item_bg = 2130837898;
    public static final int pop_title_bg = 2130837899;
    public static final int pos = 2130837900;
    public static final int pos_detail = 2130837901;
    public static final int pressed = 2130837902;
    public static final int qa_actionitem_bg = 2130837903;
    public static final int qa_btn_focused = 2130837904;
    public static final int qa_btn_normal = 2130837905;
    public static final int qa_btn_pressed = 2130837906;
    public static final int qa_slider_left = 2130837907;
    public static final int qa_slider_right = 2130837908;
    public static final int radio = 2130837909;
    public static final int radio_check = 2130837910;
    public static final int radio_null = 2130837911;
    public static final int register_hint_text2 = 2130837912;
    public static final int repair = 2130837913;
    public static final int right_arrow = 2130837914;
    public static final int right_btn = 2130837915;
    public static final int right_btn_select = 2130837916;
    public static final int right_oil_93 = 2130837917;
    public static final int right_oil_97 = 2130837918;
    public static final int right_oil_bg = 2130837919;
    public static final int right_oil_cy = 2130837920;
    public static final int right_oil_input = 2130837921;
    public static final int right_oil_left = 2130837922;
    public static final int right_oil_left_normal = 2130837923;
    public static final int right_oil_left_pressed = 2130837924;
    public static final int right_oil_right = 2130837925;
    public static final int right_oil_right_normal = 2130837926;
    public static final int right_oil_right_pressed = 2130837927;
    public static final int right_oil_title_bg = 2130837928;
    public static final int right_repair_bg = 2130837929;
    public static final int search_normal = 2130837930;
    public static final int search_pressed = 2130837931;
    public static final int select = 2130837932;
    public static final int select_item_bg = 2130837933;
    public static final int select_over = 2130837934;
    public static final int selectitem = 2130837935;
    public static final int shadow = 2130837936;
    public static final int shadow_left = 2130837937;
    public static final int shadow_right = 2130837938;
    public static final int small_flow_bg_point = 2130837939;
    public static final int small_flow_meter_arrow = 2130837940;
    public static final int small_intake_temperature_bg = 2130837941;
    public static final int small_intake_temperature_dw = 2130837942;
    public static final int small_pipe_pressure_bg_point = 2130837943;
    public static final int small_pipe_pressure_meter_arrow = 2130837944;
    /**
     * small_speed_meter_arro and small_speed_meter_arrow are two separate drawables, 2130837945
     * and 2130837946. The names differ by one letter, so check which one a view uses before
     * editing either.
     */
    public static final int small_speed_meter_arro = 2130837945;
    public static final int small_speed_meter_arrow = 2130837946;
    public static final int small_speed_meter_arrow_big = 2130837947;
    public static final int small_speed_meter_cover = 2130837948;
    public static final int small_turn_meter_arrow = 2130837949;
    public static final int small_turn_meter_arrow_big = 2130837950;
    public static final int small_turn_meter_cover = 2130837951;
    public static final int small_wantr_bg = 2130837952;
    public static final int sof_weather = 2130837953;
    public static final int soft_appropriate = 2130837954;
    public static final int soft_calendar = 2130837955;
    public static final int soft_calendar_clear = 2130837956;
    public static final int soft_calendar_clear_normal = 2130837957;
    public static final int soft_calendar_clear_pressed = 2130837958;
    public static final int soft_calendar_left = 2130837959;
    public static final int soft_calendar_popup_bg = 2130837960;
    public static final int soft_calendar_right = 2130837961;
    public static final int soft_calendar_top_bg = 2130837962;
    public static final int soft_high_arrow = 2130837963;
    public static final int soft_low_arrow = 2130837964;
    public static final int soft_unsuitable = 2130837965;
    public static final int soft_weather = 2130837966;
    public static final int soft_weather2 = 2130837967;
    public static final int soft_weather_bg = 2130837968;
    public static final int soft_weather_title_bg = 2130837969;
    public static final int speed_meter_arrow_2 = 2130837970;
    public static final int speed_progress_bg1 = 2130837971;
    public static final int speed_progress_bg2 = 2130837972;
    public static final int speed_progress_color_vertical = 2130837973;
    /**
     * start_item01 to start_item06 share their names with six layouts, but the values are
     * unrelated: R$drawable.start_item01 = 2130837974 and R$layout.start_item01 = 2130903117.
     */
    public static final int start_item01 = 2130837974;
    public static final int start_item02 = 2130837975;
    public static final int start_item03 = 2130837976;
    public static final int start_item04 = 2130837977;
    public static final int start_item05 = 2130837978;
    public static final int start_item06 = 2130837979;
    public static final int switch_car_bg = 2130837980;
    public static final int switch_car_nor = 2130837981;
    public static final int switch_car_press = 2130837982;
    public static final int temp_barcolor = 2130837983;
    public static final int temp_bg = 2130837984;
    public static final int temp_progress_bg1 = 2130837985;
    public static final int temp_progress_bg2 = 2130837986;
    public static final int temp_progress_color_vertical = 2130837987;
    public static final int theme1 = 2130837988;
    public static final int theme2 = 2130837989;
    public static final int theme_flag = 2130837990;
    public static final int theme_select_mark = 2130837991;
    /**
     * title also exists as an attribute and a view ID. This field is the drawable and works only
     * where a drawable ID is expected.
     */
    public static final int title = 2130837992;
    public static final int toolbar_left = 2130837993;
    public static final int toolbar_left_normal = 2130837994;
    public static final int toolbar_left_selected = 2130837995;
    public static final int toolbar_left_top = 2130837996;
    public static final int toolbar_left_top_normal = 2130837997;
    public static final int toolbar_left_top_pressed = 2130837998;
    public static final int toolbar_right = 2130837999;
    public static final int toolbar_right_normal = 2130838000;
    public static final int toolbar_right_selected = 2130838001;
    public static final int toolbar_right_top = 2130838002;
    public static final int toolbar_right_top_normal = 2130838003;
    public static final int toolbar_right_top_pressed = 2130838004;
    public static final int top_back_image = 2130838005;
    /**
     * transparent is a drawable ID, not a color value. Pass it to setBackgroundResource, not
     * setBackgroundColor.
     */
    public static final int transparent = 2130838006;
    public static final int typeb_calendar_today = 2130838007;
    public static final int vehicle_main_bg = 2130838008;
    public static final int vehicle_main_bottom_bar_bg = 2130838009;
    public static final int vehicle_main_trouble_status_notify_bg = 2130838010;
    public static final int vehicle_small_bg = 2130838011;
    public static final int vehicle_small_flow_bg = 2130838012;
    public static final int vehicle_small_flow_dw = 2130838013;
    public static final int vehicle_small_pipe_bg = 2130838014;
    public static final int vehicle_small_pipe_dw = 2130838015;
    public static final int vehicle_small_shujuxianshi_bg = 2130838016;
    public static final int vehicle_small_speed_bg = 2130838017;
    public static final int vehicle_small_speed_blue = 2130838018;
    public static final int vehicle_small_speed_dw = 2130838019;
    public static final int vehicle_small_speed_red = 2130838020;
    public static final int vehicle_small_turn_bg = 2130838021;
    public static final int vehicle_small_turn_dw = 2130838022;
    public static final int vehicle_trouble_info_btn_bg = 2130838023;
    public static final int vehicle_trouble_info_btn_bg_n = 2130838024;
    public static final int vehicle_trouble_info_btn_bg_p = 2130838025;
    /**
     * The clear and stream button icons each come in _d, _n, _p and _select variants, and all four
     * are separate drawables.
     */
    public static final int vehicle_trouble_info_clear_btn_icon_d = 2130838026;
    public static final int vehicle_trouble_info_clear_btn_icon_n = 2130838027;
    public static final int vehicle_trouble_info_clear_btn_icon_p = 2130838028;
    public static final int vehicle_trouble_info_clear_btn_icon_select = 2130838029;
    public static final int vehicle_trouble_info_stream_btn_icon_d = 2130838030;
    public static final int vehicle_trouble_info_stream_btn_icon_n = 2130838031;
    public static final int vehicle_trouble_info_stream_btn_icon_p = 2130838032;
    public static final int vehicle_trouble_info_stream_btn_icon_select = 2130838033;
    public static final int warn = 2130838034;
    public static final int warn_flag = 2130838035;
    public static final int water_barcolor = 2130838036;
    public static final int water_bg = 2130838037;
    public static final int water_progress_bg1 = 2130838038;
    public static final int water_progress_bg2 = 2130838039;
    public static final int water_progress_color_vertical = 2130838040;
    /**
     * weather_level1 to weather_level4 are consecutive, 2130838041 to 2130838044, only while no
     * level with a two-digit suffix is added.
     */
    public static final int weather_level1 = 2130838041;
    public static final int weather_level2 = 2130838042;
    public static final int weather_level3 = 2130838043;
    public static final int weather_level4 = 2130838044;
    public static final int window_box = 2130838045;
    public static final int dashboard_digit_num_0 = 2130838046;
    public static final int dashboard_digit_num_1 = 2130838047;
    public static final int dashboard_digit_num_2 = 2130838048;
    public static final int dashboard_digit_num_3 = 2130838049;
    public static final int dashboard_digit_num_4 = 2130838050;
    public static final int dashboard_digit_num_5 = 2130838051;
    public static final int dashboard_digit_num_6 = 2130838052;
    public static final int dashboard_digit_num_7 = 2130838053;
    public static final int dashboard_digit_num_8 = 2130838054;
    public static final int dashboard_digit_num_9 = 2130838055;
    public static final int dashboard_digit_num_point = 2130838056;
    public static final int flag = 2130838057;
    public static final int icon = 2130838058;
    public static final int in_use = 2130838059;
    public static final int left_corner_bg = 2130838060;
    public static final int left_corner_bg2 = 2130838061;
    public static final int main_btn_select = 2130838062;
    public static final int main_confirm = 2130838063;
    public static final int main_helper_launch = 2130838064;
    public static final int main_home = 2130838065;
    public static final int main_home_launch = 2130838066;
    public static final int main_light = 2130838067;
    public static final int main_light_yellow = 2130838068;
    public static final int main_message = 2130838069;
    public static final int main_message_launch = 2130838070;
    public static final int main_more = 2130838071;
    public static final int main_more_launch = 2130838072;
    public static final int main_msg_titlebg = 2130838073;
    public static final int main_msg_titlebg2 = 2130838074;
    public static final int main_room = 2130838075;
    public static final int main_setting = 2130838076;
    public static final int main_setting_launch = 2130838077;
    public static final int noImage = 2130838078;
    public static final int out_of_use = 2130838079;
    public static final int sbtn_00_dat = 2130838080;
    public static final int sbtn_01_dat = 2130838081;
    public static final int sbtn_02_dat = 2130838082;
    public static final int sbtn_03_dat = 2130838083;
    public static final int sbtn_04_dat = 2130838084;
    public static final int sbtn_05_dat = 2130838085;
    public static final int sbtn_06_dat = 2130838086;
    public static final int sbtn_07_dat = 2130838087;
    public static final int sbtn_08_dat = 2130838088;
    public static final int sbtn_09_dat = 2130838089;
    public static final int sbtn_10_dat = 2130838090;
    public static final int warning_error = 2130838091;
    public static final int warning_thin = 2130838092;
}
/**
 * View IDs for findViewById. Unlike the drawable and layout holders, values here do not follow
 * name order: Layout2 = 2131361815 is greater than Layout3 = 2131361814, and BoundInfo, the first
 * name, is 2131361952.
 */
public static final class id {
    /**
     * A field existing here does not mean the view is on screen. findViewById returns null when
     * the current view tree does not contain the ID.
     */
    public static final int BoundInfo = 2131361952;
    public static final int ItemTitle1 = 2131361903;
    public static final int ItemTitle2 = 2131361904;
    public static final int ItemTitle3 = 2131361905;
    public static final int Layout1 = 2131361797;
    public static final int Layout10 = 2131361935;
    public static final int Layout2 = 2131361815;
    public static final int Layout3 = 2131361814;
    public static final int Layout33 = 2131361856;
    public static final int Layout4 = 2131361863;
    public static final int Layout5 = 2131361866;
    public static final int Layout8 = 2131361930;
    public static final int Layout9 = 2131361933;
    public static final int LayoutLeft = 2131361956;
    /**
     * LayoutRigth is the spelling in use, so any lookup by name must match it exactly.
     */
    public static final int LayoutRigth = 2131362001;
    public static final int Layout_01 = 2131362003;
    public static final int Layout_title = 2131361981;
    public static final int LeftLayout = 2131362044;
    public static final int RelativeLayout01 = 2131361902;
    public static final int RelativeLayout1 = 2131361801;
    public static final int RightLayout = 2131362045;
    public static final int addButton = 2131362022;
    public static final int bmapView = 2131361800;
    public static final int btnAdd = 2131361848;
    public static final int btnBack = 2131361798;
    public static final int btnChat = 2131361924;
    public static final int btnCheck = 2131361855;
    public static final int btnDel = 2131361847;
    public static final int btnForget = 2131361908;
    public static final int btnHome = 2131361920;
    public static final int btnInfo = 2131361955;
    public static final int btnLeft = 2131361913;
    public static final int btnLogin = 2131362095;
    public static final int btnMore = 2131361923;
    public static final int btnMsg = 2131361921;
    public static final int btnNext = 2131361872;
    public static final int btnNextime = 2131362005;
    public static final int btnOK = 2131362004;
    public static final int btnProg = 2131361922;
    public static final int btnQuery = 2131361870;
    public static final int btnRegist = 2131361906;
    public static final int btnRegister = 2131362094;
    public static final int btnRight = 2131361914;
    public static final int btnSubmit = 2131361813;
    public static final int btnTaobao = 2131361985;
    public static final int button01 = 2131361987;
    public static final int button02 = 2131361989;
    public static final int button03 = 2131361990;
    public static final int button04 = 2131361991;
    /**
     * Numbers in names say nothing about value order: button1 = 2131361818, button10 = 2131361960,
     * button3 = 2131361812. Iterate over such a series through an explicit array of fields, not by
     * arithmetic on the IDs.
     */
    public static final int button1 = 2131361818;
    public static final int button10 = 2131361960;
    public static final int button11 = 2131361961;
    public static final int button2 = 2131361820;
    public static final int button3 = 2131361812;
    public static final int button4 = 2131361826;
    public static final int button5 = 2131361841;
    public static final int button6 = 2131361942;
    public static final int button7 = 2131361957;
    public static final int button8 = 2131361958;
    public static final int button9 = 2131361959;
    public static final int button_query = 2131362000;
    /**
     * calendar here is a view ID (2131361806). R$layout.calendar (2130903041) and
     * R$drawable.calendar (2130837595) share the name. All are plain ints, so passing the wrong
     * one compiles and fails only at runtime.
     */
    public static final int calendar = 2131361806;
    public static final int calendarLayout = 2131361807;
    public static final int carInfoLayout = 2131361941;
    public static final int carPictureGetter = 2131361945;
    public static final int checkBox = 2131361998;
    /**
     * There are no fields checkBox5 to checkBox7. A getIdentifier lookup built as "checkBox" plus
     * a number returns 0 for those.
     */
    public static final int checkBox1 = 2131361907;
    public static final int checkBox10 = 2131362032;
    public static final int checkBox2 = 2131362027;
    public static final int checkBox3 = 2131362028;
    public static final int checkBox4 = 2131362030;
    public static final int checkBox8 = 2131362031;
    public static final int checkBox9 = 2131362029;
    public static final int child = 2131361851;
    public static final int edit1 = 2131361853;
    public static final int editCalenda = 2131361950;
    public static final int editText01 = 2131361983;
    /**
     * editText1 to editText9 are not contiguous (2131361819, 2131361821, 2131361825, and so on),
     * so a loop over them needs an explicit array of fields.
     */
    public static final int editText1 = 2131361819;
    public static final int editText2 = 2131361821;
    public static final int editText3 = 2131361825;
    public static final int editText4 = 2131361827;
    public static final int editText5 = 2131361828;
    public static final int editText6 = 2131361832;
    public static final int editText7 = 2131361836;
    public static final int editText8 = 2131361840;
    public static final int editText9 = 2131361845;
    public static final int editTextSecond = 2131362039;
    public static final int editTextWeather = 2131361948;
    public static final int expandableListView1 = 2131361850;
    public static final int flowPointer = 2131362015;
    public static final int fullscreen = 2131361796;
    public static final int gasSearch_bmapView = 2131361857;
    public static final int group = 2131361852;
    public static final int guidePages = 2131362068;
    public static final int help_bmapView = 2131361867;
    public static final int image = 2131361895;
    public static final int imageCalenda = 2131361949;
    public static final int imageErrorOrWarn = 2131361953;
    public static final int imageSwitcher1 = 2131362036;
    public static final int imageView = 2131361891;
    public static final int imageView0 = 2131362081;
    public static final int imageView1 = 2131361846;
    public static final int imageView2 = 2131361869;
    public static final int imageView3 = 2131361909;
    public static final int imageView4 = 2131362012;
    public static final int imageView5 = 2131362013;
    public static final int imageView6 = 2131362014;
    public static final int imageView7 = 2131362023;
    public static final int imageView8 = 2131362016;
    public static final int imageViewBig = 2131362057;
    public static final int imageViewMiddle1 = 2131362058;
    public static final int imageViewMiddle2 = 2131362059;
    public static final int imageViewSmall1 = 2131362062;
    public static final int imageViewSmall2 = 2131362063;
    public static final int imageViewSmall3 = 2131362064;
    public static final int imageViewSmall4 = 2131362065;
    public static final int imageView_bg = 2131362017;
    public static final int imageWeather = 2131361947;
    public static final int image_flag = 2131361951;
    public static final int imageview_logo = 2131361864;
    /**
     * include1 to include3 and include_1 to include_10 are two distinct series: include1 =
     * 2131361910 and include_1 = 2131361927 are different views.
     */
    public static final int include1 = 2131361910;
    public static final int include2 = 2131361911;
    public static final int include3 = 2131361912;
    public static final int include_1 = 2131361927;
    public static final int include_10 = 2131361936;
    public static final int include_2 = 2131361928;
    public static final int include_3 = 2131361929;
    public static final int include_4 = 2131361932;
    public static final int include_8 = 2131361931;
    public static final int include_9 = 2131361934;
    public static final int info_textView = 2131361999;
    public static final int intoImageView = 2131361977;
    public static final int is_start_guide = 2131361988;
    public static final int iv_content = 2131362093;
    public static final int km = 2131361889;
    public static final int layout01 = 2131361885;
    public static final int layout2 = 2131361890;
    public static final int layout_abm = 2131362009;
    public static final int layout_bsy = 2131362008;
    public static final int layout_rl = 2131362007;
    public static final int layout_root = 2131361894;
    public static final int layout_tq = 2131362006;
    public static final int layout_wzcx = 2131362010;
    public static final int layout_zj = 2131362011;
    public static final int left = 2131361793;
    public static final int left_help_phone = 2131361865;
    public static final int left_help_safa_tell = 2131361862;
    public static final int left_shadow = 2131361970;
    public static final int line = 2131361810;
    public static final int linearLayout01 = 2131362067;
    public static final int linearLayout1 = 2131361817;
    public static final int linearLayout2 = 2131361824;
    public static final int linearLayout4 = 2131361926;
    public static final int linearLayout5 = 2131361937;
    public static final int listInfo = 2131361901;
    public static final int listView1 = 2131361811;
    public static final int list_item_parent_layout = 2131361897;
    public static final int list_order_number = 2131361899;
    public static final int listview = 2131362002;
    public static final int mainLay1 = 2131361873;
    public static final int mainSearchButton = 2131361876;
    public static final int mainSearchEdit = 2131361874;
    public static final int mainSearchText = 2131361875;
    public static final int main_msg_layout1 = 2131361992;
    public static final int main_msg_layout2 = 2131361993;
    public static final int main_msg_layout3 = 2131361995;
    public static final int main_msg_text = 2131361994;
    public static final int maintain_textView = 2131361943;
    public static final int maintain_textView_content = 2131361944;
    public static final int margin = 2131361795;
    public static final int more_linearLayout1 = 2131361972;
    public static final int more_main_title = 2131361971;
    public static final int more_submit = 2131361868;
    public static final int nextMonth = 2131361805;
    public static final int odb_panel = 2131361925;
    public static final int odb_panel_above = 2131361940;
    public static final int picgetterLayout = 2131362033;
    public static final int picgetterReview = 2131362034;
    public static final int pipePointer = 2131362019;
    public static final int point = 2131361888;
    public static final int point_image = 2131361808;
    public static final int preMonth = 2131361803;
    public static final int progressBar = 2131361976;
    public static final int progressBar1 = 2131362018;
    public static final int pullDownView = 2131361997;
    public static final int qa_actionItem_icon = 2131361892;
    public static final int qa_actionItem_name = 2131361893;
    public static final int radio0 = 2131362041;
    public static final int radio1 = 2131362042;
    public static final int radio2 = 2131362043;
    public static final int radioButton1 = 2131361849;
    public static final int radioGroup1 = 2131362040;
    public static final int reduceButton = 2131362021;
    public static final int relativeLayout = 2131361986;
    public static final int relativeLayout01 = 2131361974;
    public static final int relativeLayout02 = 2131361975;
    public static final int relativeLayout04 = 2131361978;
    public static final int relativeLayout05 = 2131361979;
    public static final int relativeLayout06 = 2131361980;
    /**
     * relativeLayout1 and relativeLayout01 are separate IDs (2131361858 and 2131361974), as are
     * textView1 and textView01.
     */
    public static final int relativeLayout1 = 2131361858;
    public static final int relativeLayout10 = 2131361973;
    public static final int relativeLayout2 = 2131361854;
    public static final int relativeLayout3 = 2131361831;
    public static final int relativeLayout4 = 2131361835;
    public static final int relativeLayout5 = 2131361839;
    public static final int relativeLayout6 = 2131361844;
    public static final int right = 2131361794;
    public static final int right_arrow = 2131361963;
    public static final int safe_phone_text = 2131361861;
    public static final int second = 2131362038;
    public static final int selectDay = 2131361804;
    public static final int selected_view = 2131361792;
    public static final int showTitle = 2131361996;
    public static final int soft_appropriate = 2131362061;
    public static final int soft_unsuitable = 2131362060;
    public static final int sort1 = 2131361878;
    public static final int sort1Mark = 2131361879;
    public static final int sort2 = 2131361880;
    public static final int sort2Mark = 2131361881;
    public static final int sort3 = 2131361882;
    public static final int sort3Mark = 2131361883;
    public static final int sortLayout = 2131361877;
    public static final int speedPointer = 2131362020;
    public static final int start_itemt06_image = 2131362066;
    public static final int switchCarLayout = 2131361962;
    public static final int tableRow1 = 2131361816;
    public static final int tableRow2 = 2131361822;
    public static final int tableRow3 = 2131361829;
    public static final int tableRow4 = 2131361833;
    public static final int tableRow5 = 2131361837;
    public static final int tableRow5_line = 2131361887;
    public static final int tableRow6 = 2131361842;
    public static final int text = 2131361896;
    public static final int textActivity = 2131361886;
    /**
     * The textT, textW and textF fields interleave by index: textT1 = 2131362046, textW1 =
     * 2131362047, textF1 = 2131362048, then textT2 = 2131362049.
     */
    public static final int textF1 = 2131362048;
    public static final int textF2 = 2131362051;
    public static final int textF3 = 2131362054;
    public static final int textT1 = 2131362046;
    public static final int textT2 = 2131362049;
    public static final int textT3 = 2131362052;
    public static final int textView01 = 2131361982;
    public static final int textView1 = 2131361799;
    public static final int textView1_start = 2131362056;
    public static final int textView2 = 2131361809;
    public static final int textView22 = 2131362024;
    public static final int textView3 = 2131361823;
    public static final int textView4 = 2131361830;
    public static final int textView5 = 2131361834;
    public static final int textView6 = 2131361838;
    public static final int textView7 = 2131361843;
    public static final int textView8 = 2131362037;
    public static final int textView9 = 2131362035;
    public static final int textView_back = 2131361954;
    public static final int textView_city = 2131362055;
    public static final int textView_title = 2131362026;
    public static final int textW1 = 2131362047;
    public static final int textW2 = 2131362050;
    public static final int textW3 = 2131362053;
    public static final int text_first_char_hint = 2131361898;
    public static final int text_plice = 2131361859;
    public static final int text_plice_tell = 2131361860;
    public static final int text_website_name = 2131361900;
    public static final int theme1 = 2131361964;
    public static final int theme1Icon = 2131361965;
    public static final int theme1SelectMark = 2131361966;
    public static final int theme2 = 2131361967;
    public static final int theme2Icon = 2131361968;
    public static final int theme2SelectMark = 2131361969;
    public static final int title = 2131361802;
    public static final int title_text = 2131361884;
    public static final int turnPointer = 2131362025;
    public static final int tvContent = 2131361984;
    public static final int tv_title = 2131362092;
    public static final int vcar = 2131361918;
    public static final int vehicle_driving_info_item_title_layout_id = 2131362072;
    public static final int vehicle_driving_info_list_id = 2131362076;
    public static final int vehicle_driving_info_no_freeze_notify_id = 2131362077;
    public static final int vehicle_driving_info_stream_desc_id = 2131362078;
    public static final int vehicle_driving_info_stream_description_title_id = 2131362073;
    public static final int vehicle_driving_info_stream_unit_id = 2131362080;
    public static final int vehicle_driving_info_stream_unit_title_id = 2131362075;
    public static final int vehicle_driving_info_stream_value_id = 2131362079;
    public static final int vehicle_driving_info_stream_value_title_id = 2131362074;
    public static final int vehicle_driving_info_title_id = 2131362071;
    public static final int vehicle_driving_info_title_layout_id = 2131362070;
    public static final int vehicle_main_trouble_status_img_id = 2131361938;
    public static final int vehicle_main_trouble_status_textview_id = 2131361939;
    public static final int vehicle_trouble_bottom_id = 2131362086;
    public static final int vehicle_trouble_code_id = 2131362082;
    public static final int vehicle_trouble_info_clear_id = 2131362090;
    public static final int vehicle_trouble_info_error_code_id = 2131362088;
    public static final int vehicle_trouble_info_error_code_layout_id = 2131362087;
    public static final int vehicle_trouble_info_error_detail_id = 2131362089;
    public static final int vehicle_trouble_info_freeze_status_id = 2131362091;
    public static final int vehicle_trouble_info_list_and_text = 2131362085;
    public static final int vehicle_trouble_info_no_error_code_notify_id = 2131362084;
    public static final int vehicle_trouble_info_top_bar_id = 2131362083;
    public static final int vhome = 2131361915;
    public static final int viewGroup = 2131362069;
    public static final int vmore = 2131361919;
    public static final int vmsg = 2131361916;
    public static final int vsoft = 2131361917;
    public static final int weatherLayout = 2131361946;
    public static final int webView1 = 2131361871;
    public static final int action = 2131362096;
    public static final int addcar_add_button = 2131362097;
    public static final int addcar_car_car = 2131362098;
    public static final int addcar_car_code = 2131362099;
    public static final int addcar_car_index = 2131362100;
    public static final int addcar_car_number = 2131362101;
    public static final int addcar_car_spec = 2131362102;
    public static final int addcar_car_type = 2131362103;
    public static final int addcar_company = 2131362104;
    public static final int addcar_engin_code = 2131362105;
    public static final int addcar_mileage = 2131362106;
    public static final int addrecord_button = 2131362107;
    public static final int address = 2131362108;
    public static final int addressView = 2131362109;
    public static final int air_quality = 2131362110;
    public static final int allrecord_button = 2131362111;
    public static final int back = 2131362112;
    public static final int backButton = 2131362113;
    public static final int brandView = 2131362114;
    public static final int btn_back_weather = 2131362115;
    public static final int btn_to_left_menu_page = 2131362116;
    public static final int btn_to_right_menu_page = 2131362117;
    public static final int btn_vehicle_info = 2131362118;
    public static final int calendar_month = 2131362119;
    public static final int calendar_next_button = 2131362120;
    public static final int calendar_prev_button = 2131362121;
    public static final int cancel_button = 2131362122;
    public static final int cancelButton = 2131362123;
    public static final int car_name = 2131362124;
    public static final int CarList = 2131362125;
    public static final int carName = 2131362126;
    public static final int carSaid = 2131362127;
    public static final int casbtnCancel = 2131362128;
    public static final int categoryIcon = 2131362129;
    public static final int categoryPanel = 2131362130;
    public static final int check1 = 2131362131;
    public static final int check2 = 2131362132;
    public static final int check3 = 2131362133;
    public static final int check4 = 2131362134;
    public static final int check5 = 2131362135;
    public static final int check6 = 2131362136;
    public static final int childName = 2131362137;
    public static final int citiesname = 2131362138;
    public static final int city_name = 2131362139;
    public static final int cityList = 2131362140;
    public static final int confirmButton = 2131362141;
    public static final int confirmcode_edit = 2131362142;
    public static final int dash_left_status_indicator = 2131362143;
    public static final int dashboard_meter_pointer = 2131362144;
    public static final int dashboard_meter_pointer1 = 2131362145;
    public static final int dashboard_meter_pointer2 = 2131362146;
    public static final int dashboard_meter_pointer3 = 2131362147;
    public static final int day1_name = 2131362148;
    public static final int day2_name = 2131362149;
    public static final int day3_name = 2131362150;
    public static final int day4_name = 2131362151;
    public static final int day5_name = 2131362152;
    public static final int detail_btn = 2131362153;
    public static final int detailPanel = 2131362154;
    public static final int dialButton = 2131362155;
    public static final int edit_value = 2131362156;
    public static final int et1 = 2131362157;
    public static final int et2 = 2131362158;
    public static final int et3 = 2131362159;
    public static final int et4 = 2131362160;
    public static final int filterIcon = 2131362161;
    public static final int filterPanel = 2131362162;
    public static final int firmwareDownloading = 2131362163;
    public static final int firmwareUpdate = 2131362164;
    public static final int fiveth_forecast = 2131362165;
    public static final int forgetButton = 2131362166;
    public static final int fourth_forecast = 2131362167;
    public static final int gencode_button = 2131362168;
    public static final int groupName = 2131362169;
    public static final int high_temp = 2131362170;
    public static final int hotLineView = 2131362171;
    public static final int HundredsDigit = 2131362172;
    public static final int icon = 2131362173;
    public static final int icon_item1 = 2131362174;
    public static final int icon_item2 = 2131362175;
    public static final int icon_item3 = 2131362176;
    public static final int icon_item4 = 2131362177;
    public static final int iconFive = 2131362178;
    public static final int iconFour = 2131362179;
    public static final int iconMain = 2131362180;
    public static final int iconThree = 2131362181;
    public static final int iconTwo = 2131362182;
    public static final int imageCaptcha = 2131362183;
    public static final int indicator5 = 2131362184;
    public static final int indicatorTitle = 2131362185;
    public static final int input_content = 2131362186;
    public static final int item_dashboard = 2131362187;
    public static final int item_dashboard_car_brand = 2131362188;
    public static final int item_dashboard_car_listlayout = 2131362189;
    public static final int item_dashboard_car_mile = 2131362190;
    public static final int item_dashboard_car_numberplate_change = 2131362191;
    public static final int item_dashboard_car_numberplate_icon = 2131362192;
    public static final int item_dashboard_car_photo1 = 2131362193;
    public static final int item_dashboard_car_violate = 2131362194;
    public static final int item_dashboard_city = 2131362195;
    public static final int item_info = 2131362196;
    public static final int item_left_label = 2131362197;
    public static final int item_message = 2131362198;
    public static final int item_more = 2131362199;
    public static final int item_right_label = 2131362200;
    public static final int item_system = 2131362201;
    public static final int item_system_button3 = 2131362202;
    public static final int item_system_button4 = 2131362203;
    public static final int item_system_button5 = 2131362204;
    public static final int item_system_checkbox1 = 2131362205;
    public static final int item_system_checkbox2 = 2131362206;
    public static final int layout = 2131362207;
    public static final int layout1 = 2131362208;
    public static final int leftmenu = 2131362209;
    public static final int listView = 2131362210;
    public static final int ll_container = 2131362211;
    public static final int location_priority = 2131362212;
    public static final int locationPanel = 2131362213;
    public static final int low_temp = 2131362214;
    public static final int lv_vehicle_info = 2131362215;
    public static final int main_meter_flow = 2131362216;
    public static final int main_meter_item_flow_pointer = 2131362217;
    public static final int main_meter_item_pipe_pointer = 2131362218;
    public static final int main_meter_item_pressure_progress = 2131362219;
    public static final int main_meter_item_pressure_text = 2131362220;
    public static final int main_meter_item_speed_pointer = 2131362221;
    public static final int main_meter_item_turn_pointer = 2131362222;
    public static final int main_meter_pipe = 2131362223;
    public static final int main_meter_pressure = 2131362224;
    public static final int main_meter_speed = 2131362225;
    public static final int main_meter_temperature = 2131362226;
    public static final int main_meter_turn = 2131362227;
    public static final int main_msg_content_count_text2 = 2131362228;
    public static final int main_msg_list = 2131362229;
    public static final int main_pannel_fault_status_icon = 2131362230;
    public static final int main_pannel_fault_status_text1 = 2131362231;
    public static final int main_pannel_loading_img = 2131362232;
    public static final int main_pannel_loading_layout = 2131362233;
    public static final int main_pannel_loading_text = 2131362234;
    public static final int main_pannel_title_text1 = 2131362235;
    public static final int main_weather = 2131362236;
    public static final int mainmenu = 2131362237;
    public static final int manual_db_dlc = 2131362238;
    public static final int manual_db_dlc_data = 2131362239;
    public static final int manual_db_dlc_desc = 2131362240;
    public static final int mapButton = 2131362241;
    public static final int mapView = 2131362242;
    public static final int menu_button_item1 = 2131362243;
    public static final int menu_button_item2 = 2131362244;
    public static final int menu_button_item3 = 2131362245;
    public static final int menu_button_item4 = 2131362246;
    public static final int menu_button_item5 = 2131362247;
    public static final int menu_button_item6 = 2131362248;
    public static final int menu_item1 = 2131362249;
    public static final int menu_item2 = 2131362250;
    public static final int menu_item3 = 2131362251;
    public static final int message_text = 2131362252;
    public static final int mobilenumber_edittext = 2131362253;
    public static final int moduleTitle = 2131362254;
    public static final int month_flow_setting = 2131362255;
    public static final int msgTitle = 2131362256;
    public static final int name = 2131362257;
    public static final int nameView = 2131362258;
    public static final int nav_item_dashboard = 2131362259;
    public static final int nav_item_info = 2131362260;
    public static final int nav_item_message = 2131362261;
    public static final int nav_item_more = 2131362262;
    public static final int nav_item_system = 2131362263;
    public static final int no_wash_icon = 2131362264;
    public static final int obd_status_view_ad_photo = 2131362265;
    public static final int obd_status_view_engine_speed = 2131362266;
    public static final int obd_status_view_intake_temperature = 2131362267;
    public static final int obd_status_view_pressure = 2131362268;
    public static final int obd_status_view_vehicle_flow = 2131362269;
    public static final int obd_status_view_water_temperature = 2131362270;
    public static final int okButton = 2131362271;
    public static final int panel_item_condition = 2131362272;
    public static final int panel_item_order = 2131362273;
    public static final int picGetter = 2131362274;
    public static final int piclayout = 2131362275;
    public static final int pictureid = 2131362276;
    public static final int pictureView = 2131362277;
    public static final int pop_msg_button1 = 2131362278;
    public static final int pop_msg_button2 = 2131362279;
    public static final int pop_msg_text = 2131362280;
    public static final int priceInfo = 2131362281;
    public static final int priceLabel = 2131362282;
    public static final int pull_refresh = 2131362283;
    public static final int recordllList = 2131362284;
    public static final int reset_button = 2131362285;
    public static final int rightbtnCancel = 2131362286;
    public static final int rightmenu = 2131362287;
    public static final int routeButton = 2131362288;
    public static final int routeMapView = 2131362289;
    public static final int row2 = 2131362290;
    public static final int safeTelView = 2131362291;
    public static final int saveCheck = 2131362292;
    public static final int scs = 2131362293;
    public static final int searchButton = 2131362294;
    public static final int searchEdit = 2131362295;
    public static final int searchIcon = 2131362296;
    public static final int second_forecast = 2131362297;
    public static final int serviceTitle = 2131362298;
    public static final int setpassword_edit = 2131362299;
    public static final int setpasswordconfirm_edit = 2131362300;
    public static final int sortIcon = 2131362301;
    public static final int sortPanel = 2131362302;
    public static final int speed_limit = 2131362303;
    public static final int start_activity = 2131362304;
    public static final int start_login_btn = 2131362305;
    public static final int stext = 2131362306;
    public static final int sub_panel1 = 2131362307;
    public static final int sub_panel2 = 2131362308;
    public static final int submit = 2131362309;
    public static final int tempLabel2 = 2131362310;
    public static final int TensDigit = 2131362311;
    public static final int third_forecast = 2131362312;
    public static final int ThousandsDigit = 2131362313;
    public static final int toast_view = 2131362314;
    public static final int troublecontrol_datalayout = 2131362315;
    public static final int troublecontrol_drivinginfo = 2131362316;
    public static final int troublecontrol_helptext = 2131362317;
    public static final int troublecontrol_readbtn = 2131362318;
    public static final int troublecontrol_status = 2131362319;
    public static final int troublecontrol_titlelayout = 2131362320;
    public static final int ttext = 2131362321;
    public static final int tv_vehicle_info_status = 2131362322;
    public static final int type = 2131362323;
    public static final int UnitDigit = 2131362324;
    public static final int vehicle_type = 2131362325;
    public static final int viewButtonActivityDashBoard = 2131362326;
    public static final int viewPager = 2131362327;
    public static final int viewpanel_flow = 2131362328;
    public static final int viewpanel_fuel = 2131362329;
    public static final int viewpanel_oil = 2131362330;
    public static final int viewpanel_pipe = 2131362331;
    public static final int viewpanel_speed = 2131362332;
    public static final int viewpanel_turn = 2131362333;
    public static final int viewpanel_water = 2131362334;
    public static final int violation_button = 2131362335;
    public static final int violationtext = 2131362336;
    public static final int voice = 2131362337;
    public static final int wash_icon = 2131362338;
    public static final int webview = 2131362339;
}
/**
 * Layout resource IDs for setContentView and LayoutInflater.inflate. Values rise with name order,
 * from bmap_location = 2130903040 to xxx = 2130903138, so adding or renaming a layout shifts every
 * later value.
 */
public static final class layout {
    public static final int bmap_location = 2130903040;
    /**
     * calendar is also a drawable and a view ID. Passing R$id.calendar or R$drawable.calendar
     * where a layout is expected compiles and fails only at runtime.
     */
    public static final int calendar = 2130903041;
    public static final int caraddinfo = 2130903042;
    public static final int careditinfo = 2130903043;
    public static final int carselinfo = 2130903044;
    public static final int change_car_item = 2130903045;
    public static final int change_city = 2130903046;
    public static final int city_child = 2130903047;
    public static final int city_groups = 2130903048;
    public static final int edittext_item = 2130903049;
    public static final int forget = 2130903050;
    public static final int left_automotive_beauty = 2130903051;
    public static final int left_gasstation = 2130903052;
    public static final int left_gasstation_list = 2130903053;
    public static final int left_gasstation_list_item = 2130903054;
    public static final int left_gasstation_list_seconde = 2130903055;
    public static final int left_help = 2130903056;
    public static final int left_help_repair = 2130903057;
    public static final int left_help_repair_item = 2130903058;
    public static final int left_parking_lot = 2130903059;
    public static final int left_query = 2130903060;
    public static final int left_service = 2130903061;
    public static final int left_service_detail = 2130903062;
    public static final int left_service_item = 2130903063;
    public static final int list_action_item = 2130903064;
    public static final int list_info_dialog = 2130903065;
    public static final int list_item = 2130903066;
    public static final int list_main = 2130903067;
    public static final int list_popup_char_hint = 2130903068;
    public static final int listview_item = 2130903069;
    public static final int location = 2130903070;
    public static final int login = 2130903071;
    public static final int main = 2130903072;
    public static final int main_car = 2130903073;
    public static final int main_center = 2130903074;
    public static final int main_home = 2130903075;
    public static final int main_left = 2130903076;
    public static final int main_more = 2130903077;
    public static final int main_more_about = 2130903078;
    public static final int main_more_back = 2130903079;
    public static final int main_more_hard = 2130903080;
    public static final int main_more_help = 2130903081;
    public static final int main_more_set = 2130903082;
    public static final int main_more_sys_set = 2130903083;
    public static final int main_msg = 2130903084;
    public static final int main_msg_detail = 2130903085;
    public static final int main_msg_item = 2130903086;
    public static final int main_not_read_info = 2130903087;
    public static final int main_right = 2130903088;
    public static final int main_right_infor_detail = 2130903089;
    public static final int main_right_information = 2130903090;
    public static final int main_show_baoyang_msg = 2130903091;
    public static final int main_soft = 2130903092;
    /**
     * max_vehicle_battery has no vehicle_battery counterpart. The other max_vehicle_ layouts pair
     * with vehicle_ layouts of the same suffix, and each pair is edited separately.
     */
    public static final int max_vehicle_battery = 2130903093;
    public static final int max_vehicle_flow = 2130903094;
    public static final int max_vehicle_intake_temperature = 2130903095;
    public static final int max_vehicle_pipe_pressure = 2130903096;
    public static final int max_vehicle_speed = 2130903097;
    public static final int max_vehicle_temp = 2130903098;
    public static final int max_vehicle_turn = 2130903099;
    public static final int max_vehicle_water = 2130903100;
    public static final int menu_list_msg = 2130903101;
    public static final int obd_error = 2130903102;
    public static final int obd_info = 2130903103;
    public static final int obd_info_query = 2130903104;
    public static final int obd_warn = 2130903105;
    public static final int picgetter_layout = 2130903106;
    public static final int register = 2130903107;
    public static final int right_oil = 2130903108;
    public static final int right_repair = 2130903109;
    public static final int soft_calendar_detail = 2130903110;
    public static final int soft_calendar_detail_item = 2130903111;
    public static final int soft_calendar_item = 2130903112;
    public static final int soft_calendar_popup = 2130903113;
    public static final int soft_protocol = 2130903114;
    public static final int soft_weather = 2130903115;
    public static final int soft_weather_seconde = 2130903116;
    /**
     * The start_item01 to start_item06 layouts share names with drawables. Inflating
     * R$drawable.start_item01 compiles but fails at runtime.
     */
    public static final int start_item01 = 2130903117;
    public static final int start_item02 = 2130903118;
    public static final int start_item03 = 2130903119;
    public static final int start_item04 = 2130903120;
    public static final int start_item05 = 2130903121;
    public static final int start_item06 = 2130903122;
    public static final int start_main = 2130903123;
    public static final int vehicle_driving_info_layout = 2130903124;
    public static final int vehicle_driving_info_list_layout = 2130903125;
    public static final int vehicle_flow = 2130903126;
    public static final int vehicle_intake_temperature = 2130903127;
    public static final int vehicle_pipe_pressure = 2130903128;
    public static final int vehicle_speed = 2130903129;
    public static final int vehicle_temp = 2130903130;
    public static final int vehicle_trouble_code_list_layout = 2130903131;
    public static final int vehicle_trouble_info_layout = 2130903132;
    public static final int vehicle_turn = 2130903133;
    public static final int vehicle_water = 2130903134;
    public static final int vw_update_bar = 2130903135;
    public static final int welcom = 2130903136;
    public static final int welcom_after = 2130903137;
    public static final int xxx = 2130903138;
    public static final int layout2_2 = 2130903139;
    public static final int reform_main_page = 2130903140;
    public static final int reform_sub_page = 2130903141;
    public static final int rtd_main_list_item = 2130903142;
    public static final int violation_toast_layout = 2130903143;
    public static final int warnpopup = 2130903144;
}
/**
 * Raw resource IDs, opened with openRawResource. Each base except cas comes as a _cn and _en pair,
 * so code choosing a file by language suffix needs both entries.
 */
public static final class raw {
    public static final int cas = 2131099648;
    public static final int immediately_cn = 2131099649;
    public static final int immediately_en = 2131099650;
    /**
     * The raw name is needcheck, with no underscore, while the matching status string is
     * vehicle_main_trouble_status_need_check.
     */
    public static final int needcheck_cn = 2131099651;
    public static final int needcheck_en = 2131099652;
    public static final int negligile_cn = 2131099653;
    public static final int negligile_en = 2131099654;
    public static final int normal_cn = 2131099655;
    public static final int normal_en = 2131099656;
    public static final int speed_cn = 2131099657;
    public static final int speed_en = 2131099658;
    public static final int alert_type_1 = 2131099659;
    public static final int alert_type_2 = 2131099660;
    public static final int connect_type_1 = 2131099661;
    public static final int connect_type_2 = 2131099662;
    public static final int fault_type_1 = 2131099663;
    public static final int fault_type_2 = 2131099664;
    public static final int start_type_1 = 2131099665;
    public static final int start_type_2 = 2131099666;
    public static final int stop_type_1 = 2131099667;
    public static final int stop_type_2 = 2131099668;
}
/**
 * String resource IDs, resolved with getString. Appending the int itself to text yields digits
 * such as 2131427328, not the string.
 */
public static final class string {
    public static final int ImageURL = 2131427430;
    public static final int Net_Error = 2131427329;
    public static final int about_we = 2131427425;
    public static final int app_name = 2131427328;
    public static final int automativeStr = 2131427446;
    public static final int baiduKey = 2131427427;
    /**
     * If btDisplayTime, carNoLength, distance or waitTime is used as a number, it must be read
     * with getString and parsed. The field holds only the resource ID, and parsing throws on
     * non-numeric text.
     */
    public static final int btDisplayTime = 2131427429;
    public static final int carNoLength = 2131427461;
    public static final int car_info = 2131427436;
    public static final int chekuang_infomation = 2131427434;
    public static final int clearCach = 2131427431;
    public static final int customer_phone = 2131427443;
    public static final int distance = 2131427428;
    public static final int driving_info_dialog_query_failed = 2131427360;
    public static final int driving_info_no_freeze_notify = 2131427361;
    public static final int driving_info_not_support_freeze_notify = 2131427362;
    public static final int driving_info_value_waiting = 2131427359;
    public static final int forget_password = 2131427440;
    public static final int forget_success = 2131427442;
    public static final int freeze_data_title = 2131427363;
    public static final int fuel_consume_average_a = 2131427374;
    public static final int fuel_consume_average_b = 2131427375;
    public static final int fuel_consume_clean = 2131427376;
    public static final int fuel_consume_instant = 2131427372;
    public static final int fuel_consume_this_time = 2131427373;
    public static final int fuel_consume_title = 2131427371;
    public static final int gasSearchStr = 2131427447;
    public static final int hardware_buy = 2131427426;
    public static final int help_content = 2131427462;
    public static final int interval_value_invalid = 2131427387;
    public static final int left_map_seach_automative = 2131427448;
    public static final int left_map_seach_gasSearch = 2131427449;
    public static final int loading_data = 2131427445;
    public static final int look_limitLine_info = 2131427435;
    public static final int main_more_back_info = 2131427457;
    public static final int maintain_dialog_confirm = 2131427396;
    public static final int maintain_dialog_discard = 2131427397;
    public static final int maintain_dialog_saving_mileage = 2131427392;
    public static final int maintain_dialog_waitting = 2131427391;
    public static final int maintain_interval_mileage = 2131427381;
    public static final int maintain_list_title = 2131427382;
    public static final int maintain_mileage_first_btn_text = 2131427378;
    public static final int maintain_next = 2131427389;
    public static final int maintain_next_mileage = 2131427380;
    public static final int maintain_notify_save_or_not = 2131427395;
    public static final int maintain_ok = 2131427390;
    public static final int maintain_pre = 2131427388;
    public static final int maintain_record_history_title_index = 2131427383;
    public static final int maintain_record_history_title_mileage = 2131427385;
    public static final int maintain_record_history_title_time = 2131427384;
    public static final int maintain_save_failed_notify = 2131427394;
    public static final int maintain_save_success_notify = 2131427393;
    public static final int maintain_title = 2131427377;
    public static final int maintain_total_mileage = 2131427379;
    public static final int networkNotDoloud = 2131427451;
    public static final int notNetLogin = 2131427459;
    public static final int notNetNow = 2131427460;
    public static final int obd_information = 2131427454;
    public static final int phone_num = 2131427441;
    public static final int pleces_memary = 2131427455;
    public static final int protocol = 2131427424;
    public static final int savePhonePath = 2131427458;
    public static final int setting_dialog_cancel = 2131427415;
    public static final int setting_dialog_ok = 2131427414;
    public static final int setting_dialog_query_failed = 2131427420;
    public static final int setting_dialog_saving = 2131427417;
    public static final int setting_dialog_waitting = 2131427416;
    public static final int setting_displacement = 2131427399;
    public static final int setting_displacement_dialog_title = 2131427400;
    public static final int setting_fuel_type = 2131427403;
    public static final int setting_fuel_type_dialog_title = 2131427404;
    public static final int setting_keep_screen_on = 2131427410;
    public static final int setting_language = 2131427405;
    public static final int setting_language_dialog_title = 2131427406;
    public static final int setting_notify_type = 2131427408;
    public static final int setting_notify_type_dialog_title = 2131427409;
    public static final int setting_save_failed_notify = 2131427419;
    public static final int setting_save_success_notify = 2131427418;
    public static final int setting_system_version = 2131427411;
    public static final int setting_title = 2131427398;
    public static final int setting_vehicle_type = 2131427401;
    public static final int setting_vehicle_type_dialog_title = 2131427402;
    public static final int setting_version_announce = 2131427423;
    public static final int setting_version_company = 2131427422;
    public static final int setting_version_info = 2131427421;
    public static final int setting_voice_notify = 2131427407;
    public static final int setting_voice_notify_close = 2131427412;
    public static final int setting_voice_notify_open = 2131427413;
    public static final int stream_description = 2131427356;
    public static final int stream_unit = 2131427358;
    public static final int stream_value = 2131427357;
    public static final int title_weather_app = 2131427432;
    public static final int today_pass = 2131427437;
    public static final int total_value_invalid = 2131427386;
    public static final int travel_alert = 2131427439;
    public static final int trouble_btn_name_clear = 2131427364;
    public static final int trouble_btn_name_stream = 2131427365;
    public static final int trouble_clear_result_notify_dialog_btn_text = 2131427370;
    public static final int trouble_dialog_clearing = 2131427368;
    public static final int trouble_dialog_query_failed = 2131427369;
    public static final int trouble_dialog_title = 2131427366;
    public static final int trouble_dialog_waitting = 2131427367;
    public static final int understoodMaxSpeed = 2131427453;
    public static final int understoodSpeed = 2131427452;
    public static final int unknown = 2131427438;
    public static final int updating_data = 2131427444;
    public static final int upload_weather_time = 2131427456;
    public static final int vehicle_bluetooth_lost = 2131427330;
    public static final int vehicle_bt_connected = 2131427355;
    public static final int vehicle_bt_connecting = 2131427354;
    public static final int vehicle_driving_info_title = 2131427343;
    public static final int vehicle_fuel_consumption_title = 2131427344;
    public static final int vehicle_help_title = 2131427347;
    public static final int vehicle_main_driving_info_btn_name = 2131427333;
    public static final int vehicle_main_fuel_consume_info_display_pre = 2131427341;
    public static final int vehicle_main_fuel_consume_unit = 2131427336;
    public static final int vehicle_main_fuel_consume_waitting = 2131427335;
    public static final int vehicle_main_instantaneous_fuel_consumption_btn_name = 2131427334;
    public static final int vehicle_main_maintain_btn_name_end = 2131427349;
    public static final int vehicle_main_maintain_btn_name_start = 2131427348;
    public static final int vehicle_main_quit_dialog_cancel = 2131427353;
    public static final int vehicle_main_quit_dialog_info = 2131427351;
    public static final int vehicle_main_quit_dialog_ok = 2131427352;
    public static final int vehicle_main_setting_btn_name = 2131427350;
    public static final int vehicle_main_title = 2131427331;
    public static final int vehicle_main_trouble_info_btn_name = 2131427332;
    /**
     * The four trouble status keys immediately, need_check, negligile and normal match the R$raw
     * bases immediately_, needcheck_, negligile_ and normal_, except that need_check has an
     * underscore the raw name lacks. Code deriving one name from the other must handle that case.
     */
    public static final int vehicle_main_trouble_status_immediately = 2131427340;
    public static final int vehicle_main_trouble_status_need_check = 2131427339;
    public static final int vehicle_main_trouble_status_negligile = 2131427338;
    public static final int vehicle_main_trouble_status_normal = 2131427337;
    public static final int vehicle_maintain_record_title = 2131427345;
    public static final int vehicle_setting_title = 2131427346;
    public static final int vehicle_trouble_info_title = 2131427342;
    public static final int waitTime = 2131427450;
    public static final int zuojiazhuli = 2131427433;
    public static final int device_disconnected = 2131427463;
    public static final int em_connet_busy = 2131427464;
    public static final int em_waitting_finish = 2131427465;
    public static final int fetching_datastream = 2131427466;
    public static final int loading = 2131427467;
    public static final int message_delete_car_failed = 2131427468;
    public static final int NetWork_DOWN_WEATHER = 2131427469;
    public static final int network_later = 2131427470;
    public static final int networkerror = 2131427471;
    public static final int no_network = 2131427472;
    public static final int operationFailed = 2131427473;
    public static final int page_count = 2131427474;
    public static final int passenger_car = 2131427475;
    public static final int requet_fail = 2131427476;
    public static final int retrieve_fail = 2131427477;
    public static final int server_internet_error_text = 2131427478;
    public static final int status_loaded = 2131427479;
    public static final int status_loading = 2131427480;
    public static final int str_wifi_seconde1 = 2131427481;
    public static final int truck = 2131427482;
    public static final int waiting_for_read_trouble_code_list = 2131427483;
}
/**
 * Style IDs. Theme, ThemeTra and Theme_Edit_HEIGHT are three separate styles, and setTheme must
 * run before setContentView to apply to the inflated views.
 */
public static final class style {
    public static final int Main_Msg_Edit = 2131492874;
    public static final int SMMS_Check = 2131492871;
    public static final int SMMS_Check2 = 2131492872;
    public static final int SMMS_Edit = 2131492873;
    public static final int SMMS_Edit_HEIGHT = 2131492875;
    public static final int SMMS_ExListView = 2131492868;
    public static final int SMMS_ListView = 2131492867;
    public static final int SMMS_Radio = 2131492870;
    public static final int Theme = 2131492865;
    public static final int ThemeTra = 2131492864;
    public static final int Theme_Edit_HEIGHT = 2131492866;
    public static final int max_temp_ProgressBar = 2131492880;
    public static final int max_water_ProgressBar = 2131492879;
    public static final int speed_ProgressBar = 2131492876;
    public static final int temp_ProgressBar = 2131492878;
    public static final int title_text = 2131492869;
    public static final int water_ProgressBar = 2131492877;
}
/**
 * Each index constant is a position in its array, not an attribute ID. For example,
 * PicGetterView_aspectX = 4 and PicGetterView[4] = 2130771972, which is R$attr.aspectX. TypedArray
 * getters take these positions.
 */
public static final class styleable {
    /**
     * The array must stay in ascending attribute ID order, as obtainStyledAttributes requires.
     * Each PicGetterView_ index must equal its attribute's position, so inserting an attribute
     * shifts every later index.
     */
    public static final int[] PicGetterView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
    public static final int PicGetterView_aspectX = 4;
    public static final int PicGetterView_aspectY = 5;
    public static final int PicGetterView_crop = 3;
    public static final int PicGetterView_layout = 0;
    public static final int PicGetterView_outputX = 6;
    public static final int PicGetterView_outputY = 7;
    public static final int PicGetterView_quality = 9;
    public static final int PicGetterView_roundPx = 8;
    public static final int PicGetterView_savePath = 1;
    public static final int PicGetterView_title = 2;
    /**
     * SlidingMenu_mode = 0 matches SlidingMenu[0] = 2130771978, which is R$attr.mode.
     * selectorDrawable is last at index 14, so the array has 15 entries.
     */
    public static final int[] SlidingMenu = {2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992};
    public static final int SlidingMenu_behindFadeDegree = 12;
    public static final int SlidingMenu_behindFadeEnabled = 11;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindScrollScale = 7;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_secondaryBehindOffset = 5;
    public static final int SlidingMenu_secondaryBehindWidth = 6;
    public static final int SlidingMenu_selectorDrawable = 14;
    public static final int SlidingMenu_selectorEnabled = 13;
    public static final int SlidingMenu_shadowDrawable = 9;
    public static final int SlidingMenu_shadowWidth = 10;
    public static final int SlidingMenu_touchModeAbove = 8;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
}
/**
 * XML resource IDs, opened with getXml. vehicle_language_en and vehicle_language_zh are separate
 * files.
 */
public static final class xml {
    public static final int vehicle_language_en = 2131034112;
    public static final int vehicle_language_zh = 2131034113;
}
}
