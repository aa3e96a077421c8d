/*
 * Binds the help layout's root and its subject field, body field and send button, looking each up
 * once by id so screens reach them as plain fields. inflate builds the view tree and hands it to
 * bind, which wraps it.
 */
package org.mapsandmods.armor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.mapsandmods.armor.R;

/** The view binding of layout/activity_help, in the form that view binding generates. */
public final class ActivityHelpBinding {
    private final LinearLayout rootView;
    public final EditText bodyText;
    public final Button sendButton;
    public final EditText subjectText;

    private ActivityHelpBinding(LinearLayout rootView) {
        this.rootView = rootView;
        bodyText = rootView.findViewById(R.id.body_text);
        sendButton = rootView.findViewById(R.id.send_button);
        subjectText = rootView.findViewById(R.id.subject_text);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        // With no parent the root is not attached anywhere; the caller passes getRoot() to
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_help, null, false));
    }

    public static ActivityHelpBinding bind(View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityHelpBinding((LinearLayout) rootView);
    }
}
