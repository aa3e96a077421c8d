/*
 * Runnable that sleeps delayMillis on its own thread and then hands a PrivacyNextRunnable to the
 * PPActivity's UI thread.
 */
package app.listeners;

import org.mapsandmods.armor.screens.PPActivity;

public final class DelayedRunnable implements Runnable {
    public final PPActivity ppActivity;
    public final int delayMillis;

    public DelayedRunnable(PPActivity ppActivity, int delayMillis) {
        this.ppActivity = ppActivity;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // An interrupt only ends the wait early, and the post below still runs.
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            // ничего не делаем
        }
        ppActivity.runOnUiThread(new PrivacyNextRunnable(ppActivity));
    }
}
