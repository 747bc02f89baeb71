/*
 * Plain Gson model holding four Boolean status flags and a user id, each under the JSON key in its
 * @SerializedName, with getters, setters and a toString.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerId {
    /**
     * All four flags are boxed Booleans, so a missing key leaves null. Unboxing a null getActive()
     * result into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;
    @Expose
    @SerializedName("approved")
    private Boolean approved;
    @Expose
    @SerializedName("delete")
    private Boolean delete;
    @Expose
    @SerializedName("lock")
    private Boolean lock;
    @Expose
    @SerializedName("userId")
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
     * Lists fields in the order approved, userId, active, lock, delete. With approved true, userId
     * u1 and the rest null, it gives RetailerIdModel{approved=true, userId='u1', active=null,
     * lock=null, delete=null}.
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
