/*
 * Withdrawal form screen. The view model's account info is bound to the layout as it arrives. The
 * confirm button calls withdraw(). Each withdrawal result the view model emits is packed as a
 * Parcelable and opens WithdrawResultActivity. The "all" label copies the remaining balance into
 * the amount field. This activity is not finished when the result screen opens, so it stays on the
 * back stack.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityWithDrawBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.WithdrawViewModel

class WithDrawActivity : AppBaseActivity<ActivityWithDrawBinding,WithdrawViewModel>(){

    override fun initViewModel(): WithdrawViewModel = ViewModelLazy(
        WithdrawViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun onBundle(bundle: Bundle) {
    }

    override fun observerUI() {
        getViewModel().accountInfoBeanMut.observe(this){
            // binding is nullable, so if there is no binding the emitted info is dropped.
            binding?.accountInfoBean = it
        }
        // Runs once per emission, so each new result value starts another result screen.
        getViewModel().withdrawResulrMut.observe(this){
            val bundle = Bundle()
            bundle.putParcelable(WithdrawResultActivity.WITHDRAW_RESULT,it)
            val intent = Intent(this,WithdrawResultActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    override fun getViewId(): Int = R.layout.activity_with_draw

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "提现"
        binding?.withdrawInputBean = getViewModel().withdrawInputBean
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_ok).setOnSingleClickListener {
            getViewModel().withdraw()
        }
        findViewById<TextView>(R.id.tv_all).setOnSingleClickListener {
            // Does nothing until account info has loaded and remainMoney is non-null; a
            // remainMoney of 12.5 fills the field with the text "12.5".
            getViewModel().accountInfoBeanMut.value?.remainMoney?.let {
                findViewById<EditText>(R.id.et_moeny).setText("$it")
            }
        }
    }

}
