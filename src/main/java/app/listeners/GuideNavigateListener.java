/*
 * Click handler that leads to startGuide on the held activity. With ads on, it first calls
 * showInterstitial with the tag startGuide and calls startGuide itself only if that returns false.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.BaseActivity;

public final class GuideNavigateListener implements View.OnClickListener {
    public final BaseActivity activity;

    public GuideNavigateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.hasAds()) {
            if (!activity.showInterstitial("startGuide")) {
                activity.startGuide();
            }
        }
        else
            activity.startGuide();
    }
}
