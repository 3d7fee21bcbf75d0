package com.fentaro.ui;

/**
 * String resource IDs, resolved with getString. Appending the int itself to text yields digits
 * such as 2131427328, not the string.
 */
public final class R$string {
    public static final int ImageURL = 2131427430;
    public static final int Net_Error = 2131427329;
    public static final int about_we = 2131427425;
    public static final int app_name = 2131427328;
    public static final int automativeStr = 2131427446;
    public static final int baiduKey = 2131427427;
    /**
     * If btDisplayTime, carNoLength, distance or waitTime is used as a number, it must be read
     * with getString and parsed. The field holds only the resource ID, and parsing throws on
     * non-numeric text.
     */
    public static final int btDisplayTime = 2131427429;
    public static final int carNoLength = 2131427461;
    public static final int car_info = 2131427436;
    public static final int chekuang_infomation = 2131427434;
    public static final int clearCach = 2131427431;
    public static final int customer_phone = 2131427443;
    public static final int distance = 2131427428;
    public static final int driving_info_dialog_query_failed = 2131427360;
    public static final int driving_info_no_freeze_notify = 2131427361;
    public static final int driving_info_not_support_freeze_notify = 2131427362;
    public static final int driving_info_value_waiting = 2131427359;
    public static final int forget_password = 2131427440;
    public static final int forget_success = 2131427442;
    public static final int freeze_data_title = 2131427363;
    public static final int fuel_consume_average_a = 2131427374;
    public static final int fuel_consume_average_b = 2131427375;
    public static final int fuel_consume_clean = 2131427376;
    public static final int fuel_consume_instant = 2131427372;
    public static final int fuel_consume_this_time = 2131427373;
    public static final int fuel_consume_title = 2131427371;
    public static final int gasSearchStr = 2131427447;
    public static final int hardware_buy = 2131427426;
    public static final int help_content = 2131427462;
    public static final int interval_value_invalid = 2131427387;
    public static final int left_map_seach_automative = 2131427448;
    public static final int left_map_seach_gasSearch = 2131427449;
    public static final int loading_data = 2131427445;
    public static final int look_limitLine_info = 2131427435;
    public static final int main_more_back_info = 2131427457;
    public static final int maintain_dialog_confirm = 2131427396;
    public static final int maintain_dialog_discard = 2131427397;
    public static final int maintain_dialog_saving_mileage = 2131427392;
    public static final int maintain_dialog_waitting = 2131427391;
    public static final int maintain_interval_mileage = 2131427381;
    public static final int maintain_list_title = 2131427382;
    public static final int maintain_mileage_first_btn_text = 2131427378;
    public static final int maintain_next = 2131427389;
    public static final int maintain_next_mileage = 2131427380;
    public static final int maintain_notify_save_or_not = 2131427395;
    public static final int maintain_ok = 2131427390;
    public static final int maintain_pre = 2131427388;
    public static final int maintain_record_history_title_index = 2131427383;
    public static final int maintain_record_history_title_mileage = 2131427385;
    public static final int maintain_record_history_title_time = 2131427384;
    public static final int maintain_save_failed_notify = 2131427394;
    public static final int maintain_save_success_notify = 2131427393;
    public static final int maintain_title = 2131427377;
    public static final int maintain_total_mileage = 2131427379;
    public static final int networkNotDoloud = 2131427451;
    public static final int notNetLogin = 2131427459;
    public static final int notNetNow = 2131427460;
    public static final int obd_information = 2131427454;
    public static final int phone_num = 2131427441;
    public static final int pleces_memary = 2131427455;
    public static final int protocol = 2131427424;
    public static final int savePhonePath = 2131427458;
    public static final int setting_dialog_cancel = 2131427415;
    public static final int setting_dialog_ok = 2131427414;
    public static final int setting_dialog_query_failed = 2131427420;
    public static final int setting_dialog_saving = 2131427417;
    public static final int setting_dialog_waitting = 2131427416;
    public static final int setting_displacement = 2131427399;
    public static final int setting_displacement_dialog_title = 2131427400;
    public static final int setting_fuel_type = 2131427403;
    public static final int setting_fuel_type_dialog_title = 2131427404;
    public static final int setting_keep_screen_on = 2131427410;
    public static final int setting_language = 2131427405;
    public static final int setting_language_dialog_title = 2131427406;
    public static final int setting_notify_type = 2131427408;
    public static final int setting_notify_type_dialog_title = 2131427409;
    public static final int setting_save_failed_notify = 2131427419;
    public static final int setting_save_success_notify = 2131427418;
    public static final int setting_system_version = 2131427411;
    public static final int setting_title = 2131427398;
    public static final int setting_vehicle_type = 2131427401;
    public static final int setting_vehicle_type_dialog_title = 2131427402;
    public static final int setting_version_announce = 2131427423;
    public static final int setting_version_company = 2131427422;
    public static final int setting_version_info = 2131427421;
    public static final int setting_voice_notify = 2131427407;
    public static final int setting_voice_notify_close = 2131427412;
    public static final int setting_voice_notify_open = 2131427413;
    public static final int stream_description = 2131427356;
    public static final int stream_unit = 2131427358;
    public static final int stream_value = 2131427357;
    public static final int title_weather_app = 2131427432;
    public static final int today_pass = 2131427437;
    public static final int total_value_invalid = 2131427386;
    public static final int travel_alert = 2131427439;
    public static final int trouble_btn_name_clear = 2131427364;
    public static final int trouble_btn_name_stream = 2131427365;
    public static final int trouble_clear_result_notify_dialog_btn_text = 2131427370;
    public static final int trouble_dialog_clearing = 2131427368;
    public static final int trouble_dialog_query_failed = 2131427369;
    public static final int trouble_dialog_title = 2131427366;
    public static final int trouble_dialog_waitting = 2131427367;
    public static final int understoodMaxSpeed = 2131427453;
    public static final int understoodSpeed = 2131427452;
    public static final int unknown = 2131427438;
    public static final int updating_data = 2131427444;
    public static final int upload_weather_time = 2131427456;
    public static final int vehicle_bluetooth_lost = 2131427330;
    public static final int vehicle_bt_connected = 2131427355;
    public static final int vehicle_bt_connecting = 2131427354;
    public static final int vehicle_driving_info_title = 2131427343;
    public static final int vehicle_fuel_consumption_title = 2131427344;
    public static final int vehicle_help_title = 2131427347;
    public static final int vehicle_main_driving_info_btn_name = 2131427333;
    public static final int vehicle_main_fuel_consume_info_display_pre = 2131427341;
    public static final int vehicle_main_fuel_consume_unit = 2131427336;
    public static final int vehicle_main_fuel_consume_waitting = 2131427335;
    public static final int vehicle_main_instantaneous_fuel_consumption_btn_name = 2131427334;
    public static final int vehicle_main_maintain_btn_name_end = 2131427349;
    public static final int vehicle_main_maintain_btn_name_start = 2131427348;
    public static final int vehicle_main_quit_dialog_cancel = 2131427353;
    public static final int vehicle_main_quit_dialog_info = 2131427351;
    public static final int vehicle_main_quit_dialog_ok = 2131427352;
    public static final int vehicle_main_setting_btn_name = 2131427350;
    public static final int vehicle_main_title = 2131427331;
    public static final int vehicle_main_trouble_info_btn_name = 2131427332;
    /**
     * The four trouble status keys immediately, need_check, negligile and normal match the R$raw
     * bases immediately_, needcheck_, negligile_ and normal_, except that need_check has an
     * underscore the raw name lacks. Code deriving one name from the other must handle that case.
     */
    public static final int vehicle_main_trouble_status_immediately = 2131427340;
    public static final int vehicle_main_trouble_status_need_check = 2131427339;
    public static final int vehicle_main_trouble_status_negligile = 2131427338;
    public static final int vehicle_main_trouble_status_normal = 2131427337;
    public static final int vehicle_maintain_record_title = 2131427345;
    public static final int vehicle_setting_title = 2131427346;
    public static final int vehicle_trouble_info_title = 2131427342;
    public static final int waitTime = 2131427450;
    public static final int zuojiazhuli = 2131427433;
}
