package com.unity3d.ads;

/** Part of the Unity Ads stand-in (see UnityAds): told when a shown ad closes. */
public interface IUnityAdsShowListener {
    /**
     * Unlike Unity Ads, takes no completion state and has no other callbacks.
     */
    void onUnityAdsShowComplete(String placementId);
}
