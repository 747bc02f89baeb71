/*
 * Describes a phone's hardware as Gson reads it from JSON: nested storage, OS, RAM and ROM objects
 * alongside string fields for the storage type, processor and id. Getters and setters return or
 * store each field as given, without validation.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HardwareSpecs implements Serializable{

    /**
     * The expandable-storage object and expandableStorageType come from separate keys, so either
     * can be present without the other.
     */
    @SerializedName("expandableStorage")
    @Expose
    private ExpandableStorage expandableStorage;
    @SerializedName("expandableStorageType")
    @Expose
    private String expandableStorageType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("os")
    @Expose
    private Os os;
    /**
     * Processor is free text from the JSON, not a structured object like ram or rom.
     */
    @SerializedName("processor")
    @Expose
    private String processor;
    /**
     * ram and rom are distinct nested objects; each stays null if its key is missing.
     */
    @SerializedName("ram")
    @Expose
    private Ram ram;
    @SerializedName("rom")
    @Expose
    private Rom rom;

    public ExpandableStorage getExpandableStorage() {
        return expandableStorage;
    }

    public String getExpandableStorageType() {
        return expandableStorageType;
    }

    public String getId() {
        return id;
    }

    public Os getOs() {
        return os;
    }

    public String getProcessor() {
        return processor;
    }

    public Ram getRam() {
        return ram;
    }

    public Rom getRom() {
        return rom;
    }

    public void setExpandableStorage(ExpandableStorage expandableStorage) {
        this.expandableStorage = expandableStorage;
    }

    public void setExpandableStorageType(String expandableStorageType) {
        this.expandableStorageType = expandableStorageType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOs(Os os) {
        this.os = os;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setRam(Ram ram) {
        this.ram = ram;
    }

    public void setRom(Rom rom) {
        this.rom = rom;
    }


}
