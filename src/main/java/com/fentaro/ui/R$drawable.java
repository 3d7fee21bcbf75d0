package com.fentaro.ui;

/**
 * Drawable resource IDs. Values rise with name order, from address = 2130837504 to window_box =
 * 2130838045, so adding or renaming one drawable renumbers every later one. Refer to them by field
 * and never store or hard-code the number.
 */
public final class R$drawable {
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
}
