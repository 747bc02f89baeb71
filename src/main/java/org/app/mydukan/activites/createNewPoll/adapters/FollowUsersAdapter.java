/*
 * Shows follow requests as rows with a name and a checkbox, and keeps a list of the users whose
 * boxes are ticked. Each bind first detaches the checkbox listener, then restores the checked
 * state from the selection, then installs a listener that adds or removes that row's user. Callers
 * read the result through getSelectedUsers.
 */
package org.app.mydukan.activites.createNewPoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;

public class FollowUsersAdapter extends RecyclerView.Adapter<FollowUsersAdapter.UserViewHolder> {
    List<FollowUserRequest> followRequests;
    /**
     * Starts empty and grows as boxes are ticked. Membership is tested with contains and remove,
     * so it depends on how Network_User defines equality.
     */
    List<Network_User> selectedUsers = new ArrayList<>();
    Context context;

    public FollowUsersAdapter(Context context, List<FollowUserRequest> followRequests) {
        this.context = context;
        this.followRequests = followRequests;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the hashtag row layout, so the checkbox and name ids below come from that layout.
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hashtags_items, parent, false));
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        holder.nameText.setText(followRequests.get(position).getUser().getName());
        // The listener is detached before setChecked so that restoring state on a recycled row
        // does not run the previous row's listener and change the wrong user's selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        // A row shows as checked only if its user is already selected. For example, a user ticked
        // at row 3 and scrolled off screen is ticked again when row 3 is rebound.
        holder.checkBox.setChecked(selectedUsers.contains(followRequests.get(position).getUser()));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectedUsers.add(followRequests.get(position).getUser());
                } else {
                    // Unticking removes the first entry equal to this row's user.
                    selectedUsers.remove(followRequests.get(position).getUser());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return followRequests.size();
    }

    /**
     * Returns the adapter's own list, so it reflects any later taps.
     */
    public List<Network_User> getSelectedUsers() {
        return selectedUsers;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox checkBox;
        AppCompatTextView nameText;

        public UserViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.hashtagCheckbox);
            nameText = itemView.findViewById(R.id.hashtagsName);
        }
    }
}
