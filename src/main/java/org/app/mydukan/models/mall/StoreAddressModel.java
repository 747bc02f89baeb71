/*
 * Read-only holder for a city name that Gson fills from the JSON key city.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreAddressModel implements Serializable {

    @SerializedName("city")
    @Expose
    private String city;

    public String getCity() {
        return city;
    }
}
