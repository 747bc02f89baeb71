/*
 * Holds two Boolean flags, "addressUpdate" and "logoutUser", decoded from JSON; the class has no
 * setters, so within it only Gson's field access sets them.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserValidate {


    @SerializedName("addressUpdate")
    @Expose
    private Boolean addressUpdate;


    @SerializedName("logoutUser")
    @Expose
    private Boolean logoutUser;


    public Boolean getAddressUpdate() {
        return addressUpdate;
    }

    public Boolean getLogoutUser() {
        return logoutUser;
    }


}
