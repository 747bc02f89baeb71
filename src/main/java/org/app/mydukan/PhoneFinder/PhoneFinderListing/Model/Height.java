/*
 * Gson model of a JSON object with "unit" and "value" strings; Lombok generates the getters and
 * setters.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Height implements Serializable {

    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("value")
    @Expose
    private String value;

}
