package com.fentaro.ui;

/**
 * Color resource IDs, not ARGB values. Resolve them with Resources.getColor before passing them to
 * setTextColor or setBackgroundColor, otherwise the ID itself is taken as the color.
 */
public final class R$color {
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
}
