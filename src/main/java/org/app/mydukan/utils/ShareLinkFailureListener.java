/*
 * Failure listener for the short-link task started by InviteShareClickListener; it hides the
 * progress indicator by casting that listener's activity to HomeActivity.
 */
package org.app.mydukan.utils;

import com.google.android.gms.tasks.OnFailureListener;

import org.app.mydukan.activites.home.HomeActivity;

class ShareLinkFailureListener implements OnFailureListener {
    final InviteShareClickListener clickListener;

    ShareLinkFailureListener(InviteShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(Exception e) {
        ((HomeActivity) clickListener.activity).dismissProgress();
    }

}
