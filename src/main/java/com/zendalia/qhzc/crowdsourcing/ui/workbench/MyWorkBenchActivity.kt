/*
 * Runs a workbench screen with a settings action, today's finished count and earnings, and a
 * three-column grid of six menu tiles. init fills the menu list and binds it to the adapter. It
 * also loads the cached login user from the key-value Room store into the binding and asks
 * WorkBenchViewModel for statistics, which observerUI writes into two text views. initListener
 * needs init to have run first, because it uses the lateinit adapter. Tile and summary-panel
 * clicks go through checkIsAuthOk, which reads cached auth and training status from the same store
 * and shows a dialog instead of navigating when they fall short.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityMyWorkBenchBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.account.AccountActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.WorkOrderStatisticsActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.fine.PenaltyRecordActivity
import com.zendalia.qhzc.crowdsourcing.ui.olicard.MyOliCardActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.SetActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.SkillCenterActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.BreakRuleActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.vm.WorkBenchViewModel

import kotlinx.android.synthetic.main.activity_my_work_bench.*

class MyWorkBenchActivity : AppBaseActivity<ActivityMyWorkBenchBinding, WorkBenchViewModel>() {
    // Created in init; initListener reads it, so calling initListener before init would throw
    // UninitializedPropertyAccessException.
    private lateinit var myWorkbenchIconAdaptor: MyWorkbenchIconAdaptor
    // Shared with the adapter. The click listener matches tiles by menuName, so names added in
    // createMenu must equal the branch labels in initListener exactly.
    private val list = ObservableArrayList<MenuBean>()
    override fun initViewModel(): WorkBenchViewModel {
        // Uses the activity's own viewModelStore with the application-aware factory, so the
        // ViewModel is scoped to this activity and survives configuration changes; .value resolves
        // it at once.
        return ViewModelLazy(WorkBenchViewModel::class, { viewModelStore }, {
            ViewModelProvider.AndroidViewModelFactory(application)
        }).value
    }

    override fun observerUI() {
        // Each emission from queryStaticInfo overwrites both labels; nothing is shown until the
        // first value arrives.
        viewModel.workorderCountVoMut.observe(this, Observer {
            tv_today_deal.text = it.curDayFinishCount
            tv_today_eraing.text = it.price

        })
    }

    override fun getViewId() = R.layout.activity_my_work_bench

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = "我的工作台"
        myWorkbenchIconAdaptor = MyWorkbenchIconAdaptor(getContext(), list)
        recyclerView.adapter = myWorkbenchIconAdaptor

        // Span count 3 lays the six menu entries out as two rows of three.
        recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
        recyclerView.addItemDecoration(GridDividerItemDecoration(this))
        createMenu()
        // Does nothing if binding is null. The inner catch turns malformed JSON into null, the
        // outer catch turns any other failure such as a DAO error into null, and the as? cast
        // yields null for a non-matching type, so user is either a parsed StaffAppLoginResp or
        // null.
        binding?.run {
            user = try {
                KvpRoomHelper.getRoomDao().get("USER_OBJ")
                        ?.let {
                            try {
                                // A missing or empty stored string skips Gson and yields null.
                                if (it.objJsonStrValue.isNullOrEmpty().not())
                                    JsonUtil.getGson().fromJson(it.objJsonStrValue, StaffAppLoginResp::class.java)
                                else
                                    null
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                null
                            }
                        } as? StaffAppLoginResp
            } catch (e: Exception) {
                null
            }
        }
        tv_right.text = "设置"
        tv_right.visibility = View.VISIBLE
        // Results come back asynchronously through workorderCountVoMut, observed in observerUI.
        viewModel.queryStaticInfo()
    }

    // Adds six entries in display order; calling it twice would duplicate every tile, since the
    // list is never cleared.
    private fun createMenu() {
        list.add(MenuBean().apply {
            this.menuName = "培训"
            this.imageUrl = R.drawable.icon_my_work_trian
        })
        list.add(MenuBean().apply {
            this.menuName = "个人账户"
            this.imageUrl = R.drawable.icon_my_work_money
        })
        list.add(MenuBean().apply {
            this.menuName = "扣罚记录"
            this.imageUrl = R.drawable.icon_account_money
        })
        list.add(MenuBean().apply {
            this.menuName = "技能中心"
            this.imageUrl = R.drawable.icon_skill_center
        })
        list.add(MenuBean().apply {
            this.menuName = "油卡"
            this.imageUrl = R.drawable.icon_my_olicard
        })
        list.add(MenuBean().apply {
            this.menuName = "违章"
            this.imageUrl = R.drawable.icon_break_rule
        })

    }


    override fun initListener() {
        tv_right.setOnSingleClickListener {
            startActivity(Intent(this, SetActivity::class.java))
        }

        // The tile name is passed to checkIsAuthOk so a name-specific exemption can apply; a name
        // matching no branch below does nothing.
        myWorkbenchIconAdaptor.setOnMenuClickListener {
            if (checkIsAuthOk(it))
                when (it) {
                    "培训" -> {
                        val bundle = Bundle()
                        bundle.putString(LdyStaffWebViewActivity.URL_PARAM,
                                "https://m.rentalapp.example/app/staff/crowdsourcing/training1.html?pageCount=2")
                        val intent = Intent(this, LdyStaffWebViewActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    "个人账户" -> {
                        startActivity(Intent(this, AccountActivity::class.java))
                    }
                    "扣罚记录" -> {
                        startActivity(Intent(this, PenaltyRecordActivity::class.java))
                    }
                    "技能中心" -> {
                        startActivity(Intent(this, SkillCenterActivity::class.java))
                    }
                    "油卡" -> {
                        startActivity(Intent(this, MyOliCardActivity::class.java))
                    }
                    "违章" -> {
                        startActivity(Intent(this, BreakRuleActivity::class.java))
                    }
                }
        }
        // Called with the default empty name, so no exemption applies and both status records must
        // be complete.
        ll_today_tasks.setOnSingleClickListener {
            if (checkIsAuthOk()) {
                startActivity(Intent(this, WorkOrderStatisticsActivity::class.java))
            }
        }
        ll_dealing.setOnSingleClickListener {
            if (checkIsAuthOk()) {
                startActivity(Intent(this, AccountActivity::class.java))
            }
        }
        // Opens the customer-service chat page by handing a URL to LdyStaffWebViewActivity under
        // URL_PARAM, the same way the first tile does.
        tv_cunstomer_service.setOnSingleClickListener {
            if ("online" != "online" && "production" != "online") {
                val bundle = Bundle()
                bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "http://10.91.138.170/webchat_new/static/html/index.html?ht=7xSaT2")
                val intent = Intent(this, LdyStaffWebViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val bundle = Bundle()
                bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://im.rentalapp.example/webchat_new/static/moblie/index.html?ht=u9IPNZ")
                val intent = Intent(this, LdyStaffWebViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
    }

    override fun onBundle(bundle: Bundle) {
    }

    // Entry requires finished authentication and training; the invite menu only needs a verified ID card.
    private fun checkIsAuthOk(menuName: String = ""): Boolean {
        // Same two-level pattern as the user lookup: an absent record, empty string, bad JSON or
        // store failure all produce null.
        val authBean = try {
            KvpRoomHelper.getRoomDao().get("USER_AUTH_STATUS")?.run {
                try {
                    if (objJsonStrValue.isNullOrEmpty().not())
                        JsonUtil.getGson().fromJson(objJsonStrValue, AuthStatusBean::class.java)
                    else
                        null
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } as AuthStatusBean?
        } catch (e: Exception) {
            null
        }
        // Training status is parsed the same way; either bean being null means the state is
        // unknown.
        val trainBean = try {
            KvpRoomHelper.getRoomDao().get("USER_TRAIN_STATUS")?.run {
                try {
                    if (objJsonStrValue.isNullOrEmpty().not())
                        JsonUtil.getGson().fromJson(objJsonStrValue, TrainStatusBean::class.java)
                    else
                        null
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } as TrainStatusBean?
        } catch (e: Exception) {
            null
        }
        // Example: both records present, isAllReady true, isAllRead false, menuName empty, so the
        // exemption fails and the first dialog shows, returning false.
        if (authBean != null && trainBean != null) {
            if (authBean.isAllReady && trainBean.isAllRead) {
                return true
            } else {
                // Only reached when records exist but are incomplete; a menu name matching no
                // exempt entry falls through to the dialog.
                if ("邀请有礼" == menuName && authBean.isIdCardOk) {
                    return true
                }
                // Shown when status is known but not fully complete.
                showSingleDialog("需成为正式员工之后才可进入")
                return false
            }
        }
        // Shown when either record is missing or could not be read, which is distinct from the
        // incomplete case above.
        showSingleDialog("用户认证信息状态未知")
        return false
    }
}
