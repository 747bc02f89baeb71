/*
 * Holds the values a bidder submits for one bid: amount, negotiability, comments, an alert
 * condition code, the bidder id and an active flag. It stores them as given. Unlike the other DTOs
 * here, it does not implement Serializable.
 */
package org.app.mydukan.models.bids.dto.request;

public class BidRequest {
    private Float biddingAmount;
    private Boolean priceNegotiable;
    private String comments;
    /**
     * Stored as an Integer with no range check, and its meaning is not defined in this class.
     */
    private Integer alertCondition;
    private String bidderId;
    private Boolean active;

    /**
     * All six parameters are boxed, so any of them may be null, and none are validated.
     */
    public BidRequest(Float biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition, String bidderId, Boolean active) {
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
        this.bidderId = bidderId;
        this.active = active;
    }

    public Boolean getActive() {
        return active;
    }

    public Integer getAlertCondition() {
        return alertCondition;
    }

    public String getBidderId() {
        return bidderId;
    }

    public Float getBiddingAmount() {
        return biddingAmount;
    }

    public String getComments() {
        return comments;
    }

    public Boolean getPriceNegotiable() {
        return priceNegotiable;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAlertCondition(Integer alertCondition) {
        this.alertCondition = alertCondition;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public void setBiddingAmount(Float biddingAmount) {
        this.biddingAmount = biddingAmount;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setPriceNegotiable(Boolean priceNegotiable) {
        this.priceNegotiable = priceNegotiable;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public BidRequest() {
    }
}
