/*
 * Shows the details of one peccancy record through data binding, using a BreakRuleViewModel shared
 * with the host activity. The record travels as a Parcelable in the arguments bundle built by
 * newInstance. onBundle reads it into param1, and init hands it to the binding. init therefore
 * relies on onBundle having already filled param1.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentBreakRuleDetailsBinding
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel

private const val ARG_PARAM1 = "param1"

class BreakRuleDetailsFragment : AppBaseFragment<FragmentBreakRuleDetailsBinding, BreakRuleViewModel>() {
    /**
     * Reading this lateinit field before onBundle has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var param1: QueryPeccancyDetailResp

    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): BreakRuleViewModel {
        // Shared with the host activity: activity's store, application factory
        return createViewModelLazy(
            BreakRuleViewModel::class,
            { requireActivity().viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
        ).value
    }

    /**
     * 初始化注入数据
     */
    override fun onBundle(bundle: Bundle) {
        bundle.let {
            // The !! throws if the bundle lacks this key, so the fragment must be created through
            // newInstance.
            param1 = it.getParcelable(ARG_PARAM1)!!
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment BreakRuleDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: QueryPeccancyDetailResp) =
            BreakRuleDetailsFragment().apply {
                // The arguments bundle is kept when the fragment manager recreates the fragment,
                // so the record survives recreation in a way constructor parameters would not.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }

    /**
     * 初始化界面传递数据
     */
    override fun init(savedInstanceState: Bundle?) {
        // When binding is null, nothing is assigned and the layout shows no record.
        binding?.let {
            it.queryPeccancyDetailResp = param1
        }
    }

    override fun getViewId(): Int {
        // The layout's binding must declare the queryPeccancyDetailResp variable that init sets.
        return R.layout.fragment_break_rule_details
    }

    override fun initListener() {

    }

    override fun observerUI() {

    }


}
