/*
 * Wraps a bottom-sheet layout in a CoordinatorLayout and binds a TrainStatusBean into it. It
 * exposes methods to expand, peek or hide the sheet and to attach click handlers to its three
 * controls. The sheet's BottomSheetBehavior is taken from the nestedScrollView in the inflated
 * layout. Because show() makes the sheet non-hideable, hideBottomDialog() must turn hiding back on
 * before it can hide the sheet.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.BottomsheetTrianViewBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean

class TrainBottomSheetView(context: Context, attributeSet: AttributeSet?) :
        CoordinatorLayout(context, attributeSet) {

    private var bottomsheetTrianViewBinding: BottomsheetTrianViewBinding

    private var sheetBehavior: BottomSheetBehavior<NestedScrollView>

    init {
        val view = inflate(context, R.layout.bottomsheet_trian_view, this)
        // tag expected by the data binding mapper for this layout
        view.tag = "layout/bottomsheet_trian_view_0"
        // bind returns null if the view is not a data-binding layout, and in that case the view
        // fails to construct.
        bottomsheetTrianViewBinding = DataBindingUtil.bind(view) ?: throw NullPointerException()
        // from() throws unless nestedScrollView is a CoordinatorLayout child that carries a
        // BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.nestedScrollView))
    }

    fun showBottomDialog() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun hideBottomDialog() {
        // Hiding is enabled first because a sheet that is not hideable does not move to
        // STATE_HIDDEN.
        sheetBehavior.setHideable(true)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun setTrainStatusBean(authStatusBean: TrainStatusBean) {
        bottomsheetTrianViewBinding.trainStatusBean = authStatusBean
    }

    fun show() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // The peek is a third of the current height by integer division, so 1000 px gives 333.
        // Before layout the height is 0, which makes the peek 0.
        var peekHeight = findViewById<NestedScrollView>(R.id.nestedScrollView).height / 3
        sheetBehavior.setPeekHeight(peekHeight)
        sheetBehavior.setHideable(false)
    }

    fun setOnBtnClick(onclick: () -> Unit) {
        findViewById<Button>(R.id.btn_to_auth).setOnSingleClickListener {
            onclick.invoke()
        }
    }

    fun setGoChooseSkillClick(onclick: () -> Unit) {
        findViewById<TextView>(R.id.tv_offline_train).setOnSingleClickListener {
            onclick.invoke()
        }
    }

    fun setOnStudyClick(onclick: () -> Unit) {
        findViewById<TextView>(R.id.tv_online_study).setOnSingleClickListener {
            onclick.invoke()
        }
    }
}
