package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListConsumer {
    @SerializedName("imeis")
    @Expose
    private List<String> imeis;

    /**
     * Holds the IMEIs that are sent as the request body.
     */
    public void accept(List<String> imeis) {
        this.imeis = imeis;
    }
}
