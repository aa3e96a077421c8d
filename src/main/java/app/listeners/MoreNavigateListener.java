/*
 * Click handler that opens MoreActivity and then finishes the held activity, replacing the current
 * screen instead of stacking on it, with no interstitial.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.BaseActivity;
import org.mapsandmods.armor.screens.MoreActivity;

public final class MoreNavigateListener implements View.OnClickListener {
    public final BaseActivity activity;

    public MoreNavigateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openScreen(MoreActivity.class);
        activity.finish();
    }
}
