/*
 * Holds a month's price-drop summary, made of a total count as text, a month label and a list of
 * Brands. Gson fills it from JSON, and it can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three fields in the same
 * order: count, then brands, then month.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDrops implements Parcelable {

	/**
	 * The count is kept as a String, so callers parse it themselves and must handle null or
	 * non-numeric text.
	 */
	@SerializedName("totalPriceDropsCount")
	@Expose
	private String totalPriceDropsCount;

	@SerializedName("brands")
	@Expose
	private List<Brands> brands;
	@SerializedName("priceDropMonth")
	@Expose
	private String priceDropMonth;

	public PriceDrops() {
	}

	protected PriceDrops(Parcel in) {
		totalPriceDropsCount = in.readString();
		// createTypedArrayList builds each element through Brands.CREATOR, so Brands must be
		// Parcelable. A null list written by writeTypedList comes back as null rather than as an
		// empty list.
		brands = in.createTypedArrayList(Brands.CREATOR);
		priceDropMonth = in.readString();
	}

	/**
	 * Android looks up this exact field name by reflection when it unparcels a PriceDrops.
	 */
	public static final Creator<PriceDrops> CREATOR = new Creator<PriceDrops>() {
		@Override
		public PriceDrops createFromParcel(Parcel in) {
			return new PriceDrops(in);
		}

		@Override
		public PriceDrops[] newArray(int size) {
			return new PriceDrops[size];
		}
	};

	public List<Brands> getBrands() {
		return brands;
	}

	public String getPriceDropMonth() {
		return priceDropMonth;
	}

	public String getTotalPriceDropsCount() {
		return totalPriceDropsCount;
	}

	public void setBrands(List<Brands> brands) {
		this.brands = brands;
	}

	public void setPriceDropMonth(String priceDropMonth) {
		this.priceDropMonth = priceDropMonth;
	}

	public void setTotalPriceDropsCount(String totalPriceDropsCount) {
		this.totalPriceDropsCount = totalPriceDropsCount;
	}

	@Override
	public String toString() {
		return "ClassPojo [totalPriceDropsCount = " + totalPriceDropsCount
				+ ", brands = " + brands + ", priceDropMonth = "
				+ priceDropMonth + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in the same order the Parcel constructor reads them; writeTypedList asks
	 * each Brands element to write itself.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(totalPriceDropsCount);
		dest.writeTypedList(brands);
		dest.writeString(priceDropMonth);
	}
}
