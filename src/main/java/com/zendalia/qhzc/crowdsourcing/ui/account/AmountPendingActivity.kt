/*
 * Shows a refreshable list of account records and lets the user narrow it by type through a
 * bottom-sheet picker. The list adapter is built over the view model's capitalBeanList, so the
 * adapter and the view model share that list. Tapping the right header icon asks the view model
 * for the available types. Those types arrive through catalogResultsListMut and are shown in the
 * sheet. Confirming a choice stores it in viewModel.type and starts a new refresh, while tapping a
 * row opens a detail screen chosen by its category.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAmountPendingBinding
import com.zendalia.qhzc.crowdsourcing.dialog.NormalRecycleBottomSheetDialog
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.AmoutPendingListAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AmountPendingActivity : AppBaseActivity<ActivityAmountPendingBinding, AccontPendingViewModel>() {

    /**
     * Created in init and used by the observer and the listeners, so init must run before either
     * touches it, or the lateinit access throws.
     */
    private lateinit var normalRecycleBottomSheetDialog: NormalRecycleBottomSheetDialog
    private lateinit var amoutPendingListAdaptor: AmoutPendingListAdaptor

    /**
     * The view model is taken from this activity's viewModelStore through the application factory,
     * so it is created once and reused across configuration changes.
     */
    override fun initViewModel(): AccontPendingViewModel = ViewModelLazy(
        AccontPendingViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun observerUI() {
        // Each emission refills the sheet and shows it again, and a null list is shown as an empty
        // one.
        viewModel.catalogResultsListMut.observe(this, Observer {
            normalRecycleBottomSheetDialog.setData(it.orEmpty())
            normalRecycleBottomSheetDialog.show(
                supportFragmentManager,
                "normalRecycleBottomSheetDialog"
            )
        })

    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "账单明细"
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        normalRecycleBottomSheetDialog = NormalRecycleBottomSheetDialog()
        binding?.accountViewModel = viewModel
        // The adapter is handed the view model's own list rather than a copy taken here.
        amoutPendingListAdaptor = AmoutPendingListAdaptor(getContext(), viewModel.capitalBeanList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = amoutPendingListAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())
        // Starts the first refresh automatically after a 500 ms delay, so the list loads without a
        // pull gesture.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
    }

    override fun getViewId(): Int = R.layout.activity_amount_pending

    override fun onBundle(bundle: Bundle) {}

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_right).setOnSingleClickListener {
            // The result comes back through catalogResultsListMut, which opens the sheet in
            // observerUI.
            viewModel.queryType()
        }

        normalRecycleBottomSheetDialog.setOnBtnOkLisener(object :
            NormalRecycleBottomSheetDialog.OnSheetBtnClickListener {
            override fun onClick(screen: String) {
                // The sheet joins choices with "&", and the view model gets them comma-separated,
                // so "1&3" becomes "1,3".
                viewModel.type = screen.replace("&", ",")
                // Refreshes so the list is reloaded under the new type.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
            }

            // Cancelling leaves viewModel.type and the current list unchanged.
            override fun onCancel() {
            }
        })

        // Only categories "3" and "1" open a screen, and rows of any other category do nothing
        // when tapped.
        amoutPendingListAdaptor.setOnItemClickListener { serialNo, transCategory ->
            when(transCategory){
                "3"-> {
                    val bundle = Bundle()
                    // The detail screen receives the serial number under the "SERIALNO" extra key.
                    bundle.putString("SERIALNO", serialNo)
                    val intent = Intent(this@AmountPendingActivity, RewardAccountDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "1"-> {
                    val bundle = Bundle()
                    bundle.putString("SERIALNO", serialNo)
                    val intent = Intent(this@AmountPendingActivity, AccountDetailsActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }


        }

    }

}
