/*
 * Holds the body of a feedback request: a free-text comment, a numeric rating, the retailer's id
 * and the list of scheme ids it covers. Each field is read and written under the JSON key given in
 * its annotation, through plain getters and setters.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeFeedbackRequest {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    /**
     * Starts as null rather than an empty list, so callers that read it before setSchemes is
     * called must handle null.
     */
    @SerializedName("schemes")
    @Expose
    private List<String> schemes = null;

    public String getComment() {
        return comment;
    }

    public Integer getRating() {
        return rating;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public List<String> getSchemes() {
        return schemes;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setSchemes(List<String> schemes) {
        this.schemes = schemes;
    }

}
