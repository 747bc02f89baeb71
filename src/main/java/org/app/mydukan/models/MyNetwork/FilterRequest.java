/*
 * Gson fills the users on this page, the total count across all pages, and whether no page
 * follows. The last value is boxed, so it is null when absent.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.CreatePostModel.Network_User;

import java.util.List;

/**
 * A page of users (suggested users or pending follow requests), mapped by Gson.
 */
public class FilterRequest {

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
     * This is null when the reply omits last, so unbox it only after a null check.
     */
    public Boolean getLast() {
        return last;
    }
}
