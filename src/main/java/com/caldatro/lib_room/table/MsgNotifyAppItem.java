/*
 * Holds one app entry (id, package name, display name, icon value and open value) and lets it be
 * sent through an Android Parcel. A Parcel carries no field names, so the Parcel constructor and
 * writeToParcel must handle the five fields in the same order: int, string, string, int, int.
 * CREATOR is the entry point the platform uses to rebuild instances from a Parcel.
 */
package com.caldatro.lib_room.table;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MsgNotifyAppItem implements Parcelable {

    private int id;
    private String packageName;
    private String name;
    private int icon;
    private int open;

    public MsgNotifyAppItem(int id, String packageName, String name, int icon, int open) {
        this.id = id;
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.open = open;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong value.
     */
    public MsgNotifyAppItem(Parcel parcel) {
        this.id = parcel.readInt();
        this.packageName = parcel.readString();
        this.name = parcel.readString();
        this.icon = parcel.readInt();
        this.open = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written into the Parcel.
        return 0;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOpen() {
        return open;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins the fields with "--"; for example, id 3, package pkg, name App, icon 5 and open 1
        // give 3--pkg--App--5--1.
        return id + "--" + packageName + "--" + name + "--" + icon + "--" + open;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.packageName);
        dest.writeString(this.name);
        dest.writeInt(this.icon);
        dest.writeInt(this.open);
    }

    /**
     * Required by Parcelable; newArray only allocates an array of the given size filled with
     * nulls.
     */
    public static final Parcelable.Creator<MsgNotifyAppItem> CREATOR = new Parcelable.Creator<MsgNotifyAppItem>() {
        @Override
        public MsgNotifyAppItem createFromParcel(Parcel source) {
            return new MsgNotifyAppItem(source);
        }

        @Override
        public MsgNotifyAppItem[] newArray(int size) {
            return new MsgNotifyAppItem[size];
        }
    };
}
