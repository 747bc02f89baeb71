/*
 * Describes a single artifact listing without its list of bids, optionally with owner details, a
 * bid count and a minimum bid amount. The nine-argument constructor sets only the listing fields.
 * The twelve-argument constructor adds userDetails, bidCount and minBidAmount. comment is set only
 * through its setter. All fields are boxed or reference types and default to null.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;
import java.util.ArrayList;

import org.app.mydukan.models.bids.ColorQuantityMap;

public class ArtifactResponse implements Serializable {
    private Long artifactId;
    private Long productId;
    private String validTill;
    private Float expectedPrice;
    private Float maxPrice;
    private String productName;
    private Integer quantity;
    private ArrayList<ColorQuantityMap> colorMap;
    private Boolean isNegotiable;
    private UserDetailResponse userDetails;
    /**
     * Long here but Integer in ArtifactBidResponse; copying between them needs intValue() or
     * longValue().
     */
    private Long bidCount;
    /**
     * Float, while BidResponse holds amounts as Double. Storing such an amount here needs
     * floatValue(), which keeps about seven significant digits: for example, 1234567.89 becomes
     * 1234567.875.
     */
    private Float minBidAmount;
    private String comment;

    /**
     * Every field starts null; fill it through the setters.
     */
    public ArtifactResponse() {
    }

    public Long getArtifactId() {
        return artifactId;
    }

    public Long getBidCount() {
        return bidCount;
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

    public Float getMinBidAmount() {
        return minBidAmount;
    }

    /**
     * Returns the boxed field, which is null when it was never set.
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

    public String getValidTill() {
        return validTill;
    }

    public void setArtifactId(Long artifactId) {
        this.artifactId = artifactId;
    }

    public void setBidCount(Long bidCount) {
        this.bidCount = bidCount;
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

    public void setMinBidAmount(Float minBidAmount) {
        this.minBidAmount = minBidAmount;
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

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * Leaves userDetails, bidCount, minBidAmount and comment null.
     */
    public ArtifactResponse(Long artifactId, Long productId, String validTill, Float expectedPrice, Float maxPrice, String productName, Integer quantity, ArrayList<ColorQuantityMap> colorMap, Boolean isNegotiable) {
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.quantity = quantity;
        this.colorMap = colorMap;
        this.isNegotiable = isNegotiable;
    }

    /**
     * Takes the same first nine arguments in the same order as the shorter constructor, then
     * userDetails, bidCount and minBidAmount; only comment stays null.
     */
    public ArtifactResponse(Long artifactId, Long productId, String validTill, Float expectedPrice, Float maxPrice, String productName, Integer quantity, ArrayList<ColorQuantityMap> colorMap, Boolean isNegotiable, UserDetailResponse userDetails, Long bidCount, Float minBidAmount) {
        this.artifactId = artifactId;
        this.productId = productId;
        this.validTill = validTill;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.productName = productName;
        this.quantity = quantity;
        this.colorMap = colorMap;
        this.isNegotiable = isNegotiable;
        this.userDetails = userDetails;
        this.bidCount = bidCount;
        this.minBidAmount = minBidAmount;
    }
}
