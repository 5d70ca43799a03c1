/*
 * Robolectric tests of driving-licence certification, reached from the 调度 skill screen, using
 * Robolectric's native graphics. Every test resets the backend and the device first. licenceScreen
 * walks from login to the licence screen and returns both the dispatch screen and the licence
 * screen, because results are checked on both. photo taps one side's image, supplies a photo built
 * from a field string (or with no fields, when null) and waits until loading ends. submit types an
 * archive number, commits and answers the dialog that results. Between them, the tests cover an
 * accepted licence, the order in which missing fields are reported, and refused photos.
 */
package com.zendalia.qhzc.crowdsourcing.train

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.answerDialog
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.awaitText
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.tap
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.tapText
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.DispatchActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.DriverLicenseActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.SkillCenterActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Driving-licence certification of 王芳 (13800000031, licence not certified) from the 调度 skill screen. The
 * photo of the front carries its fields in a QR code that the OCR stand-in reads (DrivercardResult's names).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverLicenceTest {

    /**
     * Semicolon-separated key=value fields of the front page. Tests derive their variants by
     * deleting the first_issue_date entry or replacing the name.
     */
    private val front = "name=王芳;license_no=110101199203150047;class=C1;birthday=19920315;first_issue_date=20150310;" +
            "valid_period=20210310;valid_period_to=20310310;address=北京市朝阳区建国路88号;nationality=中国;sex=女"

    @Before
    fun setUp() {
        AppDriver.resetBackend()
        AuthSteps.device()
    }

    /** Main screen → "去开通" → skill centre → 调度 → "去认证" → the licence screen. */
    private fun licenceScreen(): Pair<DispatchActivity, DriverLicenseActivity> {
        tapText(AuthSteps.login("13800000031", "Learner123"), "去开通")
        val others = TrainSteps.next<SkillCenterActivity>().findViewById<RecyclerView>(R.id.rv_other_skill)
        // This account sees exactly three other skills, so the test waits until all three rows are
        // attached.
        AppDriver.waitUntil(what = "the skills") { others.childCount == 3 }
        // Taps the apply button of whichever row shows "调度".
        tap((0 until 3).map { others.getChildAt(it) }.first { TrainSteps.shows(it, "调度") }.findViewById(R.id.btn_apply))
        val dispatch = TrainSteps.next<DispatchActivity>()
        // Waits until the licence status has loaded before the apply button is tapped.
        AppDriver.waitUntil(what = "the licence state") { dispatch.viewModel.licenseStatusBeanMut.value != null }
        tap(dispatch.findViewById(R.id.btn_apply))
        return dispatch to TrainSteps.next<DriverLicenseActivity>()
    }

    /** Takes the photo (front or back page) and waits until the screen has handled it. */
    private fun photo(screen: DriverLicenseActivity, side: Int, fields: String?) {
        tap(screen.findViewById(side))
        AuthSteps.takePhoto(screen, fields)
        // Idling the looper lets posted work run before polling. A loading value of null keeps the
        // wait going, and only isShow == false ends it.
        ShadowLooper.idleMainLooper()
        AppDriver.waitUntil(what = "the photo handled") { screen.viewModel.isShowLoading().value?.isShow == false }
    }

    private fun submit(screen: DriverLicenseActivity, archive: String, hint: String) {
        // The archive number is typed into et_name.
        screen.findViewById<EditText>(R.id.et_name).setText(archive)
        tap(screen.findViewById(R.id.btn_commit))
        // Every commit is expected to end in a dialog showing hint.
        answerDialog(hint, "确定")
    }

    @Test
    fun recognisedLicenceWithBothPagesIsCertified() {
        val (dispatch, licence) = licenceScreen()
        photo(licence, R.id.iv_front, front)
        // tv_idno shows the licence class taken from the fields.
        assertEquals("C1", licence.findViewById<TextView>(R.id.tv_idno).text.toString())
        // valid_period_to is shown as a date with dashes.
        assertEquals("2031-03-10", licence.findViewById<TextView>(R.id.tv_expr_date).text.toString())
        photo(licence, R.id.iv_background, null)
        submit(licence, "110100123456", "提交成功！")
        assertTrue(licence.isFinishing)
        awaitText(dispatch, "驾驶证已认证")
        // Once the licence is certified, the dispatch screen hides its apply button.
        assertFalse(dispatch.findViewById<View>(R.id.btn_apply).isShown)
    }

    @Test
    fun submissionStopsAtTheFirstMissingField() {
        val (_, licence) = licenceScreen()
        // The checks run in a fixed order: front page, back page, archive number, and only then
        // the initial issue date, which is caught at submit even though the front page was read.
        submit(licence, "", "请拍摄驾驶证正面!")
        photo(licence, R.id.iv_front, front.replace("first_issue_date=20150310;", ""))
        submit(licence, "", "请拍摄驾驶证副页!")
        photo(licence, R.id.iv_background, null)
        submit(licence, "", "请填写驾驶证档案编号!")
        submit(licence, "110100123456", "未识别到初始领证日期，请重新拍照识别!")
    }

    @Test
    fun photoWithoutALicenceOrOfAnotherHolderIsRefused() {
        val (dispatch, licence) = licenceScreen()
        // A photo with no fields gives the "not recognised" dialog.
        photo(licence, R.id.iv_front, null)
        answerDialog("未识别到证件信息", "确定")
        // The changed name is accepted at the photo step and is refused only at submit, where it
        // is compared with the real-name record.
        photo(licence, R.id.iv_front, front.replace("王芳", "王五"))
        photo(licence, R.id.iv_background, null)
        submit(licence, "110100123456", "驾驶证姓名与实名信息不一致")
        // After the refusal, the licence screen stays open and the dispatch screen still offers
        // the apply button.
        assertFalse(licence.isFinishing)
        assertTrue(dispatch.findViewById<View>(R.id.btn_apply).isShown)
    }
}
