/*
 * Holds an exam paper response: its number, title and a nullable list of questions, each a
 * Parcelable bean that can be passed between Android components. Each question writes its four
 * fields in one fixed order, and the companion CREATOR rebuilds it through the secondary
 * constructor that takes a Parcel.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

class QueryExamPaperResp {
    companion object {
        const val SINGLE = "0"
        const val MULT = "1"
        const val JUDEG = "2"
    }

    var paperQuestionVOList: ArrayList<QuestionListBean>? = null
    lateinit var paperNo: String
    lateinit var title: String

    class QuestionListBean(
        var content: String? = null,
        var questionId: String? = null,
        var type: String? = null,
        var answerOption: List<String>? = null
    ) : Parcelable {

        /**
         * Reads the fields in the same order that writeToParcel writes them, so swapping any two
         * would put values into the wrong properties.
         */
        constructor(sourced: Parcel) : this(
            sourced.readString(),
            sourced.readString(),
            sourced.readString(),
            sourced.createStringArrayList()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeString(questionId)
            dest.writeString(type)
            dest.writeStringList(answerOption)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionListBean> = object : Parcelable.Creator<QuestionListBean> {
                override fun createFromParcel(source: Parcel): QuestionListBean = QuestionListBean(source)

                override fun newArray(size: Int): Array<QuestionListBean?> = arrayOfNulls(size)
            }
        }
    }
}
