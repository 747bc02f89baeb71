/*
 * Response naming one entity by id and name, with its list of City entries. Gson fills all three
 * fields, and getCities returns the list exactly as Gson built it, or null when "cities" is
 * absent.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CitisResponse implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("cities")
    @Expose
    private List<City> cities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }
}
