/*
 * Describes one artifact as it appears in a network feed, together with the bids placed on it and
 * the details of the user behind it. Like the other DTOs here, it only stores values: the
 * constructor fills most fields at once, the setters change them one by one, and the getters
 * return them as stored. Prices are boxed Float and ids are boxed Long, so any of them can be
 * null, unlike the primitive ints and floats in ArtifactDto.
 */
package org.app.mydukan.models.bids.dto.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.models.bids.dto.response.UserDetailResponse;

public class ArtifactForNetworkFeedResponse implements Serializable {
    private Long artifactId;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type to the
     * constructor and the setter.
     */
    private ArrayList<ColorQuantityMap> colorMap;
    private Integer quantity;
    private Float expectedPrice;
    private Float maxPrice;
    private Long productId;
    private Boolean isNegotiable;
    /**
     * The constructor has no parameter for comment or validFrom, so both stay null until their
     * setters are called.
     */
    private String comment;
    private String validTill;
    private String validFrom;
    private String productName;
    private List<BidResponse> bidResponses;

    /**
     * The parameters come in a different order from the field declarations, for example validTill
     * before expectedPrice and userDetails near the end. Positional calls must follow this
     * signature, not the field list.
     */
    public ArtifactForNetworkFeedResponse(Long artifactId, Long productId, String validTill, Float expectedPrice, Float maxPrice, String productName, ArrayList<ColorQuantityMap> colorMap, Integer quantity, Boolean isNegotiable, UserDetailResponse userDetails, List<BidResponse> bidResponses) {
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.colorMap = colorMap;
        this.quantity = quantity;
        this.isNegotiable = isNegotiable;
        this.userDetails = userDetails;
        this.bidResponses = bidResponses;
    }

    /**
     * This field is declared after the constructor, but it has no initializer, so it is still set
     * only by the constructor or setUserDetails.
     */
    private UserDetailResponse userDetails;

    public Long getArtifactId() {
        return artifactId;
    }

    public List<BidResponse> getBidResponses() {
        return bidResponses;
    }

    public ArrayList<ColorQuantityMap> getColorMap() {
        return colorMap;
    }

    public String getComment() {
        return comment;
    }

    public Float getExpectedPrice() {
        return expectedPrice;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    /**
     * The getter and setter use the name "negotiable", but both read and write the single field
     * isNegotiable.
     */
    public Boolean getNegotiable() {
        return isNegotiable;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public UserDetailResponse getUserDetails() {
        return userDetails;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    public void setBidResponses(List<BidResponse> bidResponses) {
        this.bidResponses = bidResponses;
    }

    public void setColorMap(ArrayList<ColorQuantityMap> colorMap) {
        this.colorMap = colorMap;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setExpectedPrice(Float expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setNegotiable(Boolean negotiable) {
        isNegotiable = negotiable;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setUserDetails(UserDetailResponse userDetails) {
        this.userDetails = userDetails;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public ArtifactForNetworkFeedResponse() {
    }
}
