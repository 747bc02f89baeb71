/*
 * Shows a non-cancelable invite dialog whose two text lines come from the first InviteDialog entry
 * in the stored media data. It has a close icon and an invite button, and the button is handled by
 * InviteShareClickListener.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.business.InviteDialog;
import org.app.mydukan.prefs.AppPreferences;

public class InviteDialogHelper {
    public void showInviteDialog(Activity activity) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.template_invite_popup);

        TextView txtText = dialog.findViewById(R.id.text_1);
        TextView txtSubtext = dialog.findViewById(R.id.text_2);

        // Any exception while reading the stored data is printed and leaves the layout's own texts
        // in place.
        try {
            List<InviteDialog> inviteDialogs;
            ComponentsMap components = AppPreferences.getMediaData(activity).getComponentsMap();
            inviteDialogs = components.getInviteDialog();
            // Only the first entry is used; an empty or missing list keeps the layout texts.
            if (components != null && inviteDialogs != null && inviteDialogs.size() > 0) {
                txtText.setText(inviteDialogs.get(0).getText());
                txtSubtext.setText(inviteDialogs.get(0).getSubText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button btnInvite = dialog.findViewById(R.id.btn_dialog);
        ImageView ivClose = dialog.findViewById(R.id.img_Cancel);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The listener receives this dialog so it can dismiss it once sharing starts.
        btnInvite.setOnClickListener(new InviteShareClickListener(this, activity, dialog));
        dialog.show();
    }

}
