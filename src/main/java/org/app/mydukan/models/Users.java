/*
 * Represents an account as a data object that Gson maps to and from JSON and that Android can pass
 * between components in a Parcel. The Parcel path runs through writeToParcel, which writes a fixed
 * sequence of values, and the protected constructor, which reads them back in that same sequence;
 * CREATOR is how the platform reaches that constructor. Only some fields travel in a Parcel:
 * accessCode, parentUserId, parentUserName, hasAccess, isSubUser and isLogout are not written, so
 * an unparcelled copy has them null or false.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The public no-argument constructor is the one Gson uses, so field initializers such as the
 * groups list run on deserialization; the Parcel constructor is a separate path.
 */
public class Users implements Parcelable {

    /**
     * Read from the JSON key id but named userId in Java.
     */
    @Expose
    @SerializedName("id")
    private String userId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    @Expose
    @SerializedName("userType")
    private String userType;
    @Expose
    @SerializedName("userTypeId")
    private String userTypeId;
    @Expose
    @SerializedName("approved")
    private boolean approved;
    @Expose
    @SerializedName("lock")
    private boolean lock;
    @Expose
    @SerializedName("delete")
    private boolean delete;
    @Expose
    @SerializedName("accessCode")
    private String accessCode;
    @Expose
    @SerializedName("address")
    private Address address;
    /**
     * Package-private and pre-set to an empty list, so an instance built with the no-argument
     * constructor, or from JSON without this key, has a non-null groups list.
     */
    @Expose
    @SerializedName("groups")
    ArrayList<UserGroups> groups = new ArrayList<>();
    @Expose
    @SerializedName("parentUserId")
    private String parentUserId;
    @Expose
    @SerializedName("parentUserName")
    private String parentUserName;
    @Expose
    @SerializedName("priceDrops")
    private List<PriceDropModel> priceDrops;
    @Expose
    @SerializedName("schemes")
    private List<SchemesDetailModel> schemesDetailModel;
    @Expose
    @SerializedName("subscriptions")
    private List<Subscriptions> subscriptions;
    @Expose
    @SerializedName("industries")
    private List<UserIndustry> industries;
    /**
     * userProfileStatus, hasAccess and isSubUser are boxed, so each can be null as well as true or
     * false; of these, only userProfileStatus is written to a Parcel, through writeValue, which
     * keeps null.
     */
    @Expose
    @SerializedName("userProfileStatus")
    private Boolean userProfileStatus;
    @Expose
    @SerializedName("hasAccess")
    private Boolean hasAccess;
    @Expose
    @SerializedName("isSubUser")
    private Boolean isSubUser;
    /**
     * Primitive and not parceled, so it resets to false on any copy made through a Parcel.
     */
    @Expose
    @SerializedName("isLogout")
    private boolean isLogout;

    /**
     * Returns the same CREATOR object as the static field below.
     */
    public static Parcelable.Creator<Users> getCREATOR() {
        return CREATOR;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public Address getAddress() {
        return address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public ArrayList<UserGroups> getGroups() {
        return groups;
    }

    public Boolean getHasAccess() {
        return hasAccess;
    }

    public List<UserIndustry> getIndustries() {
        return industries;
    }

    public boolean getIsLogout() {
        return isLogout;
    }

    public String getName() {
        return name;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public List<PriceDropModel> getPriceDrops() {
        return priceDrops;
    }

    public List<SchemesDetailModel> getSchemesDetailModel() {
        return schemesDetailModel;
    }

    /**
     * The isSubUser field is reached through getSubUser and setSubUser, not through an is-prefixed
     * accessor.
     */
    public Boolean getSubUser() {
        return isSubUser;
    }

    public List<Subscriptions> getSubscriptions() {
        return subscriptions;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getUserProfileStatus() {
        return userProfileStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isLock() {
        return lock;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroups(ArrayList<UserGroups> groups) {
        this.groups = groups;
    }

    public void setHasAccess(Boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public void setIndustries(List<UserIndustry> industries) {
        this.industries = industries;
    }

    public void setIsLogout(boolean isLogout) {
        this.isLogout = isLogout;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public void setPriceDrops(List<PriceDropModel> priceDrops) {
        this.priceDrops = priceDrops;
    }

    public void setSchemesDetailModel(List<SchemesDetailModel> schemesDetailModel) {
        this.schemesDetailModel = schemesDetailModel;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setSubUser(Boolean subUser) {
        isSubUser = subUser;
    }

    public void setSubscriptions(List<Subscriptions> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserProfileStatus(Boolean userProfileStatus) {
        this.userProfileStatus = userProfileStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    /**
     * Create from parcel
     */
    protected Users(Parcel in) {
        // Reads must follow the exact order and types used in writeToParcel; adding, removing or
        // reordering a value on one side without the other shifts every later read and corrupts
        // the object.
        userId = in.readString();
        name = in.readString();
        email = in.readString();
        contactNumber = in.readString();
        userType = in.readString();
        userTypeId = in.readString();
        // Each flag was written as a single byte of 1 or 0, so any nonzero byte is taken as true.
        approved = in.readByte() != 0;
        lock = in.readByte() != 0;
        delete = in.readByte() != 0;
        // readList adds into an existing list rather than returning one, so a fresh list is
        // created first; the class loader lets the platform find the element class.
        groups = new ArrayList<>();
        in.readList(groups, UserGroups.class.getClassLoader());
        // Read between groups and priceDrops because that is where writeToParcel places it.
        address = in.readParcelable(Address.class.getClassLoader());
        priceDrops = new ArrayList<>();
        in.readList(priceDrops, PriceDropModel.class.getClassLoader());
        schemesDetailModel = new ArrayList<>();
        in.readList(schemesDetailModel, SchemesDetailModel.class.getClassLoader());
        subscriptions = new ArrayList<>();
        in.readList(subscriptions, Subscriptions.class.getClassLoader());
        industries = new ArrayList<>();
        in.readList(industries, UserIndustry.class.getClassLoader());
        // readValue pairs with writeValue and can return null, so the Boolean keeps all three
        // states.
        userProfileStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Leaves every field at its default, apart from the empty groups list, for Gson or callers to
     * fill through setters.
     */
    public Users() {

    }

    @Override
    public int describeContents() {
        // Zero tells the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(contactNumber);
        dest.writeString(userType);
        dest.writeString(userTypeId);
        // Each boolean goes out as one byte, 1 for true and 0 for false, matching the readByte
        // checks in the constructor.
        dest.writeByte((byte) (approved ? 1 : 0));
        dest.writeByte((byte) (lock ? 1 : 0));
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeList(groups);
        // flags is passed on so Address writes itself under the same write flags as this object.
        dest.writeParcelable(address, flags);
        dest.writeList(priceDrops);
        dest.writeList(schemesDetailModel);
        dest.writeList(subscriptions);
        dest.writeList(industries);
        // Written last, so it must stay in step with the final read in the constructor.
        dest.writeValue(userProfileStatus);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Users> CREATOR = new Parcelable.Creator<Users>() {
        @Override
        public Users createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which performs the ordered reads.
            return new Users(in);
        }

        @Override
        public Users[] newArray(int size) {
            // Creates an array with every slot null, for the platform to use when reading arrays
            // of Users.
            return new Users[size];
        }
    };
}
