/*
 * Gson fills the posts on this page, the paging details, the overall post and page counts, and a
 * flag telling whether this page is the final one.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of posts (a user's, a hashtag's or the feed), mapped by Gson.
 */
public class PostListResponse {

    @SerializedName("content")
    @Expose
    private List<CreatePostRequest> content;

    @SerializedName("pageable")
    @Expose
    private PostListPageableData pageable;

    @SerializedName("totalElements")
    @Expose
    private Integer totalElements;

    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    @SerializedName("last")
    @Expose
    private Boolean last;

    public List<CreatePostRequest> getContent() {
        return content;
    }

    public void setContent(List<CreatePostRequest> content) {
        this.content = content;
    }

    public PostListPageableData getPageable() {
        return pageable;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    /**
     * totalPages and totalElements are Integer rather than int, so they stay null if the reply
     * omits them.
     */
    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * This value is boxed and null when the reply omits last, so paging checks need a null test
     * before unboxing it.
     */
    public Boolean getLast() {
        return last;
    }
}
