package com.pritezo.fitcloud.sdk;

public final class R {
  private R() {}

  public static final class attr {
    public static int dv_background_none_color = 2130969148;
    public static int dv_background_scale_type = 2130969149;
    public static int dv_background_src = 2130969150;
    public static int dv_check_enabled = 2130969151;
    public static int dv_check_line_color = 2130969152;
    public static int dv_check_line_padding = 2130969153;
    public static int dv_check_line_width = 2130969154;
    public static int dv_checked = 2130969155;
    public static int dv_shape = 2130969156;
    public static int dv_shape_corners = 2130969157;
    public static int dv_shape_height = 2130969158;
    public static int dv_shape_width = 2130969159;
    public static int dv_style_base_on_width = 2130969160;
    public static int dv_style_position = 2130969161;
    public static int dv_style_src = 2130969162;

    private attr() {}
  }

  public static final class drawable {
    public static int fc_dial_custom_default_bg = 2131231533;

    public static int fc_dial_custom_style_black = 2131231534;

    public static int fc_dial_custom_style_gray = 2131231535;

    public static int fc_dial_custom_style_green = 2131231536;

    public static int fc_dial_custom_style_white = 2131231537;

    public static int fc_dial_custom_style_yellow = 2131231538;

    private drawable() {}
  }

  public static final class Id {
    public static int auto_crop = 2131427473;
    public static int bottom = 2131427515;
    public static int center = 2131427833;
    public static int center_crop = 2131427837;
    public static int circle = 2131427871;
    public static int left = 2131428872;
    public static int rectangle = 2131429277;
    public static int right = 2131429313;
    public static int top = 2131429724;

    private Id() {}
  }

  public static final class styleable {
    public static int DialView_dv_background_none_color = 0;

    public static int DialView_dv_background_scale_type = 1;

    public static int DialView_dv_background_src = 2;

    public static int DialView_dv_check_enabled = 3;

    public static int DialView_dv_check_line_color = 4;

    public static int DialView_dv_check_line_padding = 5;

    public static int DialView_dv_check_line_width = 6;

    public static int DialView_dv_checked = 7;

    public static int DialView_dv_shape = 8;

    public static int DialView_dv_shape_corners = 9;

    public static int DialView_dv_shape_height = 10;

    public static int DialView_dv_shape_width = 11;

    public static int DialView_dv_style_base_on_width = 12;

    public static int DialView_dv_style_position = 13;

    public static int DialView_dv_style_src = 14;

    public static int[] DialView = {
      2130969148, 2130969149, 2130969150, 2130969151,
      2130969152, 2130969153, 2130969154, 2130969155,
      2130969156, 2130969157, 2130969158, 2130969159,
      2130969160, 2130969161, 2130969162
    };

    private styleable() {}
  }
}
