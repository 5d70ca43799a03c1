/*
 * Wraps a bottom sheet of verification info inside a CoordinatorLayout, bound through data binding
 * and driven by the BottomSheetBehavior of its nestedScrollView child. Callers push data with
 * setAuthStatus, wire the button with setOnBtnClick, and toggle the sheet with show and
 * hideSialog.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.BottomsheetAuthViewBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean

/**
 * 认证信息弹窗
 */
class AuthBottomSheetView :CoordinatorLayout{
    private var bottomsheetAuthDialogBinding:BottomsheetAuthViewBinding
    private lateinit var sheetBehavior:BottomSheetBehavior<NestedScrollView>
    constructor(context: Context,attrs:AttributeSet?): super(context,attrs) {
        val view = inflate(context,R.layout.bottomsheet_auth_view,this)
        // DataBindingUtil.bind picks the generated binding from the root's layout tag, so the tag
        // must be set before binding.
        view.tag = "layout/bottomsheet_auth_view_0"
        bottomsheetAuthDialogBinding=DataBindingUtil.bind(view)!!
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.nestedScrollView))


    }


    fun hideSialog(){
        /**
         * 隐藏当前View
         */
        sheetBehavior.isHideable=true
        // isHideable must be true first, because BottomSheetBehavior rejects STATE_HIDDEN on a
        // sheet that cannot hide.
        sheetBehavior.state=BottomSheetBehavior.STATE_HIDDEN

    }

    fun setAuthStatus(authStatusBean:AuthStatusBean){
        bottomsheetAuthDialogBinding.authStatusBean=authStatusBean
    }

    fun show(){
        sheetBehavior.state=BottomSheetBehavior.STATE_EXPANDED
        // Peek height is a third of the scroll view's current height, for example 900 px gives 300
        // px. Hiding is then disabled so the sheet cannot be swiped away.
        sheetBehavior.peekHeight=findViewById<NestedScrollView>(R.id.nestedScrollView).height/3
        sheetBehavior.isHideable=false
    }

    fun setOnBtnClick(onclick: () -> Unit){
        findViewById<Button>(R.id.btn_to_auth).setOnSingleClickListener {
            onclick()
        }
    }


}
