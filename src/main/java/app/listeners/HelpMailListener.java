/*
 * Click handler that builds a mailto intent addressed to the support_email string, fills it from
 * the help screen's subject and body fields, and shows a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.mapsandmods.armor.R;
import org.mapsandmods.armor.screens.HelpActivity;

public final class HelpMailListener implements View.OnClickListener {
    public final HelpActivity helpActivity;

    public HelpMailListener(HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(
                    Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", helpActivity.getString(R.string.support_email), null)
            );
            intent.putExtra(Intent.EXTRA_SUBJECT, helpActivity.binding.subjectText.getText().toString());
            intent.putExtra(Intent.EXTRA_TEXT, helpActivity.binding.bodyText.getText().toString());
            // A null chooser title means no custom heading. Any exception while building or
            // starting the intent is caught below and ignored, so a failure leaves the help screen
            // unchanged.
            helpActivity.startActivity(Intent.createChooser(intent, null));
        }
        catch (Exception e) {
            // Ничего не делаем
        }
    }
}
