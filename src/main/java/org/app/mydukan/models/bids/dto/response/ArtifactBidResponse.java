/*
 * Holds one artifact listing together with the bids placed on it. It is filled either by the
 * thirteen-argument constructor or by the no-argument constructor followed by setters. Fields are
 * assigned without checks, so any of them may be null. The bids and colorMap lists are kept by
 * reference, so later changes the caller makes to those lists show through this object.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.bids.ColorQuantityMap;

public class ArtifactBidResponse implements Serializable {
    /**
     * Integer here, while ArtifactResponse holds the same-named count as Long, so moving a count
     * between the two needs an explicit conversion.
     */
    private Integer bidCount;
    private String comment;
    private Long artifactId;
    /**
     * Two accessor pairs, getUserDetailResponse/setUserDetailResponse and
     * getUserDetails/setUserDetails, read and write this one field, so a value set through either
     * name is seen by both.
     */
    private UserDetailResponse userDetails;
    private Long productId;
    private String validTill;
    private Float expectedPrice;
    private Float maxPrice;
    private String productName;
    private Integer quantity;
    /**
     * Declared as ArrayList rather than List, so the constructor and setter accept only an
     * ArrayList; another List implementation must be copied into one first.
     */
    private ArrayList<ColorQuantityMap> colorMap;
    private Boolean isNegotiable;
    private String createdOn;
    private List<BidResponse> bids;
    private Boolean isActive;

    /**
     * Returns the boxed value, which is null unless set; unboxing it straight into a boolean then
     * throws NullPointerException.
     */
    public Boolean getActive() {
        return isActive;
    }

    /**
     * Argument order differs from field order: isActive comes fifth and bids comes before
     * colorMap, so check positions when calling. comment and userDetails are not parameters and
     * stay null until their setters run.
     */
    public ArtifactBidResponse(Integer bidCount, Long artifactId, Long productId, String validTill, Boolean isActive, Float expectedPrice, Float maxPrice, String productName, Integer quantity, Boolean isNegotiable, List<BidResponse> bids, ArrayList<ColorQuantityMap> colorMap, String createdOn) {
        this.bidCount = bidCount;
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.isActive = isActive;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.quantity = quantity;
        this.isNegotiable = isNegotiable;
        this.bids = bids;
        this.colorMap = colorMap;
        this.createdOn = createdOn;
    }

    public Long getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    public Integer getBidCount() {
        return bidCount;
    }

    public void setBidCount(Integer bidCount) {
        this.bidCount = bidCount;
    }

    public List<BidResponse> getBids() {
        return bids;
    }

    public void setBids(List<BidResponse> bids) {
        this.bids = bids;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Same field as getUserDetails.
     */
    public UserDetailResponse getUserDetailResponse() {
        return userDetails;
    }

    /**
     * Same field as setUserDetails; the later call of the two wins.
     */
    public void setUserDetailResponse(UserDetailResponse userDetails) {
        this.userDetails = userDetails;
    }

    public Float getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(Float expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Like getActive, this may return null, because the field is a boxed Boolean with no default.
     */
    public Boolean getNegotiable() {
        return isNegotiable;
    }

    public void setNegotiable(Boolean negotiable) {
        isNegotiable = negotiable;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public ArrayList<ColorQuantityMap> getColorMap() {
        return colorMap;
    }

    public void setColorMap(ArrayList<ColorQuantityMap> colorMap) {
        this.colorMap = colorMap;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public UserDetailResponse getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetailResponse userDetails) {
        this.userDetails = userDetails;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * Leaves every field null, including both lists; callers fill it through the setters.
     */
    public ArtifactBidResponse() {
    }


}
