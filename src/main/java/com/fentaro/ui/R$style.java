package com.fentaro.ui;

/**
 * Style IDs. Theme, ThemeTra and Theme_Edit_HEIGHT are three separate styles, and setTheme must
 * run before setContentView to apply to the inflated views.
 */
public final class R$style {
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
