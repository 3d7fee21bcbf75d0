package com.fentaro.ui;

/**
 * Dimension resource IDs, not sizes. Read the size with getDimension or getDimensionPixelSize;
 * using an ID such as cell_width = 2131296261 directly as a pixel width gives a value of about two
 * billion.
 */
public final class R$dimen {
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
