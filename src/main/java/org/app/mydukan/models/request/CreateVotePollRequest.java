/*
 * Request body holding one PollItem under the key pollItem; Gson writes the nested PollItem using
 * that class's own field mapping.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.CreatePostModel.PollItem;

/**
 * One vote: the poll option chosen.
 */
public class CreateVotePollRequest {

    @SerializedName("pollItem")
    @Expose
    private PollItem pollItem;

    public PollItem getPollItem() {
        return pollItem;
    }

    public void setPollItem(PollItem pollItem) {
        this.pollItem = pollItem;
    }
}
