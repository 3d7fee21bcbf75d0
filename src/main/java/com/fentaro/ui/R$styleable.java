package com.fentaro.ui;

/**
 * Each index constant is a position in its array, not an attribute ID. For example,
 * PicGetterView_aspectX = 4 and PicGetterView[4] = 2130771972, which is R$attr.aspectX. TypedArray
 * getters take these positions.
 */
public final class R$styleable {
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
