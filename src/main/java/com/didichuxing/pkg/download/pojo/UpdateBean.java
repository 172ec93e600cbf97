/*
 * One package entry of the update answer, made Parcelable so it can be put into a Bundle or
 * Intent; key and type are written, then read back, in the same order.
 */
package com.didichuxing.pkg.download.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The package server's update answer.
 */
public class UpdateBean {

    /** One package: its key and its type (the folder it is kept under). */
    public static class PkgsBean implements Parcelable {
        private String key;
        private String type;

        public PkgsBean(String key, String type) {
            this.key = key;
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // createFromParcel reads the two strings back in this order, key then type; changing
            // the order on one side alone swaps the two fields.
            dest.writeString(key);
            dest.writeString(type);
        }

        public static final Creator<PkgsBean> CREATOR = new Creator<PkgsBean>() {
            @Override
            public PkgsBean createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the first string read becomes the
                // key.
                return new PkgsBean(in.readString(), in.readString());
            }

            @Override
            public PkgsBean[] newArray(int size) {
                return new PkgsBean[size];
            }
        };

        @Override
        public String toString() {
            return "PkgsBean{key=" + key + ", type=" + type + "}";
        }
    }
}
