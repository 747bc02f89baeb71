/*
 * Parcelable order item holding a name, a quantity, an expected price and a colour. Quantity and
 * price are boxed and travel through writeValue and readValue, which keep null as null. The colour
 * travels as a Serializable, so Color must implement Serializable for this round trip.
 */
package org.app.mydukan.models.xChange;

import android.os.Parcel;
import android.os.Parcelable;

import org.app.mydukan.xchange.model.Color;

/**
 * One item of a created exchange order, as the server answers it.
 */
public class Items implements Parcelable {
    private String name;
    private Integer quantity;
    private Double expectedPrice;
    private Color color;

    protected Items(Parcel in) {
        name = in.readString();
        // readValue, with the matching class loader, restores the Integer or the null that
        // writeValue wrote. The field order here must match writeToParcel exactly.
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        expectedPrice = (Double) in.readValue(Double.class.getClassLoader());
        color = (Color) in.readSerializable();
    }

    public static final Creator<Items> CREATOR = new Creator<Items>() {
        @Override
        public Items createFromParcel(Parcel in) {
            return new Items(in);
        }

        @Override
        public Items[] newArray(int size) {
            return new Items[size];
        }
    };

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getExpectedPrice() {
        return expectedPrice;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, quantity, price and colour in the same order the Parcel constructor reads them;
     * changing one side alone breaks unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(quantity);
        dest.writeValue(expectedPrice);
        dest.writeSerializable(color);
    }
}
