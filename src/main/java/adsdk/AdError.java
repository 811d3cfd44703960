package adsdk;

/** 
 * Error reported by the ad manager. 
 */
public final class AdError {

  /**
   * Builds an error with a message and no cause.
   */
  public static AdError create(String message) {
    return new AdError(message, null);
  }

  public AdError(String message, Throwable cause) {

  }
}
