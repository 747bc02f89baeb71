/*
 * Two display strings, text and subText, that Gson fills from the matching JSON keys; the class
 * exposes them through getters only.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionPage implements Serializable {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("subText")
    @Expose
    private String subText;

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }
}
