/*
 * Shows a list of QueryStaffGasCardResp.GasCardListBean items in a RecyclerView. The activity gets
 * its view model and observes olicardListMult, copying each non-null result into one local
 * ObservableArrayList. The adapter is built over that same list instance in init, so updates from
 * the observer reach it without creating a new adapter.
 */
package com.zendalia.qhzc.crowdsourcing.ui.olicard

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityMyOliCardBinding
import com.zendalia.qhzc.crowdsourcing.ui.olicard.vm.MyOliCardViewModel

class MyOliCardActivity : AppBaseActivity<ActivityMyOliCardBinding, MyOliCardViewModel>() {

    /**
     * This single instance is shared by the observer and the adapter, so it must be mutated in
     * place and never reassigned.
     */
    private val list = ObservableArrayList<QueryStaffGasCardResp.GasCardListBean>()

    private lateinit var mMyOliCardAdaptor: MyOliCardAdaptor
    override fun getViewId(): Int {
        return R.layout.activity_my_oli_card
    }

    override fun initViewModel(): MyOliCardViewModel {
        // Going through ViewModelProvider scopes the view model to this activity, so it survives
        // configuration changes and keeps its loaded list.
        return ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application)).get(
            MyOliCardViewModel::class.java)
    }

    override fun observerUI() {
        getViewModel().olicardListMult.observe(this, Observer {
            // A null emission leaves the shown cards unchanged; clear followed by addAll replaces
            // the contents instead of appending, so three cards followed by two cards shows two.
            if (it!=null){
                list.clear()
                list.addAll(it)
            }
        })
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun init(savedInstanceState: Bundle?) {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "油卡"
        // The adapter receives the list reference, not a copy, which is how later observer updates
        // become visible.
        mMyOliCardAdaptor = MyOliCardAdaptor(getContext(), list)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = mMyOliCardAdaptor
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(getContext())
    }

    override fun initListener() {

    }
}
