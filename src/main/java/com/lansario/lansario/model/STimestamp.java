package com.lansario.lansario.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One timestamp (livestamp) of an assignment: when and where the employee recorded it, with
 * remarks and attached files. Parsed from the server and passed between screens as a Parcelable.
 */
public class STimestamp implements Parcelable {

    private int id;

    @SerializedName(value = "assignment_id", alternate = {"assignmentId"})
    private int assignmentId;

    /**
     * Not sent by the server; the request that loads the timestamps sets it to the provider
     * identifier.
     */
    private String plannerId;

    /**
     * Date-time string ("yyyy-MM-dd HH:mm:ss").
     */
    private String date;

    /**
     * 0 in either coordinate means no location was recorded.
     */
    private double latitude;

    private double longitude;

    private String remarks;

    /**
     * Starts empty, so a response without files gives an empty list.
     */
    private List<SUploadFileResult> files = new ArrayList<>();

    /**
     * Gson uses this constructor, so the field initializers run and files starts as an empty list.
     * Without a no-argument constructor, Gson would skip them and leave files null.
     */
    public STimestamp() {
    }

    public int getId() {
        return id;
    }

    public int getAssignmentId() {
        return assignmentId;
    }

    public String getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }

    public String getDate() {
        return date;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<SUploadFileResult> getFiles() {
        return files;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no flags.
        return 0;
    }

    /**
     * The constructor below reads the values back in this same order. The files are not
     * Parcelable, so they travel as their JSON text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.assignmentId);
        dest.writeString(this.plannerId);
        dest.writeString(this.date);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.remarks);
        // A null list is written as the text "null" and reads back as null. An empty list is
        // written as "[]" and reads back empty.
        dest.writeString(new Gson().toJson(this.files));
    }

    protected STimestamp(Parcel in) {
        this.id = in.readInt();
        this.assignmentId = in.readInt();
        this.plannerId = in.readString();
        this.date = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.remarks = in.readString();
        // The TypeToken keeps the element type. A plain List type would give Gson maps instead of
        // SUploadFileResult objects.
        this.files = new Gson().fromJson(in.readString(),
                new TypeToken<ArrayList<SUploadFileResult>>() {}.getType());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a parcelled
     * STimestamp.
     */
    public static final Parcelable.Creator<STimestamp> CREATOR = new Parcelable.Creator<STimestamp>() {
        @Override
        public STimestamp createFromParcel(Parcel source) {
            return new STimestamp(source);
        }

        @Override
        public STimestamp[] newArray(int size) {
            return new STimestamp[size];
        }
    };
}
