/*
 * One user record decoded from JSON. It holds contact details, an id, an integer follow status and
 * flags for approval, deletion, lock and whether follow, message and profile are open. Every flag
 * is a primitive boolean, so a missing key reads as false rather than null, and a missing follow
 * status reads as 0. The getters and setters pass values through with no checks and no link
 * between fields.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscripetionDetailsMyNetwork {

    @SerializedName("approved")
    @Expose
    private boolean approved;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Identifier kept as text; equality checks on it must use equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The flags are independent: setting locked or deleted does not change approved or any of the
     * open flags.
     */
    @SerializedName("locked")
    @Expose
    private boolean locked;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("openFollow")
    @Expose
    private boolean openFollow;
    /**
     * Read back through isOpenMessage; like openFollow and openProfile, it is a plain flag with no
     * rule tied to the others.
     */
    @SerializedName("openMessage")
    @Expose
    private boolean openMessage;
    @SerializedName("openProfile")
    @Expose
    private boolean openProfile;
    @SerializedName("userFollowStatus")
    @Expose
    private int userFollowStatus;

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUserFollowStatus() {
        return userFollowStatus;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isOpenFollow() {
        return openFollow;
    }

    public boolean isOpenMessage() {
        return openMessage;
    }

    public boolean isOpenProfile() {
        return openProfile;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenFollow(boolean openFollow) {
        this.openFollow = openFollow;
    }

    public void setOpenMessage(boolean openMessage) {
        this.openMessage = openMessage;
    }

    public void setOpenProfile(boolean openProfile) {
        this.openProfile = openProfile;
    }

    public void setUserFollowStatus(int userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }
}
