package com.fentaro.ui;

/**
 * Raw resource IDs, opened with openRawResource. Each base except cas comes as a _cn and _en pair,
 * so code choosing a file by language suffix needs both entries.
 */
public final class R$raw {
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
}
