/*
 * Holds the address for an order: a free-text address line, city, district, pincode, state and
 * coordinates. The empty constructor leaves every field null for later setters; the full
 * constructor takes the values in declaration order.
 */
package org.app.mydukan.xchange.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderAddress implements Serializable {

    private String userAddress;
    private String userCity;
    private String userDistrict;
    /**
     * Pincode is a string, so leading zeros are kept.
     */
    private String userPincode;
    private String userState;
    /**
     * BigDecimal keeps the exact decimal digits it is given rather than a binary approximation;
     * either coordinate may be null.
     */
    private BigDecimal latitude;
    private BigDecimal longitude;

    public OrderAddress(){

    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserDistrict() {
        return userDistrict;
    }

    public String getUserPincode() {
        return userPincode;
    }

    public String getUserState() {
        return userState;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserDistrict(String userDistrict) {
        this.userDistrict = userDistrict;
    }

    public void setUserPincode(String userPincode) {
        this.userPincode = userPincode;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    /**
     * Five strings come in a row, so swapping for example city and district still compiles; the
     * order is address, city, district, pincode, state, latitude, longitude.
     */
    public OrderAddress(String userAddress, String userCity, String userDistrict, String userPincode, String userState,
                        BigDecimal latitude, BigDecimal longitude) {
        this.userAddress = userAddress;
        this.userCity = userCity;
        this.userDistrict = userDistrict;
        this.userPincode = userPincode;
        this.userState = userState;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
