package com.fentaro.ui;

/**
 * View IDs for findViewById. Unlike the drawable and layout holders, values here do not follow
 * name order: Layout2 = 2131361815 is greater than Layout3 = 2131361814, and BoundInfo, the first
 * name, is 2131361952.
 */
public final class R$id {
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
}
