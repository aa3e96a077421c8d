/*
 * Click handler on the finish screen that first logs the FinishActivity:BtnMore event through
 * reportEvent and then opens the developer store page with IntentUtils.openDeveloperPage.
 */
package app.listeners;

import android.view.View;

import app.util.IntentUtils;

import org.mapsandmods.armor.screens.ModFinActivity;

public final class FinishMoreListener implements View.OnClickListener {
    public final ModFinActivity modFinActivity;

    public FinishMoreListener(ModFinActivity modFinActivity) {
        this.modFinActivity = modFinActivity;
    }

    @Override
    public final void onClick(View v) {
        modFinActivity.reportEvent("FinishActivity:BtnMore");
        IntentUtils.openDeveloperPage(modFinActivity);
    }
}
