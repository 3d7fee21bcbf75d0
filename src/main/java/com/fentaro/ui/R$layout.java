package com.fentaro.ui;

/**
 * Layout resource IDs for setContentView and LayoutInflater.inflate. Values rise with name order,
 * from bmap_location = 2130903040 to xxx = 2130903138, so adding or renaming a layout shifts every
 * later value.
 */
public final class R$layout {
    public static final int bmap_location = 2130903040;
    /**
     * calendar is also a drawable and a view ID. Passing R$id.calendar or R$drawable.calendar
     * where a layout is expected compiles and fails only at runtime.
     */
    public static final int calendar = 2130903041;
    public static final int caraddinfo = 2130903042;
    public static final int careditinfo = 2130903043;
    public static final int carselinfo = 2130903044;
    public static final int change_car_item = 2130903045;
    public static final int change_city = 2130903046;
    public static final int city_child = 2130903047;
    public static final int city_groups = 2130903048;
    public static final int edittext_item = 2130903049;
    public static final int forget = 2130903050;
    public static final int left_automotive_beauty = 2130903051;
    public static final int left_gasstation = 2130903052;
    public static final int left_gasstation_list = 2130903053;
    public static final int left_gasstation_list_item = 2130903054;
    public static final int left_gasstation_list_seconde = 2130903055;
    public static final int left_help = 2130903056;
    public static final int left_help_repair = 2130903057;
    public static final int left_help_repair_item = 2130903058;
    public static final int left_parking_lot = 2130903059;
    public static final int left_query = 2130903060;
    public static final int left_service = 2130903061;
    public static final int left_service_detail = 2130903062;
    public static final int left_service_item = 2130903063;
    public static final int list_action_item = 2130903064;
    public static final int list_info_dialog = 2130903065;
    public static final int list_item = 2130903066;
    public static final int list_main = 2130903067;
    public static final int list_popup_char_hint = 2130903068;
    public static final int listview_item = 2130903069;
    public static final int location = 2130903070;
    public static final int login = 2130903071;
    public static final int main = 2130903072;
    public static final int main_car = 2130903073;
    public static final int main_center = 2130903074;
    public static final int main_home = 2130903075;
    public static final int main_left = 2130903076;
    public static final int main_more = 2130903077;
    public static final int main_more_about = 2130903078;
    public static final int main_more_back = 2130903079;
    public static final int main_more_hard = 2130903080;
    public static final int main_more_help = 2130903081;
    public static final int main_more_set = 2130903082;
    public static final int main_more_sys_set = 2130903083;
    public static final int main_msg = 2130903084;
    public static final int main_msg_detail = 2130903085;
    public static final int main_msg_item = 2130903086;
    public static final int main_not_read_info = 2130903087;
    public static final int main_right = 2130903088;
    public static final int main_right_infor_detail = 2130903089;
    public static final int main_right_information = 2130903090;
    public static final int main_show_baoyang_msg = 2130903091;
    public static final int main_soft = 2130903092;
    /**
     * max_vehicle_battery has no vehicle_battery counterpart. The other max_vehicle_ layouts pair
     * with vehicle_ layouts of the same suffix, and each pair is edited separately.
     */
    public static final int max_vehicle_battery = 2130903093;
    public static final int max_vehicle_flow = 2130903094;
    public static final int max_vehicle_intake_temperature = 2130903095;
    public static final int max_vehicle_pipe_pressure = 2130903096;
    public static final int max_vehicle_speed = 2130903097;
    public static final int max_vehicle_temp = 2130903098;
    public static final int max_vehicle_turn = 2130903099;
    public static final int max_vehicle_water = 2130903100;
    public static final int menu_list_msg = 2130903101;
    public static final int obd_error = 2130903102;
    public static final int obd_info = 2130903103;
    public static final int obd_info_query = 2130903104;
    public static final int obd_warn = 2130903105;
    public static final int picgetter_layout = 2130903106;
    public static final int register = 2130903107;
    public static final int right_oil = 2130903108;
    public static final int right_repair = 2130903109;
    public static final int soft_calendar_detail = 2130903110;
    public static final int soft_calendar_detail_item = 2130903111;
    public static final int soft_calendar_item = 2130903112;
    public static final int soft_calendar_popup = 2130903113;
    public static final int soft_protocol = 2130903114;
    public static final int soft_weather = 2130903115;
    public static final int soft_weather_seconde = 2130903116;
    /**
     * The start_item01 to start_item06 layouts share names with drawables. Inflating
     * R$drawable.start_item01 compiles but fails at runtime.
     */
    public static final int start_item01 = 2130903117;
    public static final int start_item02 = 2130903118;
    public static final int start_item03 = 2130903119;
    public static final int start_item04 = 2130903120;
    public static final int start_item05 = 2130903121;
    public static final int start_item06 = 2130903122;
    public static final int start_main = 2130903123;
    public static final int vehicle_driving_info_layout = 2130903124;
    public static final int vehicle_driving_info_list_layout = 2130903125;
    public static final int vehicle_flow = 2130903126;
    public static final int vehicle_intake_temperature = 2130903127;
    public static final int vehicle_pipe_pressure = 2130903128;
    public static final int vehicle_speed = 2130903129;
    public static final int vehicle_temp = 2130903130;
    public static final int vehicle_trouble_code_list_layout = 2130903131;
    public static final int vehicle_trouble_info_layout = 2130903132;
    public static final int vehicle_turn = 2130903133;
    public static final int vehicle_water = 2130903134;
    public static final int vw_update_bar = 2130903135;
    public static final int welcom = 2130903136;
    public static final int welcom_after = 2130903137;
    public static final int xxx = 2130903138;
}
