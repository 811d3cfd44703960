// Player details that can be handed to the ad manager (AdManager.setPlayerMetaData).
package adsdk;

/**
 * Holds no fields or methods, so an instance carries no player details.
 */
public final class PlayerMetaData {
}
