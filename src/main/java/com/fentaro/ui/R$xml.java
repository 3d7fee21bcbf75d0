package com.fentaro.ui;

/**
 * XML resource IDs, opened with getXml. vehicle_language_en and vehicle_language_zh are separate
 * files.
 */
public final class R$xml {
    public static final int vehicle_language_en = 2131034112;
    public static final int vehicle_language_zh = 2131034113;
}
