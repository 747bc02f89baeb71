/*
 * Groups one order's header data (owner, active status, location and validity window) with the
 * feed entries for its artifacts. Every field is filled by the nine-argument constructor or by the
 * setters, and the getters hand back the same references, including the artifact list.
 */
package org.app.mydukan.models.bids.dto.network;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

public class OrderForNetworkFeedResponse implements Serializable {
    private BigInteger orderId;
    private String userId;
    private Boolean status;
    /**
     * Each element is an ArtifactForNetworkFeedResponse, which itself holds bids and user details,
     * so one order response carries the whole nested tree.
     */
    private ArrayList<ArtifactForNetworkFeedResponse> artifactForNetworkFeedResponses;
    /**
     * Coordinates and distance are BigDecimal here, while ArtifactDto keeps them as float.
     * Converting between the two needs an explicit call, for example BigDecimal.valueOf on the
     * float widened to double.
     */
    private BigDecimal latitude;
    private BigDecimal longitude;
    private BigDecimal distance;
    private String validFrom;
    private String validTill;

    /**
     * Stores all nine arguments without checks. A null artifact list stays null; it does not
     * become an empty list.
     */
    public OrderForNetworkFeedResponse(BigInteger orderId, String userId, Boolean status, ArrayList<ArtifactForNetworkFeedResponse> artifactForNetworkFeedResponses, BigDecimal latitude, BigDecimal longitude, BigDecimal distance, String validFrom, String validTill) {
        this.orderId = orderId;
        this.userId = userId;
        this.status = status;
        this.artifactForNetworkFeedResponses = artifactForNetworkFeedResponses;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.validFrom = validFrom;
        this.validTill = validTill;
    }

    public ArrayList<ArtifactForNetworkFeedResponse> getArtifactForNetworkFeedResponses() {
        return artifactForNetworkFeedResponses;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public BigInteger getOrderId() {
        return orderId;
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

    public void setArtifactForNetworkFeedResponses(ArrayList<ArtifactForNetworkFeedResponse> artifactForNetworkFeedResponses) {
        this.artifactForNetworkFeedResponses = artifactForNetworkFeedResponses;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setOrderId(BigInteger orderId) {
        this.orderId = orderId;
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
     * Leaves every field null, since all of them are reference types.
     */
    public OrderForNetworkFeedResponse() {
    }
}
