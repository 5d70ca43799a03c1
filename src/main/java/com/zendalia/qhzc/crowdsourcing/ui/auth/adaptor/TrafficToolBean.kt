/*
 * Wraps a DataDictBean and a chosen flag in an observable bean, so bound views refresh when either
 * property is set; the companion turns a plain dictionary list into beans that all start unchosen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zendalia.qhzc.crowdsourcing.api.resp.DataDictBean
import java.util.ArrayList

class TrafficToolBean(dataDictBean: DataDictBean, hasChoose: Boolean) : BaseObservable() {
    @get:Bindable
    var hasChoose = false
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }

    @get:Bindable
    var dataDictBean = DataDictBean()
        set(value) {
            field = value
            notifyPropertyChanged(50)
        }

    /**
     * Runs after the property initializers, so these setter calls replace the defaults and also
     * fire their change notifications.
     */
    init {
        this.hasChoose=hasChoose
        this.dataDictBean=dataDictBean
    }

    companion object{
        fun dataDictBeanConvert2TrafficeBean(list:ArrayList<DataDictBean>):ArrayList<TrafficToolBean>{
            val temp=ArrayList<TrafficToolBean>()
            list.forEach {
                temp.add(TrafficToolBean(it,false))
            }
            return temp
        }
    }
}
