/*
 * One read-only pair of strings that Gson fills from the JSON keys "key" and "value"; the class
 * offers getters only.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecificationModel implements Serializable {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
