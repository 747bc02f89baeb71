/*
 * Models the paging block of a post list response, read by Gson from matching JSON keys, with a
 * nested sort object; it only stores values and computes nothing.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostListPageableData{

    /**
     * All numbers and flags are boxed, so any key absent from the JSON leaves its field null;
     * callers that unbox them must check first.
     */
    @SerializedName("offset")
    @Expose
    private Integer offset;

    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;

    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;

    /**
     * paged and unpaged are separate fields and nothing here keeps them opposite; each holds
     * exactly what the JSON sent.
     */
    @SerializedName("paged")
    @Expose
    private Boolean paged;


    @SerializedName("sort")
    @Expose
    private PostListSortData sort;

    @SerializedName("unpaged")
    @Expose
    private Boolean unpaged;

    public Integer getOffset() {
        return offset;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Boolean getPaged() {
        return paged;
    }

    public PostListSortData getSort() {
        return sort;
    }

    public Boolean getUnpaged() {
        return unpaged;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaged(Boolean paged) {
        this.paged = paged;
    }

    public void setSort(PostListSortData sort) {
        this.sort = sort;
    }

    public void setUnpaged(Boolean unpaged) {
        this.unpaged = unpaged;
    }
}
