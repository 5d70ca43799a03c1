package com.zendalia.qhzc.crowdsourcing.ui.account.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * 描述：绑定银行卡的实体
 */
class BindBankCardInputBean : BaseObservable() {
    /**
     * Each setter stores the value before notifying, so bound views read the new value. Each
     * literal id must match the generated BR id of its property.
     */
    @get:Bindable
    var custName: String = ""
        set(custName) {
            field = custName
            notifyPropertyChanged(30) // data binding id of custName
        }

    @get:Bindable
    var bankName: String = ""
        set(bankName) {
            field = bankName
            notifyPropertyChanged(71) // data binding id of bankName
        }

    @get:Bindable
    var bankAccountNo: String = ""
        set(bankAccountNo) {
            field = bankAccountNo
            notifyPropertyChanged(2) // data binding id of bankAccountNo
        }

    @get:Bindable
    var bankCode: String = ""
        set(bankCode) {
            field = bankCode
            notifyPropertyChanged(27) // data binding id of bankCode
        }
}
