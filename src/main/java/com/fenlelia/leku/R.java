package com.fenlelia.leku;

public final class R {
   private R() {}

   public static final class anim {
      public static final int slide_from_top = 2130772063;
      public static final int slide_in_top = 2130772064;
      public static final int slide_in_up = 2130772065;
      public static final int slide_out_up = 2130772068;

      private anim() {}
   }

   public static final class color {
      public static final int leku_black_20_transparent = 2131099891;
      public static final int leku_blackish = 2131099892;
      public static final int leku_mid_grey = 2131099893;
      public static final int leku_search_background = 2131099894;
      public static final int leku_soft_grey = 2131099895;
      public static final int leku_strong_grey = 2131099896;
      public static final int leku_white = 2131099897;
      public static final int leku_white_alpha = 2131099898;

      private color() {}
   }

   public static final class dimen {
      public static final int leku_gap = 2131165428;
      public static final int leku_information_bottom_margin = 2131165429;

      private dimen() {}
   }

   public static final class drawable {
      public static final int edittext_cursor_drawable = 2131231392;
      public static final int ic_close_map_30 = 2131231912;
      public static final int ic_leku_profile = 2131232356;
      public static final int ic_location_direction_pharmacy = 2131232374;
      public static final int ic_location_pin = 2131232389;
      public static final int ic_map_marker_custom = 2131232412;
      public static final int ic_place_pin_to_pick = 2131232571;
      public static final int ic_search_icon_16 = 2131232752;
      public static final int ic_target_16_blue = 2131232846;
      public static final int leku_address_custom_background = 2131233049;
      public static final int leku_address_et_bg = 2131233050;
      public static final int leku_adress_custom_background_legacy = 2131233051;
      public static final int leku_bottom_screen_gradient_background = 2131233052;
      public static final int leku_ic_back = 2131233053;
      public static final int leku_ic_check_light = 2131233054;
      public static final int leku_ic_clean = 2131233055;
      public static final int leku_ic_close = 2131233056;
      public static final int leku_ic_gps_lime = 2131233057;
      public static final int leku_ic_gps_lime_legacy = 2131233058;
      public static final int leku_ic_home_background = 2131233059;
      public static final int leku_ic_maps = 2131233060;
      public static final int leku_ic_mic = 2131233061;
      public static final int leku_ic_mic_legacy = 2131233062;
      public static final int leku_ic_poi = 2131233063;
      public static final int leku_ic_satellite = 2131233064;
      public static final int leku_ic_satellite_off_legacy = 2131233065;
      public static final int leku_ic_satellite_on_legacy = 2131233066;
      public static final int leku_ic_search = 2131233067;
      public static final int leku_search_text_background = 2131233068;
      public static final int leku_search_text_with_border_background = 2131233069;
      public static final int leku_toolbar_custom_background = 2131233070;
      public static final int leku_top_screen_gradient_background = 2131233071;
      public static final int purple_round_bg_8_hollow = 2131233336;
      public static final int white_round_bg_12 = 2131233929;

      private drawable() {}
   }

   public static final class id {
      public static final int action_voice = 2131361933;
      public static final int addressLayout = 2131361977;
      public static final int btnAccept = 2131362254;
      public static final int btnMyLocation = 2131362259;
      public static final int cant_find_location_text = 2131362357;
      public static final int changeLocationButton = 2131362461;
      public static final int city = 2131362508;
      public static final int close_btn = 2131362562;
      public static final int coordinates = 2131362702;
      public static final int coordinatesLayout = 2131362703;
      public static final int descriptionTextView = 2131362897;
      public static final int imageView70 = 2131363894;
      public static final int latitudeTextView = 2131364173;
      public static final int leku_address_et = 2131364245;
      public static final int leku_clear_search_image = 2131364246;
      public static final int leku_constraintlayout = 2131364247;
      public static final int leku_imageview = 2131364248;
      public static final int leku_imageview2 = 2131364249;
      public static final int leku_imageview3 = 2131364250;
      public static final int leku_imageview4 = 2131364251;
      public static final int leku_linearlayout = 2131364252;
      public static final int leku_name_et = 2131364253;
      public static final int leku_pincode_et = 2131364254;
      public static final int leku_search = 2131364255;
      public static final int leku_search_touch_zone = 2131364256;
      public static final int leku_textview = 2131364257;
      public static final int leku_textview2 = 2131364258;
      public static final int leku_textview3 = 2131364259;
      public static final int leku_textview4 = 2131364260;
      public static final int leku_view = 2131364261;
      public static final int leku_view1 = 2131364262;
      public static final int lineView = 2131364272;
      public static final int loading_progress_bar = 2131364341;
      public static final int locationParentLayout = 2131364364;
      public static final int location_info = 2131364369;
      public static final int longitudeTextView = 2131364379;
      public static final int map = 2131364404;
      public static final int markerToolTip = 2131364407;
      public static final int parent_layout = 2131364896;
      public static final int placeSearchProgressBar = 2131365020;
      public static final int search_frame_layout = 2131365499;
      public static final int search_result_list = 2131365505;
      public static final int shimmerLayout = 2131365622;
      public static final int street = 2131366457;
      public static final int submit_btn = 2131366485;
      public static final int titleTextView = 2131366987;
      public static final int upload_prescription = 2131367179;
      public static final int zipCode = 2131367458;

      private id() {}
   }

   public static final class layout {
      public static final int leku_activity_location_picker = 2131559860;
      public static final int leku_cant_find_address_bottom_sheet_dialog = 2131559861;
      public static final int leku_cant_find_location = 2131559862;
      public static final int leku_search_list_item = 2131559863;

      private layout() {}
   }

   public static final class menu {
      public static final int leku_toolbar_menu = 2131689477;

      private menu() {}
   }

   public static final class raw {
      public static final int leku_style_string = 2131951644;

      private raw() {}
   }

   public static final class string {
      public static final int hello_blank_fragment = 2132017515;
      public static final int leku_accessibility_my_location_button_description = 2132017533;
      public static final int leku_accessibility_remove_current_location = 2132017534;
      public static final int leku_accessibility_satellite_button_description = 2132017535;
      public static final int leku_app_name = 2132017536;
      public static final int leku_coordinates = 2132017537;
      public static final int leku_formatted_address = 2132017538;
      public static final int leku_latitude = 2132017539;
      public static final int leku_load_location_error = 2132017540;
      public static final int leku_longitude = 2132017541;
      public static final int leku_network_resource = 2132017542;
      public static final int leku_no_geocoder_available = 2132017543;
      public static final int leku_no_search_results = 2132017544;
      public static final int leku_search_hint = 2132017545;
      public static final int leku_title_activity_location_picker = 2132017546;
      public static final int leku_toolbar_action_voice_title = 2132017547;
      public static final int leku_unknown_location = 2132017548;
      public static final int leku_use_this_location = 2132017549;
      public static final int leku_voice_search_extra_language = 2132017550;
      public static final int leku_voice_search_promp = 2132017551;

      private string() {}
   }

   public static final class xml {
      public static final int leku_searchable = 2132279300;

      private xml() {}
   }
}
