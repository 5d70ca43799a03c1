/*
 * Shows the reward detail list for one serial number. onBundle stores the serial number, init
 * wires the RecyclerView to an observable list and asks the view model to query details, and
 * observerUI refills that list whenever the view model's live data emits. The adapter and this
 * activity share the same ObservableArrayList, so changing its contents is how fresh results reach
 * the screen. init reads serialNo, so it relies on onBundle having already run.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkRewardDetailBean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityRewardAccountDetailBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.RewardDetailListAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.RewardDetailViewModel

class RewardAccountDetailActivity : AppBaseActivity<ActivityRewardAccountDetailBinding, RewardDetailViewModel>() {

    /**
     * The adapter keeps a reference to this exact instance, so the list must be changed in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private var rewardDetailBeanListObser = ObservableArrayList<QueryWorkRewardDetailBean>()
    private lateinit var rewardDetailListAdaptor : RewardDetailListAdaptor
    /**
     * Stays empty when the bundle has no SERIALNO entry, and that value is still passed to the
     * query.
     */
    private var serialNo = ""
    override fun initViewModel(): RewardDetailViewModel {
        return ViewModelLazy(
            RewardDetailViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        serialNo = bundle.getString(SERIALNO,"")
    }

    override fun observerUI() {
        getViewModel().rewardDetialsBeanListMult.observe(this){
            // Clearing first means a null or empty emission leaves the list empty rather than
            // keeping rows from an earlier result.
            rewardDetailBeanListObser.clear()
            if (!it.isNullOrEmpty()){
                rewardDetailBeanListObser.addAll(it)
            }
        }
    }

    override fun getViewId(): Int {return R.layout.activity_reward_account_detail}

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "奖励详情"
        rewardDetailListAdaptor = RewardDetailListAdaptor(getContext(),rewardDetailBeanListObser)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = rewardDetailListAdaptor
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(getContext())
        getViewModel().queryRewardDetials(serialNo)
    }

    override fun initListener() {
    }
    companion object{
        /**
         * Key that launching screens use to put the serial number into the bundle.
         */
        const val SERIALNO = "SERIALNO"
    }
}
