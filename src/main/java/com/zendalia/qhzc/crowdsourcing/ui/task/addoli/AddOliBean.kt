/*
 * Observable form state for one oil record, with every field a String that starts empty. Each
 * setter stores the value first and then calls notifyPropertyChanged with that property's fixed
 * id, so listeners that re-read the getter see the new value. The activity writes taskNo,
 * carPlateNo, supplier, shoudAddOliNum and oliCarNo. It does not write actureAddOliNum, money or
 * remark.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.addoli

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AddOliBean : BaseObservable() {
    /*
    * 任务编号
    * */
    @get:Bindable
    var taskNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    /**
     * 油卡编号
     */
    @get:Bindable
    var oliCarNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * The activity fills this from the pre-fill response's provider value.
     */
    @get:Bindable
    var supplier: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    /**
     * Copied by the activity from the pre-fill response's field of the same name.
     */
    @get:Bindable
    var shoudAddOliNum: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @get:Bindable
    var carPlateNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }

    @get:Bindable
    var actureAddOliNum: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    @get:Bindable
    var money: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(93)
        }

    @get:Bindable
    var remark: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(72)
        }
}
