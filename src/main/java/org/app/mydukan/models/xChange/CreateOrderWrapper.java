/*
 * Parcelable holder of an owner id and a list of Items. writeToParcel writes the id and then the
 * list, and the Parcel constructor reads them back in the same order.
 */
package org.app.mydukan.models.xChange;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The server's answer to a buy or sell order: the order's owner id and its items.
 */
public class CreateOrderWrapper implements Parcelable {
    private String ownerID;
    private List<Items> items;

    /**
     * Must read fields in exactly the order writeToParcel writes them, or the object is rebuilt
     * wrong. createTypedArrayList builds each element through Items.CREATOR.
     */
    protected CreateOrderWrapper(Parcel in) {
        ownerID = in.readString();
        items = in.createTypedArrayList(Items.CREATOR);
    }

    public static final Creator<CreateOrderWrapper> CREATOR = new Creator<CreateOrderWrapper>() {
        @Override
        public CreateOrderWrapper createFromParcel(Parcel in) {
            return new CreateOrderWrapper(in);
        }

        @Override
        public CreateOrderWrapper[] newArray(int size) {
            return new CreateOrderWrapper[size];
        }
    };

    public String getOwnerID() {
        return ownerID;
    }

    public List<Items> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList calls writeToParcel on each Items; a null list is written as a marker that
     * createTypedArrayList turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ownerID);
        dest.writeTypedList(items);
    }
}
