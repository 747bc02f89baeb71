/*
 * Lists the options of one poll, each with a checkbox for the current user's vote, the option
 * name, and its count shown as a percentage label and as progress. A checkbox tap flips the
 * option's userVoted flag and sends that one option to the poll vote service straight away.
 * Failures only raise a toast and leave the checkbox as tapped.
 */
package org.app.mydukan.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.models.CreatePostModel.PollResponse;
import org.app.mydukan.models.request.CreateVotePollRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollItemsAdapter extends RecyclerView.Adapter<PollItemsAdapter.PollItemViewHolder> {

    /**
     * Read from the post at construction; names and counts are read from this list, while vote
     * flags are read and written through post.getPollItems().
     */
    List<PollItem> pollItems;
    Context context;
    CreatePostRequest post;

    public PollItemsAdapter(Context _context, CreatePostRequest createPostRequest, boolean isVoteEnd) {
        this.context=_context;
        this.post=createPostRequest;
        this.pollItems=post.getPollItems();
    }

    @NonNull
    @Override
    public PollItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.adapter_poll_items,parent,false);

        return new PollItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PollItemViewHolder holder, int position) {

        // The checkbox is set from the stored flag on every bind, so a recycled row never keeps
        // another option's tick.
        if(post.getPollItems().get(position).getUserVoted())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);


        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Toggle: a voted option is unticked and cleared, any other is ticked and marked;
                // a request is sent in both cases.
                if (post.getPollItems().get(position).getUserVoted()){
                    holder.checkBox.setChecked(false);
                    post.getPollItems().get(position).setUserVoted(false);
                }else {
                    holder.checkBox.setChecked(true);
                    post.getPollItems().get(position).setUserVoted(true);
                }

                // The request carries the option object itself, which already holds the new
                // userVoted value.
                CreateVotePollRequest createPollRequest=new CreateVotePollRequest();
                PollItem item=pollItems.get(position);
                createPollRequest.setPollItem(item);
                submitVote(createPollRequest);



            }
        });

        // A missing option name is shown as "no".
        if(pollItems.get(position).getItemName()!=null)
            holder.itemNameView.setText(pollItems.get(position).getItemName());
        else
            holder.itemNameView.setText("no");


                // The count is shown as a percentage, for example 40 gives "40%"; a null count
                // gives "0%" and progress 0.
                if(pollItems.get(position).getCount()!=null)
                    holder.percentView.setText(pollItems.get(position).getCount()+"%");
                else
                    holder.percentView.setText("0%");
            holder.progressBar.setProgress(pollItems.get(position).getCount()!=null ? pollItems.get(position).getCount() : 0);

    }

    @Override
    public int getItemCount() {
        return pollItems.size();
    }

    public class PollItemViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ProgressBar progressBar;
        AppCompatTextView itemNameView,percentView;

        public PollItemViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox=itemView.findViewById(R.id.checkboxPollItems);
            progressBar=itemView.findViewById(R.id.progressbar);
            itemNameView=itemView.findViewById(R.id.pollItemName);
            percentView=itemView.findViewById(R.id.pollItemPercent);
        }
    }


    /**
     * votePoll takes a list, so the single request is wrapped in one, and the auth token comes
     * from the DateHelper.authKey preference.
     */
    public void submitVote(CreateVotePollRequest createPollRequest){

        List<CreateVotePollRequest> pollRequest=new ArrayList<>();
        pollRequest.add(createPollRequest);

        Call<PollResponse> call=ApiClient.getPollService(context).votePoll(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""),
                pollRequest);

        call.enqueue(new Callback<PollResponse>() {
            @Override
            public void onResponse(Call<PollResponse> call, Response<PollResponse> response) {

                // Any status other than 200 toasts the reason phrase; a 200 reply is silent.
                if (response.code()!=200){
                    Toast.makeText(context,response.message(),Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<PollResponse> call, Throwable t) {
                // A transport failure toasts the exception message.
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }
}
