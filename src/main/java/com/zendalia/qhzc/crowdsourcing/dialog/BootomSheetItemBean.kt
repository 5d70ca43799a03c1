/*
 * Wraps a CatalogResults with a chosen flag as an observable row model. Both properties notify
 * data binding when set, so bound rows refresh as the flag changes.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zendalia.qhzc.crowdsourcing.BR
import com.zendalia.qhzc.crowdsourcing.api.resp.CatalogResults

class BootomSheetItemBean(dataDictBean: CatalogResults, hasChoose: Boolean) : BaseObservable(){

    @get:Bindable
    var hasChoose = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasChoose)
        }

    @get:Bindable
    var dataDictBean: CatalogResults = CatalogResults("","")
        set(value) {
            field = value
            notifyPropertyChanged(BR.dataDictBean)
        }

    /**
     * Runs after the property defaults and assigns through the setters, so the constructor values
     * replace the defaults and raise change notifications.
     */
    init {
        this.hasChoose = hasChoose
        this.dataDictBean = dataDictBean
    }

    companion object{
        /**
         * 将catalogResults转换成BootomSheetItemBean
         * @param list
         */
        fun catalogResultsConvert2BootomSheetItemBean(list: List<CatalogResults>): ArrayList<BootomSheetItemBean> {
            var bootomSheetItemBeanList = arrayListOf<BootomSheetItemBean>()
            for (item in list){
                bootomSheetItemBeanList.add(BootomSheetItemBean(item,false))
            }
            return bootomSheetItemBeanList
        }

    }
}
