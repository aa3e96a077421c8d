/*
 * UI-thread step posted by DelayedRunnable. With ads on, it calls showInterstitial with the tag
 * next, and it calls openNext itself only if that returns false.
 */
package app.listeners;

import org.mapsandmods.armor.screens.PPActivity;

public final class PrivacyNextRunnable implements Runnable {
    public final PPActivity ppActivity;

    public PrivacyNextRunnable(PPActivity ppActivity) {
        this.ppActivity = ppActivity;
    }

    @Override
    public final void run() {
        if (ppActivity.hasAds()) {
            if (!ppActivity.showInterstitial("next")) {
                ppActivity.openNext();
            }
        }
        else
            ppActivity.openNext();
    }
}
