/*
 * Describes one phone: its identity fields, a nested PhoneBrand, and specifications such as screen
 * size, camera megapixels, RAM, battery and storage. All of these are nullable boxed or string
 * values that Gson fills from matching JSON keys. The object crosses Android component boundaries
 * as a Parcel. writeToParcel writes fourteen fields in order, with the brand as a nested
 * Parcelable, and the Parcel constructor reads them back in the same order when CREATOR is asked
 * for an instance. A new field must go at the same position in both lists.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A phone model with its brand and specifications.
 */
public class PhoneModel implements Parcelable {

    /**
     * Android uses CREATOR to unparcel a PhoneModel or an array of them; it simply delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<PhoneModel> CREATOR = new Parcelable.Creator<PhoneModel>() {
        @Override
        public PhoneModel createFromParcel(Parcel source) {
            return new PhoneModel(source);
        }

        @Override
        public PhoneModel[] newArray(int size) {
            return new PhoneModel[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("series")
    @Expose
    private String series;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("phoneBrand")
    @Expose
    private PhoneBrand phoneBrand;
    /**
     * This is a boxed Double, so a missing screenSize stays null rather than 0.0, and callers must
     * check before unboxing.
     */
    @SerializedName("screenSize")
    @Expose
    private Double screenSize;
    /**
     * This is kept as a string, unlike the numeric specs, so the server's value is stored without
     * parsing.
     */
    @SerializedName("processorFrequency")
    @Expose
    private String processorFrequency;
    @SerializedName("rearCameraMP")
    @Expose
    private Double rearCameraMP;
    @SerializedName("frontCameraMP")
    @Expose
    private Double frontCameraMP;
    @SerializedName("operatingSystem")
    @Expose
    private String operatingSystem;
    /**
     * These whole-number specs are held as Integer and are null when the JSON omits them.
     */
    @SerializedName("ramInGB")
    @Expose
    private Integer ramInGB;
    @SerializedName("batteryCapacity")
    @Expose
    private Integer batteryCapacity;
    @SerializedName("internalStorage")
    @Expose
    private Integer internalStorage;
    @SerializedName("color")
    @Expose
    private String color;

    /**
     * The empty constructor leaves every field null for Gson or the setters to fill.
     */
    public PhoneModel() {
    }

    /**
     * Reads in write order. Each readValue cast must match the boxed type that was written, so
     * changing a field's type on one side only fails with a ClassCastException when the object is
     * unparcelled.
     */
    protected PhoneModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.series = (String) in.readValue(String.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        // The brand is read as a nested Parcelable using PhoneBrand's class loader, which finds
        // its CREATOR; a brand written as null comes back null.
        this.phoneBrand = in.readParcelable(PhoneBrand.class.getClassLoader());
        this.screenSize = (Double) in.readValue(Double.class.getClassLoader());
        this.processorFrequency = (String) in.readValue(String.class.getClassLoader());
        this.rearCameraMP = (Double) in.readValue(Double.class.getClassLoader());
        this.frontCameraMP = (Double) in.readValue(Double.class.getClassLoader());
        this.operatingSystem = (String) in.readValue(String.class.getClassLoader());
        this.ramInGB = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batteryCapacity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.internalStorage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.color = (String) in.readValue(String.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PhoneBrand getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(PhoneBrand phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public Double getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(Double screenSize) {
        this.screenSize = screenSize;
    }

    public String getProcessorFrequency() {
        return processorFrequency;
    }

    public void setProcessorFrequency(String processorFrequency) {
        this.processorFrequency = processorFrequency;
    }

    public Double getRearCameraMP() {
        return rearCameraMP;
    }

    public void setRearCameraMP(Double rearCameraMP) {
        this.rearCameraMP = rearCameraMP;
    }

    public Double getFrontCameraMP() {
        return frontCameraMP;
    }

    public void setFrontCameraMP(Double frontCameraMP) {
        this.frontCameraMP = frontCameraMP;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public Integer getRamInGB() {
        return ramInGB;
    }

    public void setRamInGB(Integer ramInGB) {
        this.ramInGB = ramInGB;
    }

    public Integer getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(Integer batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public Integer getInternalStorage() {
        return internalStorage;
    }

    public void setInternalStorage(Integer internalStorage) {
        this.internalStorage = internalStorage;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        // There are no file descriptors inside, so no special content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads. writeValue tags each boxed value
        // with its type, so nulls survive the round trip.
        dest.writeValue(this.id);
        dest.writeValue(this.name);
        dest.writeValue(this.series);
        dest.writeValue(this.url);
        // Passes the flags on so the brand is written with the same Parcel flags; writeParcelable
        // also records the class name used to find PhoneBrand's CREATOR on read.
        dest.writeParcelable(this.phoneBrand, flags);
        dest.writeValue(this.screenSize);
        dest.writeValue(this.processorFrequency);
        dest.writeValue(this.rearCameraMP);
        dest.writeValue(this.frontCameraMP);
        dest.writeValue(this.operatingSystem);
        dest.writeValue(this.ramInGB);
        dest.writeValue(this.batteryCapacity);
        dest.writeValue(this.internalStorage);
        dest.writeValue(this.color);
    }
}
