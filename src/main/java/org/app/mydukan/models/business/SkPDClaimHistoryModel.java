/*
 * Serializable class that declares no fields or methods of its own.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkPDClaimHistoryModel implements Serializable {
}
