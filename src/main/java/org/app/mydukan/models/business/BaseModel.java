/*
 * data is declared with the type parameter T, so Gson can only build it as T when given the full
 * parameterized type, for example BaseModel<Categories>; with the raw type it produces generic
 * maps. status is an Integer and stays null when the key is absent.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common server answer: a status code, a message and the data of type T.
 */
public class BaseModel<T> {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private T data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
