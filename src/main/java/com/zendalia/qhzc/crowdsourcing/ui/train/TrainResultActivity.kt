/*
 * Shows the result of a training exam, passed in as a TrainResultBean, and offers four ways out:
 * retake the exam, open the training content in a web page, review wrong answers, or go back to
 * the main screen. onBundle reads the bean from the launch bundle, and it is then used by data
 * binding and by the wrong-answer screen. Reviewing wrong answers takes two steps: the button asks
 * the view model for the paper, and the observer on queryExamPaperRespMut opens the review screen
 * when a response arrives.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainResultBinding
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainResultBean
import com.zendalia.qhzc.crowdsourcing.ui.train.vm.TrainViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

class TrainResultActivity : AppBaseActivity<ActivityTrainResultBinding, TrainViewModel>() {

    companion object {
        /**
         * Bundle key under which callers must put the TrainResultBean this screen displays.
         */
        const val RESULT_PARAM = "RESULT_PARAM"
    }

    private lateinit var trainResultBean: TrainResultBean

    override fun initViewModel(): TrainViewModel {
        // Scopes the view model to this activity's viewModelStore and builds it with the
        // application-aware factory.
        return ViewModelLazy(TrainViewModel::class, { viewModelStore }, { ViewModelProvider.AndroidViewModelFactory(application) }).value
    }

    override fun onBundle(bundle: Bundle) {
        // The !! throws if the key is missing; trainResultBean is lateinit, so init and the
        // observer fail if they run before this.
        trainResultBean = bundle.getParcelable<TrainResultBean>(RESULT_PARAM)!!
    }

    override fun getViewId(): Int {
        return R.layout.activity_train_result
    }

    override fun observerUI() {
        // Each emission opens the review screen again, pairing the user's answers from the result
        // with the paper's questions from the response.
        viewModel.queryExamPaperRespMut.observe(this, {
            val bundle = Bundle()
            bundle.putParcelableArrayList("ERROANSWERLIST", trainResultBean.questionAnswer)
            bundle.putParcelableArrayList("PAPER_ANSWERLIST", it.paperQuestionVOList)
            startActivity(Intent(this, TrainErroAnswerActivity::class.java).apply { putExtras(bundle) })
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.trainResultBean = trainResultBean
        findViewById<TextView>(R.id.tv_title).text = "考试结果"
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_trian_agin).setOnSingleClickListener {
            startActivity(Intent(this, TrainActivity::class.java))
            // Finishing keeps this result screen off the back stack of the new attempt.
            finish()
        }
        findViewById<Button>(R.id.btn_trian_content).setOnSingleClickListener {
            val bundle = Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://m.company.example/app/staff/crowdsourcing/training1.html?pageCount=2")
            startActivity(Intent(this, LdyStaffWebViewActivity::class.java).apply { putExtras(bundle) })

        }
        findViewById<Button>(R.id.btn_view_erro_answer).setOnSingleClickListener {
            // The callback is empty; the review screen opens only from the queryExamPaperRespMut
            // observer.
            viewModel.queryFirstQuestions {

            }
        }
        findViewById<Button>(R.id.btn_return).setOnSingleClickListener {
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so MainActivity becomes
            // its root and back does not return to the exam.
            startActivity(Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
            finish()
        }
    }
}
