package com.victor.widget.license.keyboard;

public final class R {
  private R() {}

  public static final class array {
    public static int truck_license_letter_arrays=0x7f030003;

    public static int truck_license_num_arrays=0x7f030004;

    private array() {}

  }

  public static final class drawable {
    public static int truck_license_shape_key_bg=0x7f08010f;

    private drawable() {}

  }

  public static final class id {
    public static int iv_truck_license_key_board_close=0x7f090116;

    public static int rv_truck_license_key_board_letter=0x7f0901f3;

    public static int rv_truck_license_key_board_num=0x7f0901f4;

    public static int tv_truck_license_keyboard_back=0x7f0902c6;

    public static int tv_truck_license_keyboard_num_or_letter=0x7f0902c7;

    private id() {}

  }

  public static final class layout {
    public static int truck_license_keyboard_back_item_layout=0x7f0c0094;

    public static int truck_license_keyboard_layout=0x7f0c0095;

    public static int truck_license_keyboard_num_or_letter_item_layout=0x7f0c0096;

    private layout() {}

  }

  public static final class mipmap {
    public static int truck_license_key_delete=0x7f0e004e;

    public static int truck_license_keyboard_close=0x7f0e004f;

    private mipmap() {}

  }

  public static final class raw {
    public static int truck_license_invalid_data=0x7f100000;

    private raw() {}

  }
}
