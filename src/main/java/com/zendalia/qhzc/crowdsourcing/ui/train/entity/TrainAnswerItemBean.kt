/*
 * Holds one answer option of a training question as a data-binding observable; every setter except
 * isSingle's notifies its BR id so bound views refresh.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zendalia.qhzc.crowdsourcing.BR
import java.io.Serializable

class TrainAnswerItemBean: BaseObservable(), Serializable {
    @get:Bindable
    var index = 0
        set(value)  {
            field = value
            notifyPropertyChanged(BR.index)
        }
    @get:Bindable
    var content = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    @get:Bindable
    var type = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
            // isSingle is only ever set to true here, so a later type other than "0" or "2" leaves
            // it true.
            if("0" == value || "2" == value) isSingle = true
        }

    @get:Bindable var hasChoose = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasChoose)
        }

    /**
     * With no custom setter, changes to isSingle send no notification.
     */
    @get:Bindable var isSingle = false
}
