/*
 * Request body carrying one phone number, which Gson writes under the key userPhone; callers fill
 * it through setUserPhone.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddStaffRequest implements Serializable {

    @SerializedName("userPhone")
    @Expose
    private String userPhone;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
