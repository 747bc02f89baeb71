/*
 * Top level of a geocoding reply: Gson fills the list of Geocode results and the status text from
 * the results and status keys.
 */
package org.app.mydukan.models.geocoding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResponse {
    /**
     * Starts as an empty list, so a reply without a results key still gives an empty list rather
     * than null.
     */
    @SerializedName("results")
    @Expose
    private List<Geocode> results = new ArrayList<>();

    @SerializedName("status")
    @Expose
    private String status;

    public List<Geocode> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(List<Geocode> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
