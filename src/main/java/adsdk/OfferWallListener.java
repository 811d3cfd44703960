/*
 * Callbacks for offer-wall close, state changes and rewards by transaction ID.
 */
package adsdk;

public interface OfferWallListener {

  void onOfferWallClosed();

  void onOfferWallStateChanged(int offerWallState);

  void onOfferWallReward(int transactionId);
}
