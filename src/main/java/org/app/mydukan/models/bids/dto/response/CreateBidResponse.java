/*
 * Holds a bid as a flat record with the same nine fields as BidResponse's nine-argument
 * constructor. It has no bidder details, artifact details or creation time. It is not Serializable
 * and defines no ordering.
 */
package org.app.mydukan.models.bids.dto.response;

public class CreateBidResponse {
    private Long bidId;
    private Long artifactId;
    private String bidderId;
    private Boolean isActive;
    /**
     * Named accepted here but isAccepted in BidResponse; both classes expose it as
     * getAccepted/setAccepted.
     */
    private Boolean accepted;
    private Double biddingAmount;
    private Boolean priceNegotiable;
    private String comments;
    private Integer alertCondition;

    /**
     * Argument order matches BidResponse's nine-argument constructor, so the same values can be
     * passed in the same order to either class.
     */
    public CreateBidResponse(Long bidId, Long artifactId, String bidderId, Boolean isActive, Boolean accepted, Double biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition) {
        this.bidId = bidId;
        this.artifactId = artifactId;
        this.bidderId = bidderId;
        this.isActive = isActive;
        this.accepted = accepted;
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
    }

    /**
     * Returns null when the value was never set, since the field is a boxed Boolean.
     */
    public Boolean getAccepted() {
        return accepted;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertCondition() {
        return alertCondition;
    }

    public Long getArtifactId() {
        return artifactId;
    }

    public Long getBidId() {
        return bidId;
    }

    public String getBidderId() {
        return bidderId;
    }

    public Double getBiddingAmount() {
        return biddingAmount;
    }

    public String getComments() {
        return comments;
    }

    public Boolean getPriceNegotiable() {
        return priceNegotiable;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertCondition(Integer alertCondition) {
        this.alertCondition = alertCondition;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    public void setBidId(Long bidId) {
        this.bidId = bidId;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public void setBiddingAmount(Double biddingAmount) {
        this.biddingAmount = biddingAmount;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setPriceNegotiable(Boolean priceNegotiable) {
        this.priceNegotiable = priceNegotiable;
    }

    /**
     * Every field starts null; fill it through the setters.
     */
    public CreateBidResponse() {
    }
}
