/*
 * Shows two skill lists, the user's own skills and other skills, each in its own RecyclerView
 * backed by an ObservableArrayList. init attaches the adapters, sets up click routing and then
 * calls querySkills. observerUI copies each list the view model emits into the matching backing
 * list. A live-bus event with code 16 repeats the query. Tapping a skill opens a screen chosen by
 * its skillKey and passes that key in the extras under "SKILL_KEY".
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivitySkillCenterBinding
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.adaptor.SkillListAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.SkillBean
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm.SkillCenterViewModel
import kotlinx.android.synthetic.main.activity_skill_center.*

class SkillCenterActivity : AppBaseActivity<ActivitySkillCenterBinding, SkillCenterViewModel>() {
    // Backing list for the other-skills section; this same instance is handed to
    // noHadSkillListAdaptor, so its contents are replaced in place rather than the field being
    // reassigned.
    private var noSkillBeanData: ObservableArrayList<SkillBean> = ObservableArrayList()
    // Backing list for the owned-skills section, bound to hadSkillListAdaptor in the same way.
    private var hadSkillBeanData: ObservableArrayList<SkillBean> = ObservableArrayList()
    private lateinit var hadSkillListAdaptor: SkillListAdaptor
    private lateinit var noHadSkillListAdaptor: SkillListAdaptor
    override fun getViewId() = R.layout.activity_skill_center
    override fun isLiveEventBusHere(): Boolean {
        return true
    }

    override fun initViewModel(): SkillCenterViewModel {
        // Activity-scoped view model backed by the application factory
        return ViewModelLazy(
            SkillCenterViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        viewModel.hadSkillBeanListRespMut.observe(this, Observer<List<SkillBean>> {
            // Clearing and then refilling keeps the instance the adapter was built with, so a new
            // emission replaces the old items instead of adding to them.
            hadSkillBeanData.clear()
            hadSkillBeanData.addAll(it)
        })
        viewModel.othersSkillBeanListRespMut.observe(this, Observer<List<SkillBean>> {
            noSkillBeanData.clear()
            noSkillBeanData.addAll(it)
            // An empty emission hides the whole rl_other_skill section. A list with, say, three
            // items makes it visible again.
            if (noSkillBeanData.size == 0) {
                rl_other_skill.visibility = View.GONE
            } else {
                rl_other_skill.visibility = View.VISIBLE
            }
        })
    }

    // No extras are read from the launching bundle.
    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(viewBar).init()
        tv_title.text = "技能中心"
        // The adapters are created and attached before querySkills runs at the end of init, so
        // results fill lists that are already on screen.
        hadSkillListAdaptor = SkillListAdaptor(this,hadSkillBeanData)
        rv_skills.adapter = hadSkillListAdaptor
        rv_skills.layoutManager = LinearLayoutManager(getContext())
        noHadSkillListAdaptor = SkillListAdaptor(this,noSkillBeanData)
        rv_other_skill.adapter = noHadSkillListAdaptor
        rv_other_skill.layoutManager = LinearLayoutManager(getContext())
        // Only an owned skill with key "1" navigates anywhere; taps on any other owned skill do
        // nothing.
        hadSkillListAdaptor.setOnPenaltyRecordClickListener{
            if(it.skillKey=="1"){
                val bundle = Bundle()
                bundle.putString("SKILL_KEY",it.skillKey)
                val intent = Intent(this, ServicingCarActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Keys "6", "5" and "4" open three different screens. Because the keys are distinct, at
        // most one branch fires per tap, and any other key is ignored.
        noHadSkillListAdaptor.setOnPenaltyRecordClickListener{
            if(it.skillKey=="6"){
                val bundle = Bundle()
                bundle.putString("SKILL_KEY",it.skillKey)
                val intent = Intent(this, WashCarActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            if(it.skillKey=="5"){
                val bundle = Bundle()
                bundle.putString("SKILL_KEY",it.skillKey)
                val intent = Intent(this, AddOliSkillActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            if(it.skillKey=="4"){
                val bundle = Bundle()
                bundle.putString("SKILL_KEY",it.skillKey)
                val intent = Intent(this, DispatchActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        viewModel.querySkills()
    }

    override fun initListener() {
        iv_white_back.setOnSingleClickListener {
            finish()
        }
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        when (helper.code) {
            // Code 16 re-runs the query, and both observers then replace the list contents. Every
            // other code is ignored.
            16 -> {
                viewModel.querySkills()
            }
            else -> {
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
