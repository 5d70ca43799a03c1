/*
 * Holds the state of the question page being shown: position, total, type text, question text,
 * answer options and id, each notifying its BR id when changed.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.crowdsourcing.BR
import java.io.Serializable

class TrainContentBean: BaseObservable(), Serializable {

/**
 * The initializer sets the field directly, so isFrist stays false until the setter runs once, even
 * though the index starts at 1.
 */
@get:Bindable var curentIndex = 1
set(value) {
    field = value
    notifyPropertyChanged(BR.curentIndex)
    isFrist = value == 1
}
@get:Bindable var totalSize = 0
set(value) {
    field = value
    notifyPropertyChanged(BR.totalSize)
    // isLast is recomputed only here, so set curentIndex before totalSize: index 3 then total 3
    // gives true, but moving to index 3 after the total is set keeps the earlier value.
    isLast = curentIndex == value
}
    /**
     * These flags are not bindable and send no notification.
     */
    var isFrist = false
    var isLast = false
@get:Bindable
var typeText = ""
set(value) {
  field = value
    notifyPropertyChanged(BR.typeText)
}
@get:Bindable
var content = ""
set(value) {
    field = value
    notifyPropertyChanged(BR.content)
}
@get:Bindable
var trainChooseItemBean = ObservableArrayList<TrainAnswerItemBean>()
set(value) {
    field = value
    notifyPropertyChanged(BR.trainChooseItemBean)
}
@get:Bindable
    var questionId = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.questionId)
    }

}
