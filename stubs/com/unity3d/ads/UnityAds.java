package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Unity Ads SDK, which no registry serves: the members the app calls, no network.
 * No ad is ready until load() is called for its placement; a shown ad closes at once.
 */
public final class UnityAds {
    private static final Set<String> loaded = new HashSet<>();

    /**
     * Ready at once, with no initialize call or network fetch as Unity Ads needs.
     */
    public static void load(String placementId) {
        loaded.add(placementId);
    }

    public static boolean isReady(String placementId) {
        return loaded.contains(placementId);
    }

    /**
     * Ignores the activity and readiness and completes at once; Unity Ads reports completion only
     * after the ad closes.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        loaded.remove(placementId);
        listener.onUnityAdsShowComplete(placementId);
    }
}
