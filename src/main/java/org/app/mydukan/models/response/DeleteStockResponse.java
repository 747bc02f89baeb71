/*
 * Holds the result of a stock deletion: a status and message, a total count, existing IMEI id
 * strings, daily transaction records, IMEI records and a daily transaction id. It carries no Gson
 * annotations and implements Serializable, so it can go through Java serialization. It can be
 * built in one call with the seven-argument constructor, or built empty and then filled with
 * setters.
 */
package org.app.mydukan.models.response;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.models.business.DailyTransactionResponse;
import org.app.mydukan.models.business.Imei;

/**
 * Java serialization also writes every referenced list and its elements, so writing fails with
 * NotSerializableException if any element's class is not serializable.
 */
public class DeleteStockResponse implements Serializable {

    /**
     * The fields are package-private, so classes in this package can read them without the
     * getters.
     */
    int status;
    String message;
    int totalCount;
    List<String> existingImeiIdList;
    List<DailyTransactionResponse> dialyTransactions;
    List<Imei> imeis;
    String dailyTransactionId;

    /**
     * Parameters map by position, with dialyTransactionResponseList going to dialyTransactions and
     * listImei going to imeis. The lists are stored as given, not copied.
     */
    public DeleteStockResponse(int status, String message, int totalCount, List<String> existingImeiIdList, List<DailyTransactionResponse> dialyTransactionResponseList, List<Imei> listImei, String dailyTransactionId) {
        this.status = status;
        this.message = message;
        this.totalCount = totalCount;
        this.existingImeiIdList = existingImeiIdList;
        this.dialyTransactions = dialyTransactionResponseList;
        this.imeis = listImei;
        this.dailyTransactionId = dailyTransactionId;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public List<DailyTransactionResponse> getDialyTransactions() {
        return dialyTransactions;
    }

    public List<String> getExistingImeiIdList() {
        return existingImeiIdList;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setDialyTransactions(List<DailyTransactionResponse> dialyTransactions) {
        this.dialyTransactions = dialyTransactions;
    }

    public void setExistingImeiIdList(List<String> existingImeiIdList) {
        this.existingImeiIdList = existingImeiIdList;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Leaves the ints at 0 and every reference null until the setters run.
     */
    public DeleteStockResponse() {
    }
}
