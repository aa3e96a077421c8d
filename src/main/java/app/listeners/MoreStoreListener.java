package app.listeners;

import android.view.View;

import app.util.IntentUtils;

import org.mapsandmods.armor.screens.MoreActivity;

public final class MoreStoreListener implements View.OnClickListener {
    public final MoreActivity moreActivity;

    public MoreStoreListener(MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the developer page that IntentUtils chooses from the developer_page resource.
        IntentUtils.openDeveloperPage(moreActivity);
    }
}
