/*
 * Carries the details of one artifact offered within an order: the product, the owning user,
 * prices, quantity, timing, flags, location and a list of color entries. It holds values and has
 * no logic. Values go in through the full constructor or the setters and come out unchanged
 * through the getters. Nothing checks one field against another.
 */
package org.app.mydukan.models.bids.dto;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

import org.app.mydukan.bidframework.models.ColorPopup;

public class ArtifactDto implements Serializable {
    /**
     * The product id is a BigInteger, so it has no fixed upper bound, unlike the Long used for the
     * same id in ArtifactForNetworkFeedResponse.
     */
    BigInteger productId;
    String userId;
    String name;
    /**
     * The int and float fields are primitives, so they can never be null and read as 0 when never
     * set. An unset price therefore looks the same as a zero price.
     */
    int expectedPrice;
    int maxPrice;
    int quantity;
    int estimatedTime;
    /**
     * These three flags are boxed Booleans, so each can be null as well as true or false. Unboxing
     * a null one into a boolean throws a NullPointerException.
     */
    Boolean status;
    Boolean negotiable;
    Boolean sell;
    /**
     * The validity bounds are kept as raw strings. No format is parsed or enforced here, and
     * nothing checks that validFrom comes before validTill.
     */
    String validFrom;
    String validTill;
    float latitude;
    float longitude;
    float distance;
    /**
     * The list is stored by reference, so changes the caller makes after setting it show up in
     * this object.
     */
    List<ColorPopup> colorMap;

    public List<ColorPopup> getColorMap() {
        return colorMap;
    }

    public float getDistance() {
        return distance;
    }

    public int getEstimatedTime() {
        return estimatedTime;
    }

    public int getExpectedPrice() {
        return expectedPrice;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public String getName() {
        return name;
    }

    public Boolean getNegotiable() {
        return negotiable;
    }

    public BigInteger getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Boolean getSell() {
        return sell;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setColorMap(List<ColorPopup> colorMap) {
        this.colorMap = colorMap;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setExpectedPrice(int expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNegotiable(Boolean negotiable) {
        this.negotiable = negotiable;
    }

    public void setProductId(BigInteger productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSell(Boolean sell) {
        this.sell = sell;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * Copies each argument into its field with no validation, and null is accepted for every
     * reference argument.
     */
    public ArtifactDto(BigInteger productId, String userId, String name, int expectedPrice, int maxPrice, int quantity, int estimatedTime, Boolean status, Boolean negotiable, Boolean sell, String validFrom, String validTill, float latitude, float longitude, float distance, List<ColorPopup> colorMap) {
        this.productId = productId;
        this.userId = userId;
        this.name = name;
        this.expectedPrice = expectedPrice;
        this.maxPrice = maxPrice;
        this.quantity = quantity;
        this.estimatedTime = estimatedTime;
        this.status = status;
        this.negotiable = negotiable;
        this.sell = sell;
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.colorMap = colorMap;
    }
    /**
     * Leaves the numeric fields at 0 and the references null, for code that fills the object
     * through the setters.
     */
    public ArtifactDto() {
    }
}
