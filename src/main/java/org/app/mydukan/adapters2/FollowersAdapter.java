/*
 * Renders a list of follower rows, each with a checkbox, a name, a user type and a profile
 * picture, and records which rows the user ticks. The list passed in supplies both the shown user
 * details and the selection flags. getView reuses recycled rows through a ViewHolder. Each
 * checkbox change is written straight into the model at the row position stored on that checkbox,
 * so callers read the selection back from the list they supplied.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingUserModel;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;

public class FollowersAdapter extends ArrayAdapter<FollowersModel>{
    private final Activity activity;
    /**
     * Holds the selected flags; the checkbox listener writes into it by row position.
     */
    private final List<FollowersModel> followers;
    /**
     * Supplies the displayed user details. It is set to the same list as followers, so both fields
     * index the same rows.
     */
    private List<FollowersModel> followingUsers;

    public FollowersAdapter(Activity activity, List<FollowersModel> contactList) {
        // The same layout id is inflated in getView, so the base adapter and getView agree on the
        // row view.
        super(activity, R.layout.template_selectfollwers, contactList);
        this.activity = activity;
        this.followers = contactList;
        this.followingUsers = contactList;
    }

    /* view holder for a follower row */
    static class ViewHolder {
        protected CheckBox checkBox;
        public TextView nameView, roleView;
        public ImageView profileImage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated row has its child views looked up and its listener attached. A
        // recycled row gets its holder back from the view tag, which avoids repeated findViewById
        // calls.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.template_selectfollwers, null);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = convertView.findViewById(R.id.check);
            viewHolder.nameView = convertView.findViewById(R.id.tv_Name);
            viewHolder.roleView = convertView.findViewById(R.id.tv_Role);
            viewHolder.profileImage = convertView.findViewById(R.id.img_Profile);

            // The listener is added once per inflated row and stays for every position the row is
            // later reused for. It must therefore find the current row from the checkbox tag, not
            // from a captured position.
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int rowPosition = (Integer) buttonView.getTag();
                    followers.get(rowPosition).setSelected(buttonView.isChecked());
                }
            });
            convertView.setTag(viewHolder);
            convertView.setTag(R.id.tv_Name, viewHolder.nameView);
            convertView.setTag(R.id.check, viewHolder.checkBox);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A row whose model has no following-user entry still binds, with an empty name and role.
        FollowingUserModel followingUserModel = followingUsers.get(position).getFollowingUserModel();
        if (followingUserModel != null && !DateHelper.isBlank(followingUserModel.getName())) {
            viewHolder.nameView.setText(followingUserModel.getName());
        } else {
            viewHolder.nameView.setText("");
        }

        // The position tag is set before setChecked on the next line because setChecked can fire
        // the listener. With the old tag still in place, a recycled row would copy this row's
        // checked state onto the row it showed before.
        viewHolder.checkBox.setTag(position);
        viewHolder.checkBox.setChecked(followers.get(position).isSelected());

        if (followingUserModel != null && !DateHelper.isBlank(followingUserModel.getUserMstTypeName())) {
            viewHolder.roleView.setText(followingUserModel.getUserMstTypeName());
        } else {
            viewHolder.roleView.setText("");
        }

        // A photo URL takes priority, a non-empty name falls back to a letter avatar, and with
        // neither the image view is hidden.
        if (followingUserModel != null && !DateHelper.isBlank(followingUserModel.getProfilePhotoUrl())) {
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity)
                    .load(followingUserModel.getProfilePhotoUrl());
            request.centerCrop();
            request.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(activity)});
            // The image is requested at 50 by 50 pixels before it is placed into the row's image
            // view.
            request.override(50, 50);
            request.into(viewHolder.profileImage);
        } else if (followingUserModel != null && followingUserModel.getName() != null && !"".equals(followingUserModel.getName())) {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            // The avatar shows the first character of the name, with a colour the generator picks
            // from the full name. For example, a name "abc" gives the letter "a".
            TextDrawable drawable = TextDrawable.builder().shape().build(String.valueOf(followingUserModel.getName().substring(0, 1)), generator.getColor(followingUserModel.getName()));
            viewHolder.profileImage.setImageDrawable(drawable);
        } else {
            viewHolder.profileImage.setVisibility(View.GONE);
        }

        return convertView;
    }
}
