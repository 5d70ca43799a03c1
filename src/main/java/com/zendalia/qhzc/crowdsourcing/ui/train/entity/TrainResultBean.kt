/*
 * Carries the exam outcome between activities as a Parcelable: pass flag, score text, hint text
 * and the submitted answers.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendalia.qhzc.crowdsourcing.api.resp.SubmitPaperAnswerResp

class TrainResultBean(var result :Boolean = false,var socrce: String ,var resultHint: String,  var questionAnswer:ArrayList<SubmitPaperAnswerResp.QuestionAnswer>?) : Parcelable  {
        /**
         * Reads the fields in the exact order writeToParcel writes them; the !! calls throw if
         * either string comes back null.
         */
        constructor(source:Parcel):this(1 == source.readInt(),source.readString()!!,source.readString()!!,source.createTypedArrayList(SubmitPaperAnswerResp.QuestionAnswer.CREATOR))

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // The Boolean is stored as 1 or 0; on reading, any value other than 1 becomes
                // false.
                dest.writeInt((if(result) 1 else 0))
                dest.writeString(socrce)
                dest.writeString(resultHint)
                // A null list is written as a marker that createTypedArrayList turns back into
                // null.
                dest.writeTypedList(questionAnswer)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TrainResultBean> = object : Parcelable.Creator<TrainResultBean> {
                        override fun createFromParcel(source: Parcel): TrainResultBean = TrainResultBean(source)
                        override fun newArray(size: Int): Array<TrainResultBean?> = arrayOfNulls(size)
                }
        }
}
