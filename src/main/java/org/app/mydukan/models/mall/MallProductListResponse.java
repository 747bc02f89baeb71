/*
 * Response with a status, a message and a list of MallProductModel entries under
 * mallProductModelList. All three are read-only, and status is an Integer, so it is null when the
 * JSON omits it.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MallProductListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("mallProductModelList")
    @Expose
    private List<MallProductModel> mallProductModelList;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MallProductModel> getMallProductModelList() {
        return mallProductModelList;
    }
}
