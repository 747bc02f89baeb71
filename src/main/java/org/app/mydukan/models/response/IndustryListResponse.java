/*
 * Response carrying a status, a message and a list of IndustryModel entries. Status is a boxed
 * Integer, so it is null rather than zero when the JSON omits it, and callers that unbox it must
 * check it first.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.app.mydukan.models.IndustryModel;

import java.io.Serializable;
import java.util.List;

public class IndustryListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("industries")
    @Expose
    private List<IndustryModel> industries;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<IndustryModel> getIndustries() {
        return industries;
    }
}
