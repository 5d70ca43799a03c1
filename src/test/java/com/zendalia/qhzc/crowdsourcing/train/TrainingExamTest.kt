/*
 * Robolectric tests that drive the online training exam from the main screen to its result,
 * against the backend reset before each test. startExam logs in the seeded learner, goes through
 * the training sheet, the intro and the start confirmation, and returns once all three question
 * fragments have views. answer ticks options on one page and moves on. trainStatus reads the
 * stored training status, so the tests can check it turns true only after a pass. The failing test
 * also walks the review of wrong answers and checks that its pages survive a re-created activity.
 */
package com.zendalia.qhzc.crowdsourcing.train

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.train.AnswerErroItemAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainActivity
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainErroAnswerActivity
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainErroAnswerFragment
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainFragment
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainPreActivity
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainResultActivity
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.answerDialog
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.awaitText
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.tap
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.tapText

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The online exam of a certified staff member who has not trained yet (seed: 王芳, 13800000031), against the
 * backend's paper EP001: Q1 single choice (A), Q2 multiple choice (A,B), Q3 true/false (B).
 */
@RunWith(RobolectricTestRunner::class)
class TrainingExamTest {

    @Before
    fun backend() = AppDriver.resetBackend()

    /** Main screen → training sheet → intro → confirmed start → the exam, its pages in order. */
    private fun startExam(): TrainActivity {
        val main = AuthSteps.login("13800000031", "Learner123")
        tapText(main, "去学习")
        val pre = TrainSteps.next<TrainPreActivity>()
        tap(pre.findViewById(R.id.btn_start))
        answerDialog("是否开始考试?", "开始")
        val exam = TrainSteps.next<TrainActivity>()
        // Both conditions are needed because answer calls requireView, which throws while a
        // fragment has no view yet.
        AppDriver.waitUntil(what = "the question pages") { pages(exam).size == 3 && pages(exam).all { it.view != null } }
        return exam
    }

    /**
     * Sorting by the INDEX_PARAM argument makes list position equal question number; the fragment
     * manager's own order need not follow the pages.
     */
    private fun pages(exam: TrainActivity) =
            exam.supportFragmentManager.fragments.filterIsInstance<TrainFragment>().sortedBy { it.requireArguments().getInt(TrainFragment.INDEX_PARAM) }

    /** Chooses the options (0-based) on the page shown, then goes on: next page, or submit on the last one. */
    private fun answer(exam: TrainActivity, page: Int, vararg options: Int) {
        // page is 0-based and the counter is 1-based, so page 1 must show 2/3.
        val view = pages(exam)[page].requireView()
        assertTrue(TrainSteps.shows(view, "${page + 1}/3"))
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // options are adapter positions; the !! fails the test if that row is not laid out. With
        // no options nothing is tapped, which leaves the question unanswered.
        for (o in options) tap(list.findViewHolderForAdapterPosition(o)!!.itemView.findViewById(R.id.ll_item))
        // Only page 2, the last of three, has the commit button, so this helper fits only a
        // three-question paper.
        tap(view.findViewById(if (page == 2) R.id.btn_commit else R.id.btn_next))
    }

    /**
     * Gives null when there is no USER_TRAIN_STATUS row or it holds no JSON; the stored JSON is
     * parsed back into TrainStatusBean with the app's Gson.
     */
    private fun trainStatus(): TrainStatusBean? =
            KvpRoomHelper.getRoomDao().get("USER_TRAIN_STATUS")?.objJsonStrValue?.let { JsonUtil.getGson().fromJson(it, TrainStatusBean::class.java) }

    @Test
    fun passingTheExamShowsTheScoreAndStoresTheTrainingStatus() {
        val exam = startExam()
        // A missing status gives null, which does not equal false, so this also checks that a
        // not-yet-passed status is already stored before answering.
        assertEquals(false, trainStatus()?.isOnlineStudyOk)
        answer(exam, 0, 0)
        answer(exam, 1, 0, 1)
        // A, then A and B, then B: every answer right, so the score is 100.
        answer(exam, 2, 1)
        val result = TrainSteps.next<TrainResultActivity>()
        awaitText(result, "考试通过")
        assertEquals("100", result.binding!!.tvScore.text.toString())
        assertEquals(true, trainStatus()?.isOnlineStudyOk)
    }

    @Test
    fun failedExamShowsItsWrongAnswersWithTheChosenOptions() {
        val exam = startExam()
        // Q1 gets B and Q3 gets A, both wrong, and only Q2 is right: one of three gives 33 on the
        // result screen.
        answer(exam, 0, 1)
        answer(exam, 1, 0, 1)
        answer(exam, 2, 0)
        val result = TrainSteps.next<TrainResultActivity>()
        awaitText(result, "考试未通过")
        assertEquals("33", result.binding!!.tvScore.text.toString())
        assertEquals(false, trainStatus()?.isOnlineStudyOk)

        tap(result.findViewById(R.id.btn_view_erro_answer))
        val review = TrainSteps.next<TrainErroAnswerActivity>()
        // Only the two wrong questions, Q1 and Q3, get review pages.
        AppDriver.waitUntil(what = "the review pages") { reviewPages(review).size == 2 && reviewPages(review).all { it.view != null } }
        val (q1, q3) = reviewPages(review).map { it.requireView() }
        assertTrue(TrainSteps.shows(q1, "取车前应先做什么？"))
        // One flag per option of Q1, with only the chosen B set; the true/false Q3 below has two
        // options, with A set.
        assertEquals(listOf(false, true, false), chosen(q1))
        tap(q1.findViewById(R.id.btn_next))
        // The Q3 page already has a view, but the pager must reach it before its texts are
        // checked.
        AppDriver.waitUntil(what = "the second review page") { review.binding.vp.currentItem == 1 }
        assertTrue(TrainSteps.shows(q3, "工单进行中可以私自用车。"))
        assertEquals(listOf(true, false), chosen(q3))

        // Turning the screen re-creates the pages: each keeps its question and its place.
        val turned = Robolectric.buildActivity(TrainErroAnswerActivity::class.java, review.intent).setup().recreate().get()
        // The activity built here is a separate instance from review; after recreate() its
        // fragments are the restored ones.
        AppDriver.waitUntil(what = "the re-created review pages") { reviewPages(turned).size == 2 && reviewPages(turned).all { it.view != null } }
        // Each restored page must keep its index, 0 and 1, not start again from 0.
        assertEquals(listOf(0, 1), reviewPages(turned).map { it.index })
        assertTrue(TrainSteps.shows(reviewPages(turned)[0].requireView(), "取车前应先做什么？"))
    }

    private fun reviewPages(review: TrainErroAnswerActivity) =
            review.supportFragmentManager.fragments.filterIsInstance<TrainErroAnswerFragment>().sortedBy { it.index }

    /**
     * Reads each row's rbRight check state; every row must be laid out, or the cast of a null
     * holder fails.
     */
    private fun chosen(page: View): List<Boolean> {
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as AnswerErroItemAdaptor.ViewHolder).binding.rbRight.isChecked
        }
    }

    @Test
    fun anUnansweredQuestionHoldsThePaperBack() {
        val exam = startExam()
        answer(exam, 0, 0)
        // No option is tapped, so Q2 stays unanswered and the helper just goes on to the next
        // page.
        answer(exam, 1)
        answer(exam, 2, 1)
        // The last answer call tapped commit, so the hint about an unanswered question must be
        // shown instead of a submission.
        awaitText(exam, "您还有题目未作答！")
        // No activity was started, so no result screen opened, and the exam stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(!exam.isFinishing)
    }
}
