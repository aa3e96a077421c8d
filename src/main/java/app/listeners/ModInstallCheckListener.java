/*
 * Click handler on the install screen that checks whether the target game package is installed
 * before moving on. If it is missing, it logs ModInstActivity:NoMcpe and shows a dialog with only
 * a close button. Otherwise it goes to startFinish, sometimes through an interstitial.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import org.mapsandmods.armor.R;
import org.mapsandmods.armor.screens.ModInstActivity;

public final class ModInstallCheckListener implements View.OnClickListener {
    public final ModInstActivity modInstActivity;

    public ModInstallCheckListener(ModInstActivity modInstActivity) {
        this.modInstActivity = modInstActivity;
    }

    @Override
    public final void onClick(View v) {
        PackageManager pm = modInstActivity.getPackageManager();
        boolean isMcpeInstalled;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the package is installed; flags 0 asks for no extra data.
            pm.getPackageInfo("com.mojang.minecraftpe", 0);
            isMcpeInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isMcpeInstalled = false;
        }
        if (!isMcpeInstalled) {
            modInstActivity.reportEvent("ModInstActivity:NoMcpe");
            AlertDialog.Builder builder = new AlertDialog.Builder(modInstActivity);
            // The negative button has a null listener, so tapping close only dismisses the dialog
            // and the user stays on this screen.
            builder
                    .setTitle(modInstActivity.getString(R.string.no_mcpe_title))
                    .setMessage(R.string.no_mcpe_message)
                    .setNegativeButton(modInstActivity.getString(R.string.close), null)
            ;
            builder.create().show();
        }
        else {
            // Реклама показывается примерно в половине случаев
            if (modInstActivity.hasAds() && (Math.random() >= 0.5)) {
                if (!modInstActivity.showInterstitial("startFinish")) {
                    modInstActivity.startFinish();
                }
            }
            else
                modInstActivity.startFinish();
        }
    }
}
