/*
 * Runs a training exam with one page per question inside a ViewPager2 whose swiping is disabled,
 * so page changes come only from the view model's currentPageIndex. init asks the view model for
 * the first questions and passes a callback that finishes the screen. When the paper arrives, its
 * title is shown and one TrainFragment is built per question. When trainResultBeanMut emits, an
 * event is sent, the result is handed to TrainResultActivity, and this screen closes. Both the
 * back icon and system back ask for confirmation first.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.BaseFragmentListAdapter
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.train.vm.TrainViewModel

class TrainActivity : AppBaseActivity<ActivityTrainBinding, TrainViewModel>() {
    /**
     * Only ever appended to, in the paper observer; it is never cleared.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var adapter: BaseFragmentListAdapter
    override fun initViewModel(): TrainViewModel = ViewModelLazy(
        TrainViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun observerUI() {
        viewModel.queryExamPaperRespMut.observe(this@TrainActivity) {
            findViewById<TextView>(R.id.tv_title).text = it.title
            it.paperQuestionVOList?.let {
                // Only the question count is used here. Example: a 3-question paper yields
                // TrainFragment instances for positions 0, 1 and 2.
                for (i in 0 until it.size) {
                    fragments.add(TrainFragment.newInstance(i))
                }
                adapter = BaseFragmentListAdapter(fragments, supportFragmentManager, lifecycle)
                findViewById<ViewPager2>(R.id.vp).apply {
                    adapter = this@TrainActivity.adapter
                    // A limit equal to the page count keeps every question page alive instead of
                    // recreating it as the pager moves.
                    setOffscreenPageLimit(fragments.size)
                    // With swiping off, the user cannot skip questions; only currentPageIndex
                    // changes the page.
                    isUserInputEnabled = false
                }

            }
        }
        viewModel.currentPageIndex.observe(this) {
            findViewById<ViewPager2>(R.id.vp).setCurrentItem(it)
        }
        viewModel.trainResultBeanMut.observe(this) {
            sendEvent(LiveBusEventMessage(7))
            val bundle = Bundle().apply {
                // TrainResultActivity must read the result under this same key.
                putParcelable("RESULT_PARAM", it)
            }
            val intent = Intent(this, TrainResultActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            // Finishing after the start means back from the result screen does not return to the
            // exam.
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.queryFirstQuestions {
            finish()
        }
    }

    private fun showHint() {
        showTwoDialog(
            msg = "是否退出考试？",
            btnTxt = "确定",
            dialogCallBack = {
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares showHint with onBackPressed, so both exits go through the same confirmation.
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            showHint()
        }
    }

    override fun getViewId() = R.layout.activity_train
    override fun initListener() {}
    override fun onBundle(bundle: Bundle) {}
    /**
     * super is not called, so system back never closes the screen directly; only the dialog's
     * callback finishes it.
     */
    override fun onBackPressed() {
        showHint()
    }

}
