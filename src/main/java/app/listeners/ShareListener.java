/*
 * Click handler that shares a plain-text message about this app through the system chooser, titled
 * with the share_title string.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import org.mapsandmods.armor.R;
import org.mapsandmods.armor.screens.BaseActivity;

public final class ShareListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ShareListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every **store_link** placeholder in share_text is replaced by the store details address
        // built from this app's package name. Text without the placeholder is shared unchanged.
        String shareBody = activity.getString(R.string.share_text).replace("**store_link**",
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.share_title));
        activity.startActivity(shareIntent);
    }
}
