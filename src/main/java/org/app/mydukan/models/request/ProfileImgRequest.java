/*
 * Request body holding one profile photo URL, serialized under the "profilePhotoUrl" key; its
 * setter is the only way to fill it.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileImgRequest implements Serializable {

    @SerializedName("profilePhotoUrl")
    @Expose
    private String profilePhotoUrl;

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }
}
