package com.zalvonix.user;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int province_abbreviation = 2130903040;
        public static int truck_emission_standard = 2130903041;
        public static int truck_fuel_type = 2130903042;
        public static int truck_num_of_axles = 2130903045;
        public static int truck_type = 2130903046;
    }

    public static final class color {
        private color() {
        }

        public static int color_F6CE2D = 2131099696;
        public static int hcb_custom_color_31D1A7 = 2131099745;
        public static int hcb_custom_color_F6624D = 2131099759;
        public static int user_center_color_incomplete_truck_info = 2131100449;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int login_protocol_selector_cb_bg = 2131230894;
        public static int truck_info_selector_blue_license_truck_bg = 2131230983;
        public static int truck_info_selector_blue_license_truck_text_color = 2131230984;
        public static int truck_info_selector_carriage_length_other_tips_bg = 2131230985;
        public static int truck_info_selector_green_license_truck_bg = 2131230986;
        public static int truck_info_selector_single_select_item_text_color = 2131230987;
        public static int truck_info_selector_single_selected_item_bg = 2131230988;
        public static int truck_info_selector_yellow_license_truck_bg = 2131230989;
        public static int truck_info_shape_carriage_length_other_input_bg = 2131230990;
        public static int user_center_shape_divider = 2131230993;
        public static int user_center_shape_function_bg = 2131230994;
        public static int user_info_shape_go_to_vip_bg = 2131230995;
    }

    public static final class id {
        private id() {
        }

        public static int base_common_cancel_and_confirm_layout = 2131296346;
        public static int base_common_compat_title = 2131296348;
        public static int btn_login = 2131296358;
        public static int btn_logoff = 2131296359;
        public static int cb_login_service_protocol = 2131296363;
        public static int et_login_input_account = 2131296440;
        public static int et_login_input_sms_code = 2131296441;
        public static int et_logoff_input_account = 2131296442;
        public static int et_logoff_input_sms_code = 2131296443;
        public static int et_truck_info_nuclear_weight = 2131296445;
        public static int et_truck_info_total_weight = 2131296446;
        public static int et_truck_info_truck_type = 2131296447;
        public static int fl_user_center_top_bg = 2131296470;
        public static int fl_wheels = 2131296472;
        public static int iv_account_manager_avatar = 2131296512;
        public static int iv_base_common_back = 2131296514;
        public static int iv_base_common_wheel_view_type = 2131296518;
        public static int iv_login_input_account_clear = 2131296526;
        public static int iv_login_logo = 2131296527;
        public static int iv_logoff_input_account_clear = 2131296528;
        public static int iv_user_center_logo = 2131296537;
        public static int iv_user_info_go_to_vip = 2131296538;
        public static int ll_account_management_avatar = 2131296557;
        public static int ll_input_info = 2131296561;
        public static int ll_login_input_sms_code = 2131296575;
        public static int ll_login_service_protocol = 2131296576;
        public static int ll_logoff_input_sms_code = 2131296577;
        public static int ll_truck_info_emission_standard = 2131296581;
        public static int ll_truck_info_fuel_type = 2131296582;
        public static int ll_truck_info_num_of_axis = 2131296583;
        public static int ll_user_info_top = 2131296584;
        public static int ll_user_info_truck_info = 2131296585;
        public static int ll_wheels = 2131296587;
        public static int rb_truck_info_license_blue = 2131296721;
        public static int rb_truck_info_license_green = 2131296722;
        public static int rb_truck_info_license_yellow = 2131296723;
        public static int rg_truck_info_license_color = 2131296728;
        public static int rl = 2131296737;
        public static int rv_base_common_select = 2131296746;
        public static int rv_select_province = 2131296754;
        public static int tv_account_management_log_off = 2131296883;
        public static int tv_account_management_log_out = 2131296884;
        public static int tv_base_common_wheel_view_tips = 2131296900;
        public static int tv_login_contact_customer_service = 2131296928;
        public static int tv_login_get_sms_code = 2131296929;
        public static int tv_login_service_protocol = 2131296930;
        public static int tv_logoff_contact_customer_service = 2131296931;
        public static int tv_logoff_get_sms_code = 2131296932;
        public static int tv_select_province_cancel = 2131296945;
        public static int tv_truck_common_info_submit = 2131296946;
        public static int tv_truck_info_carriage_length = 2131296947;
        public static int tv_truck_info_carriage_length_title = 2131296948;
        public static int tv_truck_info_emission_standard = 2131296949;
        public static int tv_truck_info_emission_standard_title = 2131296950;
        public static int tv_truck_info_fuel_type = 2131296951;
        public static int tv_truck_info_height = 2131296952;
        public static int tv_truck_info_height_title = 2131296953;
        public static int tv_truck_info_nuclear_weight = 2131296954;
        public static int tv_truck_info_nuclear_weight_unit = 2131296955;
        public static int tv_truck_info_num_of_axis = 2131296956;
        public static int tv_truck_info_num_of_axis_title = 2131296957;
        public static int tv_truck_info_total_weight = 2131296958;
        public static int tv_truck_info_total_weight_unit = 2131296959;
        public static int tv_truck_info_truck_type = 2131296960;
        public static int tv_truck_info_truck_type_point = 2131296961;
        public static int tv_truck_info_truck_type_title = 2131296962;
        public static int tv_truck_info_type_title = 2131296963;
        public static int tv_truck_info_width = 2131296964;
        public static int tv_truck_info_width_title = 2131296965;
        public static int tv_update_car_info_type_title = 2131296968;
        public static int tv_update_truck_common_info_license_star = 2131296969;
        public static int tv_update_truck_info_licence_num_title = 2131296970;
        public static int tv_user_info_about_us = 2131296972;
        public static int tv_user_info_account_management = 2131296973;
        public static int tv_user_info_contact_customer_service = 2131296974;
        public static int tv_user_info_description = 2131296975;
        public static int tv_user_info_mine_order = 2131296976;
        public static int tv_user_info_nick = 2131296977;
        public static int tv_user_info_operation_guide = 2131296978;
        public static int tv_user_info_truck_info = 2131296979;
        public static int tv_user_info_truck_info_status = 2131296980;
        public static int tv_user_info_vip = 2131296981;
        public static int user_center_top_layout = 2131296990;
        public static int vet_truck_info_license = 2131296991;
        public static int view_dividing_line = 2131296992;
        public static int wv_start = 2131297008;
    }

    public static final class layout {
        private layout() {
        }

        public static int account_management_fragment = 2131492892;
        public static int login_fragment = 2131492931;
        public static int logoff_fragment = 2131492932;
        public static int select_province_dialog_fragment = 2131493006;
        public static int truck_info_carriage_length_dialog_fragment = 2131493009;
        public static int truck_info_fragment = 2131493010;
        public static int truck_info_length_dialog_fragment = 2131493011;
        public static int truck_type_dialog_fragment = 2131493015;
        public static int truck_type_item = 2131493016;
        public static int user_center_fragment = 2131493018;
        public static int user_center_top_layout = 2131493019;
        public static int user_info_fragment = 2131493020;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int base_common_icon_car_height = 2131623937;
        public static int base_common_icon_car_width = 2131623938;
        public static int login_protocol_icon_normal = 2131623999;
        public static int login_protocol_icon_selected = 2131624000;
        public static int search_bg_input_and_common_function = 2131624008;
        public static int truck_info_icon_carriage_length = 2131624011;
        public static int truck_info_icon_help = 2131624012;
        public static int truck_info_icon_notice = 2131624013;
        public static int user_center_bg_top = 2131624016;
        public static int user_center_icon_about = 2131624017;
        public static int user_center_icon_account_manager = 2131624018;
        public static int user_center_icon_contact_customer_service = 2131624019;
        public static int user_center_icon_go_to_vip = 2131624020;
        public static int user_center_icon_mine_order = 2131624021;
        public static int user_center_icon_operation_guide = 2131624022;
        public static int user_center_icon_truck_info = 2131624023;
        public static int user_center_icon_vip = 2131624024;
        public static int user_center_icon_vip_open = 2131624025;
        public static int user_center_icon_vip_renew = 2131624026;
    }

    public static final class string {
        private string() {
        }

        public static int account_management_avatar = 2131820582;
        public static int account_management_log_off = 2131820583;
        public static int account_management_log_out = 2131820584;
        public static int account_management_resetting_pwd = 2131820585;
        public static int base_common_get_sms_code_again = 2131820597;
        public static int base_common_get_sms_code_later_on = 2131820598;
        public static int base_common_hcb_user_anto_register_notice = 2131820599;
        public static int base_common_hcb_user_privacy_protocol = 2131820600;
        public static int base_common_hcb_user_service_protocol = 2131820601;
        public static int base_common_input_complete_phone_num = 2131820604;
        public static int base_common_input_correct_phone_num = 2131820605;
        public static int base_common_input_phone_num = 2131820607;
        public static int base_common_wheel_view_car_height_data_tip = 2131820615;
        public static int base_common_wheel_view_car_height_no_data = 2131820616;
        public static int base_common_wheel_view_car_width_data_tip = 2131820617;
        public static int base_common_wheel_view_car_width_no_data = 2131820618;
        public static int base_common_wheel_view_carriage_length_data_tip = 2131820619;
        public static int base_common_wheel_view_carriage_length_no_data = 2131820620;
        public static int base_common_wheel_view_truck_length_tip = 2131820621;
        public static int car_info_axle_num_2 = 2131820644;
        public static int car_info_axle_num_3 = 2131820645;
        public static int car_info_axle_num_4 = 2131820646;
        public static int car_info_axle_num_5 = 2131820647;
        public static int car_info_axle_num_6_and_more = 2131820648;
        public static int car_info_axle_num_to_select = 2131820649;
        public static int car_info_base_new_energy = 2131820650;
        public static int car_info_fuel_type_diesel_oil = 2131820651;
        public static int car_info_fuel_type_other = 2131820652;
        public static int car_info_fuel_type_petrol = 2131820653;
        public static int car_info_fuel_type_to_select = 2131820654;
        public static int car_info_gb_num_3 = 2131820655;
        public static int car_info_gb_num_4 = 2131820656;
        public static int car_info_gb_num_5 = 2131820657;
        public static int car_info_gb_num_6 = 2131820658;
        public static int car_info_gb_num_7 = 2131820659;
        public static int car_info_gb_to_select = 2131820660;
        public static int common_input_account_tips = 2131820665;
        public static int login_title = 2131820685;
        public static int logoff_confirm = 2131820686;
        public static int logoff_input_phone_num_error_tips = 2131820687;
        public static int logoff_input_phone_num_tips = 2131820688;
        public static int logoff_successfully_info_tips = 2131820689;
        public static int logoff_successfully_tips = 2131820690;
        public static int logoff_tips = 2131820691;
        public static int logoff_title = 2131820692;
        public static int logoff_to_confirm = 2131820693;
        public static int logoff_with_phone_num_tips = 2131820694;
        public static int register_agree_protocol_tips = 2131820805;
        public static int truck_info_carriage_length = 2131820813;
        public static int truck_info_carriage_length_hint = 2131820814;
        public static int truck_info_emission_standard = 2131820815;
        public static int truck_info_emission_standard_hint = 2131820816;
        public static int truck_info_fuel_type = 2131820817;
        public static int truck_info_fuel_type_hint = 2131820818;
        public static int truck_info_full_weight = 2131820819;
        public static int truck_info_goods_weight = 2131820820;
        public static int truck_info_height = 2131820821;
        public static int truck_info_height_hint = 2131820822;
        public static int truck_info_input_hint = 2131820823;
        public static int truck_info_length_unit_cn = 2131820824;
        public static int truck_info_license_blue = 2131820825;
        public static int truck_info_license_color = 2131820826;
        public static int truck_info_license_green = 2131820827;
        public static int truck_info_license_num = 2131820828;
        public static int truck_info_license_yellow = 2131820829;
        public static int truck_info_nuclear_weight_hint = 2131820830;
        public static int truck_info_num_of_axis = 2131820831;
        public static int truck_info_num_of_axis_hint = 2131820832;
        public static int truck_info_select_truck_type = 2131820833;
        public static int truck_info_select_truck_type_tips = 2131820834;
        public static int truck_info_total_weight_hint = 2131820835;
        public static int truck_info_truck_type = 2131820836;
        public static int truck_info_weight_t_unit_cn = 2131820837;
        public static int truck_info_width = 2131820838;
        public static int truck_info_width_hint = 2131820839;
        public static int txt_star = 2131820841;
        public static int user_center_about_us_title = 2131820842;
        public static int user_center_account_management_title = 2131820843;
        public static int user_center_login_description = 2131820844;
        public static int user_center_login_title = 2131820845;
        public static int user_center_mine_order_title = 2131820846;
        public static int user_center_operation_guide_title = 2131820847;
        public static int user_center_truck_info_change = 2131820848;
        public static int user_center_truck_info_incomplete = 2131820849;
        public static int user_center_truck_info_title = 2131820850;
    }

    public static final class style {
        private style() {
        }

        public static int checkbox_style = 2131887204;
    }
}
