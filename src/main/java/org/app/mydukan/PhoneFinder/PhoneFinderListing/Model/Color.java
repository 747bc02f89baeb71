/*
 * Pairs a colour's hex string with its name; Lombok generates a getter and setter for both, and
 * Gson fills them from the matching JSON keys.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Color implements Serializable {
    @SerializedName("hexValue")
    @Expose
    private String hexValue;
    @SerializedName("name")
    @Expose
    private String name;
}
