/*
 * Holds one postal address as eight nullable strings that Gson fills from JSON keys of the same
 * names, and that Android can pass between components as a Parcel. Values leave through
 * writeToParcel and come back through the Parcel constructor, which CREATOR calls; both walk the
 * fields in one fixed order, so the two lists must stay in step. The getters and setters read and
 * write the fields with no checks.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @SerializedName("userAddressId")
    @Expose
    private String userAddressId;

    @SerializedName("addresslineOne")
    @Expose
    private String addresslineOne;

    @SerializedName("addresslineTwo")
    @Expose
    private String addresslineTwo;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    /**
     * Lets Gson and callers build an empty address; every field starts null until it is set.
     */
    public Address() {
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getAddresslineOne() {
        return addresslineOne;
    }

    public void setAddresslineOne(String addresslineOne) {
        this.addresslineOne = addresslineOne;
    }

    public String getAddresslineTwo() {
        return addresslineTwo;
    }

    public void setAddresslineTwo(String addresslineTwo) {
        this.addresslineTwo = addresslineTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, and a field written as
     * null reads back as null. Reordering either side would, for example, put the city into
     * district.
     */
    protected Address(Parcel in) {
        this.userAddressId = (String) in.readValue(Address.class.getClassLoader());
        this.addresslineOne = (String) in.readValue(Address.class.getClassLoader());
        this.addresslineTwo = (String) in.readValue(Address.class.getClassLoader());
        this.city = (String) in.readValue(Address.class.getClassLoader());
        this.district = (String) in.readValue(Address.class.getClassLoader());
        this.state = (String) in.readValue(Address.class.getClassLoader());
        this.country = (String) in.readValue(Address.class.getClassLoader());
        this.pincode = (String) in.readValue(Address.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so null fields are written as well and keep
        // their place in the sequence.
        dest.writeValue(userAddressId);
        dest.writeValue(addresslineOne);
        dest.writeValue(addresslineTwo);
        dest.writeValue(city);
        dest.writeValue(district);
        dest.writeValue(state);
        dest.writeValue(country);
        dest.writeValue(pincode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    /**
     * Android's unparcelling uses this static CREATOR to rebuild an Address from a Parcel and to
     * size arrays of them.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
