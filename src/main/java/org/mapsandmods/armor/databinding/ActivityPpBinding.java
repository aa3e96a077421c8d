/*
 * Binds the consent layout's root, accept button, consent panel and privacy link by id, so
 * PPActivity can show the panel and wire its clicks through fields. inflate builds the tree and
 * bind wraps it.
 */
package org.mapsandmods.armor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mapsandmods.armor.R;

/** The view binding of layout/activity_pp, in the form that view binding generates. */
public final class ActivityPpBinding {
    private final LinearLayout rootView;
    public final Button acceptButton;
    public final LinearLayout gdprPanel;
    public final TextView privacyLink;

    private ActivityPpBinding(LinearLayout rootView) {
        this.rootView = rootView;
        acceptButton = rootView.findViewById(R.id.accept_button);
        // Looked up here whether or not it is shown; PPActivity makes it visible only while
        // consent is still due.
        gdprPanel = rootView.findViewById(R.id.gdpr_panel);
        privacyLink = rootView.findViewById(R.id.privacy_link);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pp, null, false));
    }

    public static ActivityPpBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityPpBinding((LinearLayout) rootView);
    }
}
