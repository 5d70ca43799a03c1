/*
 * Shows the wrongly answered questions of a paper, one per page. The caller passes the submitted
 * answers and the paper's questions in the bundle, and the shared TrainViewModel turns them into
 * page contents. A pager then holds one TrainErroAnswerFragment for each content item. Pages
 * change only through the view model's currentPageIndex, which the buttons on each page update.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryExamPaperResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SubmitPaperAnswerResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.BaseFragmentListAdapter
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainErroAnswerBinding
import com.zendalia.qhzc.crowdsourcing.ui.train.vm.TrainViewModel

class TrainErroAnswerActivity: AppBaseActivity<ActivityTrainErroAnswerBinding, TrainViewModel>() {

    companion object {
        /**
         * Bundle key for the answer list read into questionAnswer.
         */
        const val ERROANSWERLIST = "ERROANSWERLIST"
        /**
         * Bundle key for the paper's question list read into paperQuestionVOList.
         */
        const val PAPER_ANSWERLIST = "PAPER_ANSWERLIST"


    }
    private val fragments = arrayListOf<Fragment>()
    private lateinit var adapter: BaseFragmentListAdapter
    /**
     * 试卷答案
     */
    private var questionAnswer:ArrayList<SubmitPaperAnswerResp.QuestionAnswer> = arrayListOf()
    /**
     * 试卷题目
     */
    private var paperQuestionVOList:List<QueryExamPaperResp.QuestionListBean> = arrayListOf()
    override fun initViewModel(): TrainViewModel {
        // viewModels keeps the instance in this activity's store, so each page's
        // activityViewModels gets this same TrainViewModel.
        return viewModels<TrainViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }



    override fun onBundle(bundle: Bundle) {
        // Both lists must be in the bundle; a missing key makes !! throw here.
        questionAnswer = bundle.getParcelableArrayList<SubmitPaperAnswerResp.QuestionAnswer>(ERROANSWERLIST)!!
        paperQuestionVOList = bundle.getParcelableArrayList<QueryExamPaperResp.QuestionListBean>(PAPER_ANSWERLIST)!!
    }

    override fun observerUI() {
        viewModel.currentPageIndex.observe(this){
            // This is the only way the page changes, because swiping is turned off in init.
            binding.vp.currentItem = it
        }
    }
     override fun getViewId(): Int {
       return R.layout.activity_train_erro_answer
     }

     override fun init(savedInstanceState: Bundle?) {
         binding.tvTitle.text = "查看错题"
         // Each content item becomes one page that is told its own position, so its buttons can
         // ask for the neighbouring page. If the list is empty, the loop never runs and the pager
         // gets no adapter.
         viewModel.getTrainErroAnswerContentList(questionAnswer,paperQuestionVOList) .forEachIndexed {index,it->
             fragments.add(TrainErroAnswerFragment(it,index))
             adapter = BaseFragmentListAdapter(fragments, supportFragmentManager, lifecycle)
             binding.vp.adapter = adapter
             // Setting the off-screen limit to the page count keeps every page alive.
             binding.vp.offscreenPageLimit = fragments.size
             binding.vp.isUserInputEnabled = false
         }

     }

     override fun initListener() {

     }
 }
