package org.app.mydukan.utils;

import com.google.android.gms.tasks.d_2;

import org.app.mydukan.activites.home.HomeActivity;

/**
 * Called with an exception from the link task. It hides the progress that InviteShareClickListener
 * showed on its HomeActivity.
 */
class ShareLinkFailureListener implements d_2 {
    final InviteShareClickListener clickListener;

    ShareLinkFailureListener(InviteShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(Exception e) {
        ((HomeActivity) clickListener.activity).dismissProgress();
    }

}
