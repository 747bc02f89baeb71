/*
 * Carries what a user submits to create an order: the owner, the status, order-level location and
 * validity, and the artifacts being offered as ArtifactDto entries. Unlike
 * OrderForNetworkFeedResponse, it has no order id field. It has no logic: values are set through
 * the constructor or the setters and read back as stored.
 */
package org.app.mydukan.models.bids.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.app.mydukan.models.bids.dto.ArtifactDto;

public class OrderRequestDto implements Serializable {
    private String userId;
    private Boolean status;
    /**
     * Each ArtifactDto entry has its own userId, latitude, longitude and validity, so these
     * order-level values and the per-artifact values can differ. Nothing in this class keeps them
     * in step.
     */
    private ArrayList<ArtifactDto> artifacts;
    private BigDecimal latitude;
    private BigDecimal longitude;
    private BigDecimal distance;
    private String validFrom;
    private String validTill;

    /**
     * Assigns the eight arguments directly, and the artifact list is kept by reference, not
     * copied.
     */
    public OrderRequestDto(String userId, Boolean status, ArrayList<ArtifactDto> artifacts, BigDecimal latitude, BigDecimal longitude, BigDecimal distance, String validFrom, String validTill) {
        this.userId = userId;
        this.status = status;
        this.artifacts = artifacts;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.validFrom = validFrom;
        this.validTill = validTill;
    }

    public ArrayList<ArtifactDto> getArtifacts() {
        return artifacts;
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

    public void setArtifacts(ArrayList<ArtifactDto> artifacts) {
        this.artifacts = artifacts;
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
    public OrderRequestDto() {
    }
}
