/*
 * Gson model with the same five JSON keys as RetailerId: four Boolean status flags and a string
 * user id, with plain getters and setters and no Parcel support.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerIdModel {

    /**
     * These are boxed Booleans, so null means the key was absent. Callers that test a flag with if
     * (getLock()) must handle null first, or the unboxing throws.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("delete")
    @Expose
    private Boolean delete;
    @SerializedName("lock")
    @Expose
    private Boolean lock;
    /**
     * userId is a plain string, not a nested object.
     */
    @SerializedName("userId")
    @Expose
    private String userId;

    public Boolean getActive() {
        return active;
    }

    public Boolean getApproved() {
        return approved;
    }

    public Boolean getDelete() {
        return delete;
    }

    public Boolean getLock() {
        return lock;
    }

    public String getUserId() {
        return userId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The fields print in the order approved, userId, active, lock, delete, with userId in single
     * quotes. A model with only delete set to false gives RetailerIdModel{approved=null,
     * userId='null', active=null, lock=null, delete=false}.
     */
    @Override
    public String toString() {
        return "RetailerIdModel{" +
                "approved=" + approved +
                ", userId='" + userId + '\'' +
                ", active=" + active +
                ", lock=" + lock +
                ", delete=" + delete +
                '}';
    }
}
