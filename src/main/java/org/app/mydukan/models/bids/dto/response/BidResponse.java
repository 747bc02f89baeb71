/*
 * Represents one bid on an artifact, optionally carrying the bidder's details, an embedded
 * ArtifactResponse and a creation time. Its natural ordering compares bidding amounts, lowest
 * first. That ordering lets Collections.sort or a TreeSet arrange bids by amount.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;

public class BidResponse implements Serializable, Comparable<BidResponse>  {
    private Long bidId;
    private Long artifactId;
    private String bidderId;
    private Boolean isActive;
    private Boolean isAccepted;
    private Double biddingAmount;
    private Boolean priceNegotiable;
    private String comments;
    private Integer alertCondition;
    private UserDetailResponse bidderDetails;
    /**
     * Read and written by two accessor pairs, getArtifactDetailsResponse/getArtifactResponse and
     * setArtifactDetailsResponse/setArtifactResponse, which all share this field.
     */
    private ArtifactResponse artifactDetailsResponse;
    private String createdOn;

    /**
     * Leaves bidderDetails, artifactDetailsResponse and createdOn null.
     */
    public BidResponse(Long bidId, Long artifactId, String bidderId, Boolean isActive, Boolean isAccepted, Double biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition) {
        this.bidId = bidId;
        this.artifactId = artifactId;
        this.bidderId = bidderId;
        this.isActive = isActive;
        this.isAccepted = isAccepted;
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
    }

    public Boolean getAccepted() {
        return isAccepted;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertCondition() {
        return alertCondition;
    }

    public ArtifactResponse getArtifactDetailsResponse() {
        return artifactDetailsResponse;
    }

    public Long getArtifactId() {
        return artifactId;
    }

    /**
     * Same field as getArtifactDetailsResponse.
     */
    public ArtifactResponse getArtifactResponse() {
        return artifactDetailsResponse;
    }

    public Long getBidId() {
        return bidId;
    }

    public UserDetailResponse getBidderDetails() {
        return bidderDetails;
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

    public String getCreatedOn() {
        return createdOn;
    }

    public Boolean getPriceNegotiable() {
        return priceNegotiable;
    }

    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertCondition(Integer alertCondition) {
        this.alertCondition = alertCondition;
    }

    public void setArtifactDetailsResponse(ArtifactResponse artifactDetailsResponse) {
        this.artifactDetailsResponse = artifactDetailsResponse;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    /**
     * Writes the same field as setArtifactDetailsResponse; the later call wins.
     */
    public void setArtifactResponse(ArtifactResponse artifactDetailsResponse) {
        this.artifactDetailsResponse = artifactDetailsResponse;
    }

    public void setBidId(Long bidId) {
        this.bidId = bidId;
    }

    public void setBidderDetails(UserDetailResponse bidderDetails) {
        this.bidderDetails = bidderDetails;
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

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setPriceNegotiable(Boolean priceNegotiable) {
        this.priceNegotiable = priceNegotiable;
    }

    /**
     * Narrows both Double amounts to float, then applies Float.compare. For example, 250.0 against
     * 300.0 gives a negative result, so the 250.0 bid sorts first. Amounts that differ only beyond
     * float precision compare as equal: 0.1 and 0.1000000001 become the same float and give 0. In
     * a TreeSet, two such bids, or two bids with the same amount, count as one entry. A null
     * amount on either side throws NullPointerException.
     */
    @Override
    public int compareTo(BidResponse def) {
        float myBidAmount = biddingAmount.floatValue();
        float secondBidAmount = def.getBiddingAmount().floatValue();
        return Float.compare(myBidAmount, secondBidAmount);
    }

    /**
     * Every field starts null, including biddingAmount, so sorting such an object before setting
     * the amount fails in compareTo.
     */
    public BidResponse() {
    }

    /**
     * Takes the same first nine arguments in the same order as the shorter constructor, then
     * bidderDetails, artifactDetailsResponse and createdOn.
     */
    public BidResponse(Long bidId, Long artifactId, String bidderId, Boolean isActive, Boolean isAccepted, Double biddingAmount, Boolean priceNegotiable, String comments, Integer alertCondition, UserDetailResponse bidderDetails, ArtifactResponse artifactDetailsResponse, String createdOn) {
        this.bidId = bidId;
        this.artifactId = artifactId;
        this.bidderId = bidderId;
        this.isActive = isActive;
        this.isAccepted = isAccepted;
        this.biddingAmount = biddingAmount;
        this.priceNegotiable = priceNegotiable;
        this.comments = comments;
        this.alertCondition = alertCondition;
        this.bidderDetails = bidderDetails;
        this.artifactDetailsResponse = artifactDetailsResponse;
        this.createdOn = createdOn;
    }
}
