/*
 * Carries an order price request as a Gson-mapped object. Unlike the other order classes, it is
 * not Parcelable. Its quotation list holds RequestForQuotation rather than
 * OrderRequestForQuotation.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPriceRequest {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("userClass")
    @Expose
    private Network_User userClass;
    @SerializedName("post")
    @Expose
    private CreatePostRequest post;
    /**
     * Null until set or filled from the orderRequestForQuotations key; Gson leaves it null when
     * the key is absent.
     */
    @SerializedName("orderRequestForQuotations")
    @Expose
    private List<RequestForQuotation> orderRequestForQuotations = null;

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored list, not a copy, so callers share it with this object.
     */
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
