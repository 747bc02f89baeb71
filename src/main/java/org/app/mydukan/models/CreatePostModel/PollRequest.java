/*
 * Carries a poll to or from the server as a Gson-mapped object with an id, a title and its list of
 * PollItem choices. Unlike PollItem, it is not Parcelable.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PollRequest {
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Stays null when the JSON has no pollItems key.
     */
    @SerializedName("pollItems")
    @Expose
    private List<PollItem> pollItems = null;

    public Long getId() {
        return id;
    }

    public List<PollItem> getPollItems() {
        return pollItems;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPollItems(List<PollItem> pollItems) {
        this.pollItems = pollItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
