/*
 * Click handler that forwards every tap on its view to the held activity's onBackPressed, so the
 * button acts like the Back key.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.BaseActivity;

public final class BackListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
