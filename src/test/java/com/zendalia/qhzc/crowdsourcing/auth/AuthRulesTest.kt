/*
 * Checks the certification rules that the longer flows rely on. Each test starts from a reset
 * backend replacement, with a bound push service and a system camera app in place. The wizard must
 * open at the first unfinished step that the stored certification status names. The ID card step
 * must demand both sides and readable OCR fields before it moves on, and must show the "长期" expiry
 * as it is. AuthSteps does the tapping, the dialog waits and the photos, in which a QR code
 * carries the fields that the OCR replacement reads.
 */
package com.zendalia.qhzc.crowdsourcing.auth

import android.widget.TextView

import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zendalia.qhzc.base.db.KvpRoomBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.awaitDialog
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.step
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.takePhoto
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.tap
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthFragment
import com.zendalia.qhzc.crowdsourcing.ui.auth.FillDataFragment
import com.zendalia.qhzc.crowdsourcing.ui.auth.SignContractFragment
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Certification: the rules the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthRulesTest {

    @Before
    fun start() {
        // Reset comes before the device setup, because the reset clears the screens of earlier
        // tests.
        AppDriver.resetBackend()
        AuthSteps.device()
    }

    @Test
    fun wizardStartsAtFirstUnfinishedStep() {
        // Writes the status straight into the store and opens a new wizard, which reads it during
        // setup.
        fun stepFor(stored: String?): Class<*> {
            KvpRoomHelper.getRoomDao().put(KvpRoomBean().apply { storeKey = "USER_AUTH_STATUS"; objJsonStrValue = stored })
            return step(AppDriver.launch(AuthActivity::class.java)).javaClass
        }
        // With no stored status, or text that is not JSON, the wizard opens at the first step.
        assertEquals(AuthFragment::class.java, stepFor(null))
        assertEquals(AuthFragment::class.java, stepFor("{not json"))
        // Only the first step finished leads to the data form; the first two finished lead to the
        // contract.
        assertEquals(FillDataFragment::class.java, stepFor(JsonUtil.toJson(AuthStatusBean(true))))
        assertEquals(SignContractFragment::class.java, stepFor(JsonUtil.toJson(AuthStatusBean(true, true))))
    }

    /** Both sides before the face check; the OCR must read a name and an ID number; "长期" expiry. */
    @Test
    fun idCardStepNeedsBothReadableSides() {
        // The account has no certification yet, so the wizard opens at the ID card step.
        val auth = AuthSteps.openWizard("13800000002", "Newbie123").get()
        val v = step(auth).requireView()
        // Waits for a dialog showing the text and closes it with its positive button, so the next
        // tap reaches the screen.
        fun hint(text: String) = awaitDialog(auth, text).getActionButton(WhichButton.POSITIVE).performClick()

        tap(v.findViewById(R.id.btn_commit))
        hint("请先拍摄身份证人像面")
        tap(v.findViewById(R.id.iv_front))
        // A photo without a QR code gives the OCR no fields at all.
        takePhoto(auth, null)
        hint("未识别到证件信息")
        tap(v.findViewById(R.id.iv_front))
        // A name without an ID number counts as a failed front side.
        takePhoto(auth, "name=李娜")
        hint("身份证人像面识别失败，请重新拍摄")
        tap(v.findViewById(R.id.iv_front))
        takePhoto(auth, "name=李娜;idNumber=310101199203154526")
        // The ID number field fills once the front side is accepted; committing before that would
        // still show the front-side hint.
        AppDriver.waitUntil(what = "the front side") { v.findViewById<TextView>(R.id.tv_idno).text.isNotEmpty() }
        tap(v.findViewById(R.id.btn_commit))
        hint("请先拍摄身份证国徽面")
        tap(v.findViewById(R.id.iv_background))
        // The back side needs its sign date and expiry, and "长期" is a permanent expiry rather than
        // a date.
        takePhoto(auth, "signDate=20150601;expiryDate=长期")
        AppDriver.waitUntil(what = "the back side") { v.findViewById<TextView>(R.id.tv_expr_date).text.isNotEmpty() }
        assertEquals("长期", v.findViewById<TextView>(R.id.tv_expr_date).text.toString())
    }
}
