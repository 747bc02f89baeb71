package org.app.mydukan.adapters2;

import android.content.DialogInterface;
import android.view.View;

import org.app.mydukan.activites.CreatePriceList.PostListActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.profile.ProfileActivity;

/**
 * On confirmation, the comment id goes to the host activity chosen by source: home and profile
 * call their load methods with the id, and price_list calls deleteComment. "home" on another
 * screen than HomeActivity does nothing. The action panel closes for every source.
 */
class DeleteYesListener implements DialogInterface.OnClickListener {
    final DeleteClickListener listener;
    DeleteYesListener(DeleteClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener.adapter.source.equalsIgnoreCase("home") && listener.adapter.activity instanceof HomeActivity) {
            HomeActivity homeActivity = ((HomeActivity) listener.adapter.activity);
            homeActivity.loadCommentsForPost(listener.request.getId());
        } else if (listener.adapter.source.equalsIgnoreCase("profile")) {
            ProfileActivity profileActivity = ((ProfileActivity) listener.adapter.activity);
            profileActivity.loadComments(listener.request.getId());
        } else if (listener.adapter.source.equalsIgnoreCase("price_list")) {
            PostListActivity postListActivity = ((PostListActivity) listener.adapter.activity);
            postListActivity.deleteComment(listener.request.getId());
        }
        listener.binding.detailsLayout.setVisibility(View.GONE);
        listener.binding.iconImage.setVisibility(View.VISIBLE);
    }
}
