/*
 * Carries one image's path, Uri and type, so it can pass between Android components through a
 * Parcel. writeToParcel and the Parcel constructor read and write the three fields in the same
 * order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.dfu;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DFUImagePath implements Parcelable {

    private String imagePath;
    private Uri imageUri;
    private int imageType;

    public DFUImagePath(String imagePath, Uri uri,int type) {
        this.imagePath = imagePath;
        this.imageUri = uri;
        this.imageType = type;
    }

    public DFUImagePath(Parcel source) {
        this.imagePath = source.readString();
        // The Uri class loader is needed so readParcelable can rebuild the Uri.
        this.imageUri = source.readParcelable(Uri.class.getClassLoader());
        this.imageType = source.readInt();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here (path, Uri, type) must match the reads in the Parcel constructor, or the
        // fields are read back wrong.
        dest.writeString(this.imagePath);
        dest.writeParcelable(this.imageUri, flags);
        dest.writeInt(this.imageType);

    }

    public static final Creator<DFUImagePath> CREATOR = new Creator<DFUImagePath>() {
        @Override
        public DFUImagePath createFromParcel(Parcel in) {
            return new DFUImagePath(in);
        }

        @Override
        public DFUImagePath[] newArray(int size) {
            return new DFUImagePath[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as nothing in the parcel carries a file descriptor.
        return 0;
    }


    public String getImagePath(){
       return this.imagePath;
    }

    public int getImageType(){
        return this.imageType;
    }

    public Uri getImageUri(){
        return this.imageUri;
    }

}
