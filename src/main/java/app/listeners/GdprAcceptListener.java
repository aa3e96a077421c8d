/*
 * Click handler for the consent panel on PPActivity: it records acceptance in shared preferences,
 * hides the panel and lets the activity continue through proceed.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.mapsandmods.armor.screens.PPActivity;

public final class GdprAcceptListener implements View.OnClickListener {
    public final PPActivity ppActivity;

    public GdprAcceptListener(PPActivity ppActivity) {
        this.ppActivity = ppActivity;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = ppActivity.getSharedPreferences("", Context.MODE_PRIVATE).edit();
        editor.putBoolean("IS_GDPR_SHOW", false);
        // commit writes synchronously, so IS_GDPR_SHOW is already false on disk before proceed
        // runs.
        editor.commit();
        ppActivity.binding.gdprPanel.setVisibility(View.GONE);
        ppActivity.proceed();
    }
}
