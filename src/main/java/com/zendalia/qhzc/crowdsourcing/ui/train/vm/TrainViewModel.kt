/*
 * Runs a training exam: it fetches a paper, builds display beans for each question, checks and
 * submits the chosen answers, and rebuilds wrong-answer explanations from the result.
 * queryFirstQuestions posts the paper into queryExamPaperRespMut. getTrainContentBeanByIndex reads
 * that paper and records each bean it builds in trainContentBeanList, and submitAnswer later scans
 * that list for the user's choices, so questions must be built before submitting. Loading state
 * and error hints go out through isShowLoading and appHintMessageBean. On a passing result, the
 * stored USER_TRAIN_STATUS record is marked as online study complete.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train.vm

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.QueryExamPaperReq
import com.zendalia.qhzc.crowdsourcing.api.req.SubmitPaperAnswerReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryExamPaperResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SubmitPaperAnswerResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainContentBean
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainResultBean
import com.zendalia.qhzc.crowdsourcing.ui.train.repository.TrainRepository
import kotlinx.coroutines.launch

class TrainViewModel(application: Application) : AppBaseViewModel(application) {

    /**
     * Holds the fetched paper; submitAnswer and getTrainContentBeanByIndex read its current value
     * directly and force-unwrap its fields, so they throw if no paper has been delivered yet.
     */
    val queryExamPaperRespMut = MutableLiveData<QueryExamPaperResp>()
    /**
     * Page index that the UI observes; only next and pre write it.
     */
    val currentPageIndex = MutableLiveData<Int>()
    val trainResultBeanMut = MutableLiveData<TrainResultBean>()

    @InjectOwner
    private val trainRepository = TrainRepository()

    /**
     * Every bean built by getTrainContentBeanByIndex is appended here with no check for
     * duplicates, and the answer items inside each bean carry the user's selections that
     * submitAnswer reads.
     */
    private var trainContentBeanList = ArrayList<TrainContentBean>()

    /**
     * erroResult is handed to the hint bean, so the dialog's confirm button runs it after a failed
     * query; the paper type is always requested as "0001".
     */
    fun queryFirstQuestions(erroResult: (MaterialDialog) -> Unit) {
        viewModelScope.launch {
            // The loading indicator is shown before the request and hidden at the end on both the
            // success and the error path.
            isShowLoading().postValue(LoadingDialogBean(true))
            val inMessage = appPostNetReqeust {
                trainRepository.mainApi.queryExamPaper(OutMessage(QueryExamPaperReq().apply { typeId = "0001" }))
            }
            if (inMessage.responseCode == RespCode.OK) {
                // The model is force-cast, so an OK response with a null model throws inside the
                // coroutine.
                queryExamPaperRespMut.postValue(inMessage.model!! as QueryExamPaperResp)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean("${inMessage.responseMsg}", 0, "确定", erroResult))
            }
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    /**
     * For each paper question, every built bean with the same questionId has its chosen option
     * indexes joined with commas; for example, choosing options 0 and 2 builds ",0,2", which is
     * trimmed to "0,2".
     */
    fun submitAnswer() {
        viewModelScope.launch {
            val list = ArrayList<SubmitPaperAnswerReq.QuestionAnswer>()
            val erroList = ArrayList<String>()
            // This throws if the paper or its question list has not been loaded.
            queryExamPaperRespMut.value?.paperQuestionVOList!!.let {
                it.forEach { questionlist ->
                    trainContentBeanList.forEach {
                        if (it.questionId == questionlist.questionId) {
                            val questionAnswer = SubmitPaperAnswerReq.QuestionAnswer()
                            questionAnswer.questionId = it.questionId
                            var optionSeq: String = ""
                            it.trainChooseItemBean.forEach {
                                if (it.hasChoose) {
                                    optionSeq += "," + it.index
                                }
                            }
                            if (TextUtils.isEmpty(optionSeq)) {//未选择答案
                                // The bean's 1-based question number is recorded here, and any
                                // entry blocks the whole submission.
                                erroList.add("${it.curentIndex}")
                            } else {
                                questionAnswer.optionSeq = optionSeq.substring(1)
                                list.add(questionAnswer)
                            }

                        }
                    }
                }
            }

            // Only questions that were built into trainContentBeanList are checked or sent, so a
            // question that was never built is neither flagged nor submitted.
            if (erroList.size != 0) {
                appHintMessageBean.postValue(AppHintMessageBean("您还有题目未作答！"))
            } else {
                isShowLoading().postValue(LoadingDialogBean(true))
                val inMessage = appPostNetReqeust {
                    val request = SubmitPaperAnswerReq()
                    request.paperNo = queryExamPaperRespMut.value?.paperNo!!
                    request.typeId = "0001"
                    request.answerList = list
                    return@appPostNetReqeust trainRepository.mainApi.submitPaperAnswer(OutMessage(request))
                }
                if (inMessage.responseCode == RespCode.OK) {
                    val model:SubmitPaperAnswerResp? = inMessage.model as SubmitPaperAnswerResp?
                    if (model?.examResult == "1") { // 认证考试通过，更新人证状态
                        var trainStatus:TrainStatusBean? = null

                        // A missing value, malformed JSON or any exception while reading the store
                        // all leave trainStatus null.
                        trainStatus = try {
                            // 从kvp中取出数据
                            val strValue = KvpRoomHelper.getRoomDao().get("USER_TRAIN_STATUS")?.objJsonStrValue
                            if (!strValue.isNullOrEmpty()) {
                                try {
                                    val gson = JsonUtil.getGson()
                                    gson?.fromJson(strValue, TrainStatusBean::class.java)
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    null
                                }
                            } else null
                        } catch (e: Exception) {
                            null
                        }
                        // The flag is set only on a status that was read successfully.
                        trainStatus?.apply {
                            isOnlineStudyOk = true
                        }
                        // The value is written back even when it is null, so a failed read stores
                        // null under the key.
                        KvpRoomHelper.putObj("USER_TRAIN_STATUS", trainStatus)
                    }
                    // The score is placed in a string template, so a null score shows as the text
                    // "null"; answerList is passed on for the explanation screen.
                    val submitPaperAnswerResp: SubmitPaperAnswerResp? =
                        inMessage.model as SubmitPaperAnswerResp?
                    trainResultBeanMut.postValue(TrainResultBean(submitPaperAnswerResp?.examResult=="1",
                        "${submitPaperAnswerResp?.examScore}", if (submitPaperAnswerResp?.examResult == "1") "考试通过" else "考试未通过，请学习培训内容后， 重新考试",submitPaperAnswerResp?.answerList))
                } else {
                    appHintMessageBean.postValue(AppHintMessageBean(inMessage.responseMsg))
                }
                isShowLoading().postValue(LoadingDialogBean(false))
            }

        }
    }

    /**
     * Index is zero-based while curentIndex is 1-based: index 0 on a ten-question paper yields
     * question 1 of 10. Type codes "0", "1" and "2" map to single-choice, multiple-choice and
     * true/false labels, and any other code leaves typeText unset.
     */
    fun getTrainContentBeanByIndex(index: Int): TrainContentBean {
        val questionListBean = queryExamPaperRespMut.value?.paperQuestionVOList?.get(index)
        val trainContentBean = TrainContentBean()
        trainContentBean.questionId = questionListBean?.questionId!!
        trainContentBean.curentIndex = index + 1
        trainContentBean.content = "${questionListBean?.content}"
        trainContentBean.totalSize = queryExamPaperRespMut.value?.paperQuestionVOList?.size!!
        if (questionListBean?.type == "0") {
            trainContentBean.typeText = "单选题"
        }
        if (questionListBean?.type == "1") {
            trainContentBean.typeText = "多选题"
        }
        if (questionListBean?.type == "2") {
            trainContentBean.typeText = "判断题"
        }
        var trainAnswerItemBeanList = ObservableArrayList<TrainAnswerItemBean>()
        // Each option starts unselected, and its index is its position, which is the number
        // submitAnswer sends in optionSeq.
        for (i in 0 until questionListBean?.answerOption!!.size) {

            val trainAnswerItemBean = TrainAnswerItemBean()
            trainAnswerItemBean.content = questionListBean.answerOption!![i]
            trainAnswerItemBean.hasChoose = false
            trainAnswerItemBean.index = i
            trainAnswerItemBean.type = questionListBean.type!!
            trainAnswerItemBeanList.add(trainAnswerItemBean)
        }
        trainContentBean.trainChooseItemBean = trainAnswerItemBeanList
        // Recording the bean here is what lets submitAnswer find the user's choices for this
        // question.
        trainContentBeanList.add(trainContentBean)
        return trainContentBean
    }

    /**
     * 显示 错题解析
     */
    fun getTrainErroAnswerContentList(questionAnswer: ArrayList<SubmitPaperAnswerResp.QuestionAnswer>, paperQuestionVOList: List<QueryExamPaperResp.QuestionListBean>):List<TrainContentBean> {
        // 找出错题
        val erroQuestionAnswerList = ArrayList<SubmitPaperAnswerResp.QuestionAnswer>()
        // An answer counts as wrong only when its score is exactly the string "0".
        questionAnswer.forEach {
            if (it.score == "0") {
                erroQuestionAnswerList.add(it)
            }
        }

        // 1。遍历所有题目
        // 2。在错题中找到
        // 如果在错题中，解析显示出来,否则不做处理
        val trainContentBeanList = ArrayList<TrainContentBean>()
        // Wrong questions are numbered 1 to n in paper order, and totalSize is the number of wrong
        // answers, not the size of the paper.
        var index = 1
        paperQuestionVOList.forEach {
            // The break after the first match adds each paper question at most once, even if the
            // wrong list repeats its id.
            for (erro in erroQuestionAnswerList) {
                if (it.questionId == erro.questionId) {
                    val trainContentBean = TrainContentBean()
                    trainContentBean.questionId = it.questionId!!
                    trainContentBean.curentIndex = index
                    trainContentBean.content = "${it.content}"
                    trainContentBean.totalSize = erroQuestionAnswerList.size
                    if (it.type == "0") {
                        trainContentBean.typeText = "单选题"
                    }
                    if (it.type == "1") {
                        trainContentBean.typeText = "多选题"
                    }
                    if (it.type == "2") {
                        trainContentBean.typeText = "判断题"
                    }
                    val trainAnswerItemBeanList =
                        ObservableArrayList<TrainAnswerItemBean>()
                    for (i in 0 until it.answerOption!!.size) {

                        val trainAnswerItemBean = TrainAnswerItemBean()
                        trainAnswerItemBean.content = it.answerOption!![i]

                        // For multiple choice, the loop stops at the first matching entry, because
                        // later non-matching entries would overwrite hasChoose. With "0,2", option
                        // 2 fails on "0", matches on "2" and stays selected, while option 1 ends
                        // unselected.
                        if (it.type == "1") { // 如果是多选题
                            val strList = erro.optionSeq!!.split(",")
                            for (str in strList) { // 有选的加上
                                // This throws if an entry is not a number, such as the blank left
                                // by an empty optionSeq.
                                trainAnswerItemBean.hasChoose = i == str.toInt()
                                if (trainAnswerItemBean.hasChoose) {
                                    break
                                }
                            }
                        } else {
                            // For single-choice and true/false, the option is marked only when
                            // optionSeq exactly equals its index, so "1" marks option 1 alone.
                            trainAnswerItemBean.hasChoose =
                                (i.toString() + "") == erro.optionSeq
                        }
                        trainAnswerItemBean.index = i
                        trainAnswerItemBean.type = it.type!!
                        trainAnswerItemBeanList.add(trainAnswerItemBean)
                    }
                    trainContentBean.trainChooseItemBean = trainAnswerItemBeanList
                    trainContentBeanList.add(trainContentBean)
                    index++
                    break
                }
            }
        }
        return  trainContentBeanList
    }

    /**
     * There is no upper bound here; moving past the last page is left to the observer.
     */
    fun next(index: Int) {
        currentPageIndex.postValue(index + 1)
    }

    fun pre(index: Int) {
        // The index stays at 0 on the first page instead of going negative.
        if (index == 0) {
            currentPageIndex.postValue(0)
        } else {
            currentPageIndex.postValue(index - 1)
        }

    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
