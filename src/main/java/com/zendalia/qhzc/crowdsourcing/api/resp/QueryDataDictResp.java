/*
 * Carries a list of DataDictBean entries and parcels it as a typed list. Each element is written
 * with its own writeToParcel and rebuilt through DataDictBean.CREATOR.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryDataDictResp implements Parcelable {
    public List<DataDictBean> dataDictList;

    public List<DataDictBean> getDataDictList() {
        return dataDictList;
    }

    public void setDataDictList(List<DataDictBean> dataDictList) {
        this.dataDictList = dataDictList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.dataDictList);
    }

    public QueryDataDictResp() {
    }

    protected QueryDataDictResp(Parcel in) {
        // Must use the CREATOR of the same element type that writeTypedList wrote above.
        this.dataDictList = in.createTypedArrayList(DataDictBean.CREATOR);
    }

    public static final Parcelable.Creator<QueryDataDictResp> CREATOR = new Parcelable.Creator<QueryDataDictResp>() {
        @Override
        public QueryDataDictResp createFromParcel(Parcel source) {
            return new QueryDataDictResp(source);
        }

        @Override
        public QueryDataDictResp[] newArray(int size) {
            return new QueryDataDictResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
