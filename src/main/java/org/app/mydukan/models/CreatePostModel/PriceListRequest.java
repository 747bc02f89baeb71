/*
 * Request body for a price list, grouping an id, the post, the requesting user and its quotation
 * requests for Gson to write as JSON under the annotated keys; it only holds values.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceListRequest {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("post")
    @Expose
    private CreatePostRequest post;

    @SerializedName("userClass")
    @Expose
    private Network_User userClass;

    /**
     * Starts null; Gson by default omits null fields when writing, so an unset list is left out of
     * the request rather than sent as an empty array.
     */
    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<RequestForQuotation> orderRequestForQuotations = null;

    public Long getId() {
        return id;
    }

    public List<RequestForQuotation> getOrderRequestForQuotations() {
        return orderRequestForQuotations;
    }

    public CreatePostRequest getPost() {
        return post;
    }

    public Network_User getUserClass() {
        return userClass;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderRequestForQuotations(List<RequestForQuotation> orderRequestForQuotations) {
        this.orderRequestForQuotations = orderRequestForQuotations;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }

    public void setUserClass(Network_User userClass) {
        this.userClass = userClass;
    }
}
