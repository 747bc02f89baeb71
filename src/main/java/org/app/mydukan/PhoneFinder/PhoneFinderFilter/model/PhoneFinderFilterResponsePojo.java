/*
 * Top-level filter response: a message, an Integer status and a list of FilterObject entries.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class PhoneFinderFilterResponsePojo implements Serializable {

    private String message;
    private List<FilterObject> response = null;
    /**
     * Boxed, so a response without a status leaves it null rather than zero.
     */
    private Integer status;

    public String getMessage() {
        return message;
    }

    public List<FilterObject> getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<FilterObject> response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
