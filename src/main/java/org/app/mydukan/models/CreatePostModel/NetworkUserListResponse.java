/*
 * Gson fills the three fields from a paged JSON reply: the users on this page, the total match
 * count across all pages, and whether this page is the final one.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of users found by a search (name, phone or email), mapped by Gson.
 */
public class NetworkUserListResponse {

    @SerializedName("content")
    @Expose
    private List<Network_User> content;

    @SerializedName("totalElements")
    @Expose
    private Integer totalElements;

    @SerializedName("last")
    @Expose
    private Boolean last;

    public List<Network_User> getContent() {
        return content;
    }

    public void setContent(List<Network_User> content) {
        this.content = content;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    /**
     * This value is boxed, so it is null when the reply lacks last, and unboxing it in a condition
     * would then throw.
     */
    public Boolean getLast() {
        return last;
    }
}
