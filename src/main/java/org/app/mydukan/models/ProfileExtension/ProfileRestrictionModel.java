/*
 * Carries a boxed isCompleted flag from JSON that is null rather than false when the key is
 * missing, so unbox it only after a null check.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileRestrictionModel implements Serializable {

    @SerializedName("isCompleted")
    @Expose
    private Boolean isCompleted;

    public Boolean getIsCompleted() {
        return isCompleted;
    }
}
