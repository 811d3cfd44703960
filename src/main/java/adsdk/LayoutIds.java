/*
 * Exposes the library's layout resource IDs as public static fields: ad screens, video and
 * web-view ads, close and skip buttons, and end cards. Each field is copied from R.layout when the
 * class initializes, so other code can reach these layouts through one class.
 */
package adsdk;

/**
 * Layout resource IDs for the ad UI in the ad SDK.
 */
public final class LayoutIds {

  public static final int com_adgem_activity_ad_end =
      R.layout.com_adgem_activity_ad_end;

  public static final int com_adgem_activity_video_ad =
      R.layout.com_adgem_activity_video_ad;

  public static final int com_adgem_activity_web_view_ad =
      R.layout.com_adgem_activity_web_view_ad;

  public static final int com_adgem_close_button =
      R.layout.com_adgem_close_button;

  public static final int com_adgem_custom_card_part1 =
      R.layout.com_adgem_custom_card_part1;

  public static final int com_adgem_custom_card_part2 =
      R.layout.com_adgem_custom_card_part2;

  public static final int com_adgem_fragment_ad_end_custom_card =
      R.layout.com_adgem_fragment_ad_end_custom_card;

  public static final int com_adgem_fragment_ad_end_image =
      R.layout.com_adgem_fragment_ad_end_image;

  public static final int com_adgem_skip_button =
      R.layout.com_adgem_skip_button;
}
