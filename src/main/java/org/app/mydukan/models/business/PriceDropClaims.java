/*
 * Carries two price-drop totals that Gson reads from JSON. Both amounts are kept as Strings, so a
 * caller that wants to do arithmetic must parse them and handle null or non-numeric text itself.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropClaims {

	@SerializedName("settledAmount")
	@Expose
	private String settledAmount;
	@SerializedName("totalPriceDropAmount")
	@Expose
	private String totalPriceDropAmount;

	public String getSettledAmount() {
		return settledAmount;
	}

	public String getTotalPriceDropAmount() {
		return totalPriceDropAmount;
	}

	public void setSettledAmount(String settledAmount) {
		this.settledAmount = settledAmount;
	}

	public void setTotalPriceDropAmount(String totalPriceDropAmount) {
		this.totalPriceDropAmount = totalPriceDropAmount;
	}

	@Override
	public String toString() {
		// Builds a text form that shows the total before the settled amount, with null fields
		// printed as the word null.
		return "ClassPojo [totalPriceDropAmount = " + totalPriceDropAmount
				+ ", settledAmount = " + settledAmount + "]";
	}
}
