/*
 * Stores icon, unit and value as strings together with an integer groups list, with Lombok
 * generating a getter and setter for each.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Mrp implements Serializable {

    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * An absent groups key leaves this null because of the explicit initializer; iterate only
     * after a null check.
     */
    @SerializedName("groups")
    @Expose
    private List<Integer> groups = null;
}
