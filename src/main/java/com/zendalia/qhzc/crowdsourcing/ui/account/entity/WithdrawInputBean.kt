/*
 * Holds the withdrawal amount as an observable data-binding string property.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * 描述：提现的数据Bean
 */
class WithdrawInputBean : BaseObservable() {
    @get:Bindable
    var withdrawMoney: String = ""
        set(withdrawMoney) {
            field = withdrawMoney
            // Notifying after the assignment lets bound views re-read the updated value.
            notifyPropertyChanged(15) // data binding id of withdrawMoney
        }
}
