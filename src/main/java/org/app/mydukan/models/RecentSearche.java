/*
 * Records one search entry (an id, the searched text and a java.sql.Timestamp), mapped from JSON
 * by Gson and marked Serializable for Java serialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Timestamp;

public class RecentSearche implements Serializable{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("searchValue")
    @Expose
    private String searchValue;
    /**
     * java.sql.Timestamp extends java.util.Date, which is Serializable, so this field serializes
     * along with the two Strings.
     */
    @SerializedName("time")
    @Expose
    private Timestamp time;

    public String getId() {
        return id;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public Timestamp getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setTime(Timestamp time) {
        this.time = time;
    }
}
