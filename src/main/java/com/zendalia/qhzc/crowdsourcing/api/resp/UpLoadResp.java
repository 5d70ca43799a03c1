/*
 * Models an upload result: UpLoadResp holds one UpLoadRetsBean, which holds nine file slots,
 * _file1 to _file9, each with readKey, fileId and internetUrl. Parceling is nested: UpLoadResp
 * writes the bean with writeParcelable, and the bean writes _file1 with writeParcelable and _file2
 * to _file9 with writeSerializable. Each Parcel constructor reads the same items back in the same
 * order. Every class here also implements Serializable, so the whole tree can also go through Java
 * serialization.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UpLoadResp implements Parcelable, Serializable {

    /**
     * Null is allowed here: writeParcelable writes a null marker, and readParcelable returns null
     * for it.
     */
    public UpLoadRetsBean upLoadRets;

    public static class UpLoadRetsBean implements Parcelable, Serializable {

        public File1Bean _file1;

        /**
         * The nine slot classes have identical fields but are distinct types, so a bean from one
         * slot cannot be assigned to another without copying its fields.
         */
        public File2Bean _file2;

        public File3Bean _file3;

        public File4Bean _file4;

        public File5Bean _file5;

        public File6Bean _file6;

        public File7Bean _file7;

        public File8Bean _file8;

        public File9Bean _file9;

        /**
         * File1Bean is the only slot type that implements Parcelable and Serializable. File2Bean
         * to File9Bean implement only Serializable, so writeParcelable cannot accept them.
         */
        public static class File1Bean implements Parcelable, Serializable {

            public String readKey;
            public String fileId;
            public String internetUrl;

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // These three writes set the order that the File1Bean Parcel constructor must
                // follow.
                parcel.writeString(this.readKey);
                parcel.writeString(this.fileId);
                parcel.writeString(this.internetUrl);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<File1Bean> CREATOR = new Creator<File1Bean>() {
                @Override
                public File1Bean createFromParcel(Parcel parcel) {
                    return new File1Bean(parcel);
                }

                @Override
                public File1Bean[] newArray(int i) {
                    return new File1Bean[i];
                }
            };

            /**
             * Leaves the three strings null, for filling the public fields directly.
             */
            public File1Bean() {
            }

            protected File1Bean(Parcel parcel){
                this.readKey = parcel.readString();
                this.fileId = parcel.readString();
                this.internetUrl = parcel.readString();
            }
        }

        /**
         * Like every Serializable class here, it declares no serialVersionUID, so Java
         * serialization computes one from the class shape. Changing its fields changes that id.
         */
        public static class File2Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File3Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File4Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File5Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File6Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File7Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File8Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        public static class File9Bean implements Serializable {
            public String readKey;
            public String fileId;
            public String internetUrl;
        }

        /**
         * Writes _file1 as a nested Parcelable, preceded by its class name, and _file2 to _file9
         * as Serializable. A null slot is written as null and comes back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Passes the caller's flags through to File1Bean.writeToParcel.
            parcel.writeParcelable(_file1, i);
            // Each slot goes through Java object serialization inside the parcel, including class
            // metadata. This is bulkier than _file1's three writeString calls.
            parcel.writeSerializable(_file2);
            parcel.writeSerializable(_file3);
            parcel.writeSerializable(_file4);
            parcel.writeSerializable(_file5);
            parcel.writeSerializable(_file6);
            parcel.writeSerializable(_file7);
            parcel.writeSerializable(_file8);
            parcel.writeSerializable(_file9);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Needed because UpLoadResp reads this bean with readParcelable, which looks up CREATOR on
         * the class named in the stream.
         */
        public static final Parcelable.Creator<UpLoadRetsBean> CREATOR = new Creator<UpLoadRetsBean>() {
            @Override
            public UpLoadRetsBean createFromParcel(Parcel parcel) {
                return new UpLoadRetsBean(parcel);
            }

            @Override
            public UpLoadRetsBean[] newArray(int i) {
                return new UpLoadRetsBean[i];
            }
        };

        public UpLoadRetsBean() {
        }

        /**
         * File1Bean's class loader resolves the class name stored by writeParcelable. These reads
         * must mirror the writes in writeToParcel.
         */
        protected UpLoadRetsBean(Parcel parcel) {
            this._file1 = parcel.readParcelable(File1Bean.class.getClassLoader());
            // The cast checks the type of each item in slot order. If reads and writes drift out
            // of order, it throws ClassCastException.
            this._file2 = (File2Bean) parcel.readSerializable();
            this._file3 = (File3Bean) parcel.readSerializable();
            this._file4 = (File4Bean) parcel.readSerializable();
            this._file5 = (File5Bean) parcel.readSerializable();
            this._file6 = (File6Bean) parcel.readSerializable();
            this._file7 = (File7Bean) parcel.readSerializable();
            this._file8 = (File8Bean) parcel.readSerializable();
            this._file9 = (File9Bean) parcel.readSerializable();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the class name of upLoadRets and then its contents, so the matching read needs a
        // class loader that can load UpLoadRetsBean.
        parcel.writeParcelable(upLoadRets,i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UpLoadResp> CREATOR = new Creator<UpLoadResp>() {
        @Override
        public UpLoadResp createFromParcel(Parcel parcel) {
            return new UpLoadResp(parcel);
        }

        @Override
        public UpLoadResp[] newArray(int i) {
            return new UpLoadResp[i];
        }
    };

    /**
     * Leaves upLoadRets null until it is assigned.
     */
    public UpLoadResp() {
    }

    protected UpLoadResp(Parcel parcel) {
        // Uses UpLoadRetsBean's class loader to resolve the class name written by writeToParcel.
        // The result is null when upLoadRets was null.
        this.upLoadRets=parcel.readParcelable(UpLoadRetsBean.class.getClassLoader());
    }
}
