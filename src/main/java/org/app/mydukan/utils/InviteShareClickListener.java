/*
 * Handles the invite button. It builds a follow link from the user's stored id, name and photo,
 * asks Firebase Dynamic Links for a short version, and opens the system share chooser with it. The
 * activity must be a HomeActivity, because progress is shown and hidden through casts to that
 * type; ShareLinkFailureListener reads the activity field for the same reason. The invite dialog
 * is dismissed right after the request is sent, before the link arrives.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.prefs.AppPreferences;

class InviteShareClickListener implements View.OnClickListener {
   final  Activity activity;
   final  Dialog dialog;

    InviteShareClickListener(InviteDialogHelper dialogHelper, Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Missing preferences default to empty strings, so the payload still carries every key,
        // with empty values.
        String userProfileId = AppPreferences.getStringWithDefault(activity, "userId", "");
        String ProfileImage = AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");
        String userName = AppPreferences.getStringWithDefault(activity, "AccountName", "");

        String userData = "userName="
                + userName
                + "&userProfileId="
                + userProfileId
                + "&fromBrowser="
                + true
                + "&isHashTagFollow="
                + false
                + "&ProfileImage="
                + ProfileImage;

        // The query-style payload goes through HashUtils.encode and becomes the path of a follow
        // URL whose host comes from R.string.app_link.
        String encryptedUserData = HashUtils.encode(userData);
        String shareFollowLink = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/follow/" + encryptedUserData;
        ((HomeActivity) activity).showProgress();
        DynamicLink.Builder dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink();
        dynamicLink.setLink(Uri.parse(shareFollowLink));
        dynamicLink.setDomainUriPrefix("https://storefront.example");
        Task<ShortDynamicLink> shortLinkTask = dynamicLink.buildShortDynamicLink();
        shortLinkTask.addOnFailureListener(new ShareLinkFailureListener(this));
        // Bound to the activity, so the callback is dropped if the activity stops before the link
        // task completes; the else branch and ShareLinkFailureListener both hide the progress
        // indicator.
        shortLinkTask.addOnCompleteListener(activity, (OnCompleteListener<ShortDynamicLink>) task -> {
            if (task.isSuccessful()) {
                ((HomeActivity) activity).dismissProgress();
                Uri shortLink = task.getResult().getShortLink();
                Uri previewLink = task.getResult().getPreviewLink();
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Please Click this link to follow me on Storefront to get updated posts & price lists\n\n " + "" + shortLink);
                // If no app can handle a plain-text send, a toast is shown instead of the chooser.
                if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(sendIntent, "Share link using"));
                } else {
                    Toast.makeText(activity, "whatsapp not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                ((HomeActivity) activity).dismissProgress();
            }
        });
        dialog.dismiss();
    }
}
