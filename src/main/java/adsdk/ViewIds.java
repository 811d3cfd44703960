/*
 * Exposes the R.id values of views in the ad layouts, such as video, progress, icon and web view,
 * as public static fields read when the class initializes.
 */
package adsdk;

/**
 * ID values for layout views making up the ad UI in the ad SDK.
 */
public final class ViewIds {

  /**
   * The field keeps the resource's spelling, containter, so it must match the id name used in the
   * layouts.
   */
  public static final int containter = R.id.containter;

  public static final int content = R.id.content;

  public static final int video = R.id.video;

  public static final int details = R.id.details;

  public static final int download_button = R.id.download_button;

  public static final int progress = R.id.progress;

  public static final int icon = R.id.icon;

  public static final int title = R.id.title;

  public static final int reviews_count = R.id.reviews_count;

  public static final int image = R.id.image;

  public static final int exit_button = R.id.exit_button;

  public static final int duration_text = R.id.duration_text;

  public static final int webView = R.id.webView;
}
