/*
 * Summarises a retailer's scheme results as read from JSON: the number of schemes, the total
 * earnings and a list of per-month earnings entries. Both totals are kept as Strings, so the
 * caller has to parse them before doing any arithmetic.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schemes{

	@SerializedName("totalSchemes")
	@Expose
	private String totalSchemes;

	@SerializedName("totalSchemeEarnings")
	@Expose
	private String totalSchemeEarnings;

	@SerializedName("lastThreeMonthEarnings")
	@Expose
	private List<LastThreeMonthEarnings> lastThreeMonthEarnings;

	public List<LastThreeMonthEarnings> getLastThreeMonthEarnings(){
		return lastThreeMonthEarnings;
	}

	public String getTotalSchemeEarnings(){
		return totalSchemeEarnings;
	}

	public String getTotalSchemes(){
		return totalSchemes;
	}

	public void setLastThreeMonthEarnings(List<LastThreeMonthEarnings> lastThreeMonthEarnings) {
		this.lastThreeMonthEarnings = lastThreeMonthEarnings;
	}

	public void setTotalSchemeEarnings(String totalSchemeEarnings) {
		this.totalSchemeEarnings = totalSchemeEarnings;
	}

	public void setTotalSchemes(String totalSchemes) {
		this.totalSchemes = totalSchemes;
	}

	/**
	 * Builds a debug line under the label ClassPojo; the earnings list prints through each
	 * element's own toString, or as null when it is unset.
	 */
	@Override
 	public String toString(){
		return 
			"ClassPojo [totalSchemes = "+totalSchemes+", totalSchemeEarnings = "+totalSchemeEarnings+", lastThreeMonthEarnings = "+lastThreeMonthEarnings+"]";
		}
}
