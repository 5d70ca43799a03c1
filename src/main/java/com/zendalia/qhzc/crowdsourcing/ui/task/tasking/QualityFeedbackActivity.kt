/*
 * Collects a quality-acceptance feedback form and submits it through TaskViewModel. onBundle reads
 * a quality flag, plate number and work number from the launch bundle. init shows the reason
 * checkboxes only when the flag is "1" and sets up a PhotoLogicPresenter on the RecyclerView,
 * capped at four photos. On submit, the ticked checkboxes become a comma-separated code string
 * that is sent with the remark text and the presenter's pictures, and a true resultMut closes the
 * screen. Activity results and saved state are passed on to the presenter so picked photos are
 * kept.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityQualityLayoutBinding
import com.zendalia.qhzc.crowdsourcing.presenter.PhotoLogicPresenter
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm.TaskViewModel

class QualityFeedbackActivity : AppBaseActivity<ActivityQualityLayoutBinding, TaskViewModel>() {

    /**
     * Holds the flag from the bundle; "1" enables the reason section and the checkbox codes.
     */
    private var qualityValue: String = ""

    private var carPlateNoValue: String = ""

    private var workNoValue: String = ""

    private lateinit var photoLogicPresenter: PhotoLogicPresenter
    private var checkBoxStr = ""
    /**
     * Reused across submit taps, so it is cleared before each build.
     */
    private var mSb = StringBuilder()
    private var recommendStr: String = ""

    /**
     * Bundle keys under which callers pass the quality flag, plate number and work number.
     */
    companion object {
        const val quality = "QUALITY"
        const val carPlateNo = "CAR_PLATENO"
        const val workNo = "WORKNO"
    }

    override fun getViewId(): Int {
        return R.layout.activity_quality_layout
    }

    override fun initViewModel(): TaskViewModel {
        return ViewModelLazy(
            TaskViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // A missing quality flag defaults to "0", which hides the reason section.
        qualityValue = bundle.getString(quality, "0")
        carPlateNoValue = bundle.getString(carPlateNo, "")
        workNoValue = bundle.getString(workNo, "")
    }

    override fun observerUI() {
        // Only a true result reacts; false leaves the form open for another try.
        getViewModel().resultMut.observe(this, Observer<Boolean> {
            if (it) {
                showToast("反馈成功")
                finish()
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "质量验收反馈"

        if (qualityValue == "1") {
            findViewById<LinearLayout>(R.id.ll_reason).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_reason).visibility = View.GONE
        }

        photoLogicPresenter = PhotoLogicPresenter(
            this,
            findViewById<RecyclerView>(R.id.recyclerview),
            viewModel
        )
        photoLogicPresenter.apply {
            setSaveType(
                "PW")
            setMaxNum(4)
        }.init(2)
    }

    override fun initListener() {
        findViewById<Button>(R.id.b_submit).setOnSingleClickListener {
            if (qualityValue == "1") {
                // Reset both buffers so repeated taps don't append to a previous attempt's codes.
                checkBoxStr = ""
                mSb.clear()
                if (findViewById<CheckBox>(R.id.cb_appearance).isChecked) {
                    checkBoxStr += "1"
                }

                if (findViewById<CheckBox>(R.id.cb_trim).isChecked) {
                    checkBoxStr += "2"
                }

                if (findViewById<CheckBox>(R.id.cb_smell).isChecked) {
                    checkBoxStr += "3"
                }

                // At least one reason is required when the flag is "1"; otherwise nothing is
                // submitted.
                if (checkBoxStr.isEmpty()) {
                    showToast("请选择哪些地方未清洗干净")
                    return@setOnSingleClickListener
                }

                // Join the selected reasons with commas, then drop the trailing comma
                var j = 0
                for (char in checkBoxStr) {
                    j++
                    mSb.append(char)
                    if (j > 0) {
                        mSb.append(",")
                    }
                }
                // Removes the trailing comma: "13" becomes "1,3," and index 3 goes, giving "1,3";
                // "123" gives "1,2,3," minus index 5; a single code such as "2" gives "2," minus
                // index 1.
                var recommend = when (j) {
                    2 -> mSb.deleteCharAt(3)
                    3 -> mSb.deleteCharAt(5)
                    else -> mSb.deleteCharAt(1)
                }
                recommendStr = recommend.toString()
            }
            // When the flag is not "1", recommendStr is still empty here.
            viewModel.submitFeedBack(
                carPlateNoValue,
                recommendStr,
                workNoValue,
                findViewById<EditText>(R.id.eremark).text.toString(),
                photoLogicPresenter.getPics()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoLogicPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // photoLogicPresenter is lateinit and only assigned in init, so this call needs init to
        // have run inside super.onCreate.
        photoLogicPresenter.recovertFromLocal(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds the presenter's photo state to the bundle that onCreate later passes to
        // recovertFromLocal.
        photoLogicPresenter.onSaveInstanceState(outState)
    }

    /**
     * Sets every checkbox in the list to the same checked state.
     */
    fun List<CheckBox>.checkAll(check: Boolean) {
        forEach {
            it.isChecked = check
        }
    }

}
