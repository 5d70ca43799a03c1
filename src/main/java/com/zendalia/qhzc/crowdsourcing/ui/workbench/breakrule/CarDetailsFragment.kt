/*
 * Shows one peccancy query result passed in through the fragment's arguments, and opens a web page
 * about that car's driving license. newInstance stores the response as a Parcelable under
 * ARG_PARAM1. onBundle reads it back into param1, init binds it to the layout, and the click
 * handler reads its carId. The view model comes from the host activity's ViewModelStore, so
 * fragments in the same activity get the same BreakRuleViewModel instance.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentCarDetailsBinding
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel

private const val ARG_PARAM1 = "param1"

class CarDetailsFragment : AppBaseFragment<FragmentCarDetailsBinding, BreakRuleViewModel>() {
  //存储参数资料
  private lateinit var param1: QueryPeccancyDetailResp

  // The view model is shared with the host activity
  override fun initViewModel(): BreakRuleViewModel {
    return createViewModelLazy(
      BreakRuleViewModel::class,
      { requireActivity().viewModelStore },
      { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    ).value
  }

  override fun onBundle(bundle: Bundle) {
    // The !! throws if the arguments have no value under ARG_PARAM1, so build this fragment
    // through newInstance.
    param1 = bundle.getParcelable(ARG_PARAM1)!!
  }

  override fun init(savedInstanceState: Bundle?) {
    binding?.queryPeccancyDetailResp = param1
  }

  override fun initListener() {
    //行驶证
    val tvXsz: TextView = view!!.findViewById(R.id.tv_xsz)
    tvXsz.setOnSingleClickListener {
      val intent = Intent(
        context,
        LdyStaffWebViewActivity::class.java
      )
      // The page URL reaches the web activity as a string extra keyed by URL_PARAM, built from a
      // fixed address plus param1.carId.
      val bundle2 = Bundle()
      bundle2.putString(
        LdyStaffWebViewActivity.URL_PARAM,
        "https://wap.example/drivingLicense.html?carNo=" + param1.carId
      )
      intent.putExtras(bundle2)
      startActivity(intent)
    }
  }

  override fun getViewId(): Int {
    return R.layout.fragment_car_details
  }

  override fun observerUI() {

  }

  companion object {
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CarDetailsFragment.
     */
    @JvmStatic
    fun newInstance(param1: QueryPeccancyDetailResp) =
      CarDetailsFragment().apply {
        arguments = Bundle().apply {
          putParcelable(ARG_PARAM1, param1)
        }
      }
  }
}
