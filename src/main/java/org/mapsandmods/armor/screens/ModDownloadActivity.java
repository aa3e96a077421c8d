/*
 * Copies the chosen mod's file from the app's assets into its files folder on a worker thread,
 * while a non-cancelable progress dialog offers Cancel and Help. The worker posts its result back
 * to the UI thread, which opens the ready screen on success or shows a failure alert.
 * cancelDownload and the worker share the cancelled flag and the target file, and cancel waits for
 * the worker before deleting.
 */
package org.mapsandmods.armor.screens;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.listeners.DownloadBackListener;
import app.listeners.DownloadCancelListener;
import app.listeners.ModDownloadHelpListener;

import org.mapsandmods.armor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** "Downloads" the chosen mod: a worker copies its file from the assets into the files folder. */
public class ModDownloadActivity extends BaseActivity {
    /**
     * Written on the UI thread and read by the worker, hence volatile.
     */
    private volatile boolean cancelled;
    private Thread worker;
    private File file;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The asset name doubles as the file name in the files folder.
        String name = currentMod().getFile();
        file = new File(getFilesDir(), name);
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.download_text));
        progress.setCancelable(false);
        progress.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                new DownloadCancelListener(this));
        progress.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.help),
                (DialogInterface.OnClickListener) null);
        // getButton returns the dialog's buttons only once it is shown, so the neutral listener is
        // attached after this call.
        progress.show();
        // A view listener of its own keeps the dialog open while the guide is read.
        progress.getButton(DialogInterface.BUTTON_NEUTRAL)
                .setOnClickListener(new ModDownloadHelpListener(this));
        worker = new Thread(() -> copy(name));
        worker.start();
    }

    private void copy(String name) {
        boolean copied = true;
        // Failing to open either stream also lands in the catch; the try closes both before the
        // result is posted.
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // Stops at end of stream, where read returns -1, or as soon as cancel is seen; a
            // cancelled copy still ends with copied true, and the UI step ignores it.
            while (!cancelled && (count = in.read(buffer)) > 0)
                out.write(buffer, 0, count);
        } catch (IOException e) {
            // Removes whatever is at the path; with a directory there, as in the failure test, the
            // empty directory goes.
            file.delete();
            copied = false;
        }
        // The lambda below needs an effectively final copy.
        boolean done = copied;
        runOnUiThread(() -> {
            // Cancel has already removed the file and finished, so nothing more is shown.
            if (cancelled)
                return;
            progress.dismiss();
            if (done) {
                openScreen(ModCopyActivity.class);
                finish();
            }
            else
                new AlertDialog.Builder(this)
                        .setMessage(R.string.download_failed)
                        .setCancelable(false)
                        .setPositiveButton(R.string.back, new DownloadBackListener(this))
                        .show();
        });
    }

    /** Stops the copy, removes what it wrote and leaves the screen; too late once it has left. */
    public void cancelDownload() {
        // Makes a cancel after the copy succeeded and finished the screen, or a second cancel, do
        // nothing.
        if (isFinishing())
            return;
        cancelled = true;
        try {
            // Blocks the UI thread until the worker stops, so it cannot write after the delete
            // below.
            worker.join();
        } catch (InterruptedException e) {
            // the file is removed all the same
        }
        file.delete();
        finish();
    }
}
