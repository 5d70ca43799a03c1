/*
 * Carries an exam result, a score and per-question answers, and makes them Parcelable so they can
 * pass between Android components. Each Parcel constructor must read fields in the same order that
 * writeToParcel writes them. The outer class nests QuestionAnswer items through writeTypedList and
 * createTypedArrayList with QuestionAnswer.CREATOR.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

/**
 *  description: 试卷考试结果
 */
class SubmitPaperAnswerResp(
        var examResult: String = "",//考试结果：NOT_PASS 未通过  PASS 通过
        var examScore: String = "",//得分
        var answerList: ArrayList<QuestionAnswer>? = null//答案列表
) : Parcelable {

    companion object {
        const val ERRO_ANSWER = "0"//错误答案
        const val PASS = "1" //试卷考试结果：通过
        const val NOT_PASS = "0"// 未通过
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitPaperAnswerResp> = object : Parcelable.Creator<SubmitPaperAnswerResp> {
            override fun createFromParcel(source: Parcel): SubmitPaperAnswerResp = SubmitPaperAnswerResp(source)
            override fun newArray(size: Int): Array<SubmitPaperAnswerResp?> = arrayOfNulls(size)
        }
    }

    /**
     * The !! holds because writeToParcel only writes the two non-null String properties, so
     * neither string can come back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.createTypedArrayList(QuestionAnswer.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(examResult)
        dest.writeString(examScore)
        // A null answerList is written as a null marker and read back as null.
        dest.writeTypedList(answerList)
    }

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    override fun describeContents(): Int = 0

    /**
     * 答题选项（选题、判断题、多选题）
     */
    class QuestionAnswer(
            var optionSeq: String? = null,// optionSeq
            var questionId: String? = null,//questionId
            var score: String? = null// 分值
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionAnswer> = object : Parcelable.Creator<QuestionAnswer> {
                override fun createFromParcel(source: Parcel): QuestionAnswer = QuestionAnswer(source)
                override fun newArray(size: Int): Array<QuestionAnswer?> = arrayOfNulls(size)
            }
        }

        /**
         * Reads the three strings in write order, so a field written as null comes back as null.
         */
        constructor(sourced: Parcel) : this(sourced.readString(), sourced.readString(), sourced.readString())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(optionSeq)
            dest.writeString(questionId)
            dest.writeString(score)
        }

        override fun describeContents(): Int = 0
    }
}
