package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.business.Imei;

/**
 * Body of a stock delete: the IMEI entries to remove.
 */
public class DeleteStockRequest {

    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis;

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }
}
