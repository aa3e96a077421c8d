/*
 * Click handler that leads to startMain on the held activity. With ads on, it first calls
 * showInterstitial with the tag startMain and calls startMain itself only if that returns false.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.BaseActivity;

public final class MainNavigateListener implements View.OnClickListener {
    public final BaseActivity activity;

    public MainNavigateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.hasAds()) {
            if (!activity.showInterstitial("startMain")) {
                activity.startMain();
            }
        }
        else
            activity.startMain();
    }
}
