package com.fentaro.ui;

/**
 * Attribute IDs that make up the R$styleable arrays. PicGetterView holds layout through quality
 * and SlidingMenu holds mode through selectorDrawable, each in ascending ID order.
 */
public final class R$attr {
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
