/*
 * Request body that Gson writes as a single "tokens" array of Tokens entries; the list is supplied
 * only through setTokens.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushyTokenRequest implements Serializable {

    @SerializedName("tokens")
    @Expose
    private List<Tokens> tokens;

    public void setTokens(List<Tokens> tokens) {
        this.tokens = tokens;
    }
}
