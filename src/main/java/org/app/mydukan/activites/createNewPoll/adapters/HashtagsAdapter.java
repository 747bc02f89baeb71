/*
 * Lists hashtags as checkbox rows and records which ones are ticked. On each bind the checkbox
 * listener is cleared, the checked state is restored from selectedHashtags, and a new listener is
 * installed that adds or removes that row's hashtag. HashtagsBottomSheet fills the shared hashtags
 * list, calls notifyDataSetChanged and reads the outcome through getSelectedHashtags.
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
import org.app.mydukan.models.CreatePostModel.Hashtag;

public class HashtagsAdapter extends RecyclerView.Adapter<HashtagsAdapter.HashtagViewHolder> {
    List<Hashtag> hashtags;
    /**
     * Holds the ticked hashtags in the order they were ticked. contains and remove rely on Hashtag
     * equality.
     */
    List<Hashtag> selectedHashtags = new ArrayList<>();
    Context context;

    public HashtagsAdapter(Context context, List<Hashtag> hashtags) {
        this.context = context;
        this.hashtags = hashtags;
    }

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HashtagViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hashtags_items, parent, false));
    }

    @Override
    public void onBindViewHolder(final HashtagViewHolder holder,final int position) {
        holder.nameText.setText(hashtags.get(position).getHashtag());
        // Clearing the listener first keeps setChecked on a recycled row from changing the
        // selection of the row that view showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        // For example, a hashtag that was ticked, scrolled away and scrolled back appears ticked
        // again, because it is still in selectedHashtags.
        holder.checkBox.setChecked(selectedHashtags.contains(hashtags.get(position)));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    selectedHashtags.add(hashtags.get(position));
                }else{
                    selectedHashtags.remove(hashtags.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hashtags.size();
    }
    /**
     * Returns the selection list itself, not a copy. The bottom sheet passes it straight into the
     * poll request.
     */
    public List<Hashtag> getSelectedHashtags() {
        return selectedHashtags;
    }

    public class HashtagViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox checkBox;
        AppCompatTextView nameText;

        public HashtagViewHolder(View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.hashtagCheckbox);
            nameText=itemView.findViewById(R.id.hashtagsName);
        }
    }
}
