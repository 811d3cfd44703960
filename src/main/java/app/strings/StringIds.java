/*
 * Groups int ids as public static final fields that callers read directly; the final class
 * declares no methods and keeps no other state. Every field except ellipsis gets a literal value
 * at its declaration, while ellipsis is set later by the static initializer at the end.
 */
package app.strings;

/**
 * App string ids.
 */
public final class StringIds {
  /**
   * Each field here with a literal initializer is a compile-time constant, so Java copies its
   * value into every class that reads it; changing a value means recompiling those readers as
   * well.
   */
  public static final int bottom_sheet_behavior = 2131886131;

  public static final int fab_transformation_scrim_behavior = 2131886255;

  public static final int fab_transformation_sheet_behavior = 2131886256;

  /**
   * Declared blank, so this is not a constant variable: readers load it from this class at run
   * time, and it cannot serve as a switch case label or inside another constant expression.
   */
  public static final int ellipsis;

  public static final int abc_action_bar_home_description = 2131886091;

  public static final int abc_action_bar_up_description = 2131886092;

  public static final int abc_action_menu_overflow_description = 
      2131886093;

  public static final int abc_action_mode_done = 2131886094;

  public static final int abc_activity_chooser_view_see_all = 2131886095;

  public static final int abc_activitychooserview_choose_application = 
      2131886096;

  public static final int abc_capital_off = 2131886097;

  public static final int abc_capital_on = 2131886098;

  public static final int abc_menu_alt_shortcut_label = 2131886099;

  public static final int abc_menu_ctrl_shortcut_label = 2131886100;

  public static final int abc_menu_delete_shortcut_label = 2131886101;

  public static final int abc_menu_enter_shortcut_label = 2131886102;

  public static final int abc_menu_function_shortcut_label = 2131886103;

  public static final int abc_menu_meta_shortcut_label = 2131886104;

  public static final int abc_menu_shift_shortcut_label = 2131886105;

  public static final int abc_menu_space_shortcut_label = 2131886106;

  public static final int abc_menu_sym_shortcut_label = 2131886107;

  public static final int abc_prepend_shortcut_label = 2131886108;

  public static final int abc_search_hint = 2131886109;

  public static final int abc_searchview_description_clear = 2131886110;

  public static final int abc_searchview_description_query = 2131886111;

  public static final int abc_searchview_description_search = 2131886112;

  public static final int abc_searchview_description_submit = 2131886113;

  public static final int abc_searchview_description_voice = 2131886114;

  public static final int abc_shareactionprovider_share_with = 2131886115;

  public static final int abc_shareactionprovider_share_with_application = 
      2131886116;

  public static final int abc_toolbar_collapse_description = 2131886117;

  public static final int search_menu_title = 2131886461;

  public static final int status_bar_notification_info_overflow = 
      2131886480;

  public static final int character_counter_content_description = 
      2131886137;

  public static final int character_counter_pattern = 2131886139;

  public static final int password_toggle_content_description = 2131886412;

  public static final int path_password_eye = 2131886413;

  public static final int path_password_strike_through = 2131886416;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886280;

  public static final int appbar_scrolling_view_behavior = 2131886122;

  public static final int mtrl_chip_close_icon_content_description = 
      2131886359;

  public static final int nav_app_bar_open_drawer_description = 
      2131886397;

  public static final int nav_app_bar_navigate_up_description = 
      2131886396;

  public static final int path_password_eye_mask_visible = 2131886415;

  public static final int path_password_eye_mask_strike_through = 
      2131886414;

  public static final int app_name = 2131886121;

  static {
    // The static initializer must assign the blank final exactly once; dropping this line or
    // adding a second assignment fails compilation. It runs on class initialization, which reading
    // ellipsis triggers but reading the inlined constants does not.
    ellipsis = 2131886179;
  }
}
