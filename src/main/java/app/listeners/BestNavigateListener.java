/*
 * Click handler that opens BestActivity and then finishes the held activity, so the new screen
 * replaces this one instead of stacking on it.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.BaseActivity;
import org.mapsandmods.armor.screens.BestActivity;

public final class BestNavigateListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BestNavigateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openScreen(BestActivity.class);
        activity.finish();
    }
}
