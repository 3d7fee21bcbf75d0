package com.fentaro.ui;

/**
 * Array resource IDs, read with getStringArray or getIntArray. Values here do not follow name
 * order; vehicle_type_entries has the lowest value.
 */
public final class R$array {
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
}
