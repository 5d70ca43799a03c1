/*
 * Loads the cities open for business and turns them into a letter-grouped list for a city picker.
 * queryAllOpenCity sends the GPS adcode through the repository's MainApi and, on success with a
 * non-empty list, hands the list to setData. setData turns each CityBean into a data row, and
 * sortList sorts the rows by pinyin and inserts a header row wherever the first letter changes.
 * The full list and the header letters reach observers through dataBeanMut and assorArrayMut via
 * postValue.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryBusinessCityReq
import com.zendalia.qhzc.crowdsourcing.api.resp.CityBean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean
import com.zendalia.qhzc.crowdsourcing.ui.commom.repository.CommomRepository
import java.util.Collections
import kotlinx.coroutines.launch

class CommomViewModel(application:Application):AppBaseViewModel(application){

    @InjectOwner
    val commomRepository:CommomRepository= CommomRepository()

    /**
     * Header rows and city rows interleaved in display order.
     */
    val dataBeanMut = MutableLiveData<ArrayList<CityDataBean>>()
    val assorArrayMut = MutableLiveData<Array<String>>()

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun queryAllOpenCity(gpsAdCode:String) {
        viewModelScope.launch {
            isShowLoading().postValue(LoadingDialogBean(true))
            val ret= appPostNetReqeust {
                val req=QueryBusinessCityReq()
                req.adcode=gpsAdCode
                val outMessage= OutMessage(req)
                commomRepository.mainApi.queryAllBusinessCity(outMessage)
            }
            // A successful reply with a missing or empty city list posts nothing, so observers
            // keep their previous values; only a failure code shows the server's message.
            if(ret!!.responseCode== RespCode.OK){
                if(ret.model!=null&&ret.model?.cityList!=null){
                    if(ret.model?.cityList!!.size>0){
                        setData(ret.model?.cityList as ArrayList<CityBean>)
                    }
                }
            }else{
                getAppHintMessageBean().postValue(AppHintMessageBean("${ret.responseMsg}"))
            }
            // Runs after either branch, so the loading dialog is hidden once the reply is handled.
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    /**
     * Orders rows by item_en with plain string comparison; an item_en of exactly @ goes first and
     * exactly # goes last. Since # sorts before A, prefixed values like #CHONG QING come ahead of
     * the lettered ones.
     */
    inner class PinyinComparator : Comparator<CityDataBean> {
        override fun compare(o1: CityDataBean, o2: CityDataBean): Int {
            if (o1.item_en == "@" || o2.item_en == "#") {
                return -1
            } else if (o1.item_en == "#" || o2.item_en == "@") {
                return 1
            } else {
                return o1.item_en!!.compareTo(o2.item_en!!)
            }
        }
    }

    internal fun setData(cityBeanList: ArrayList<CityBean>?) {
        val list = ArrayList<CityDataBean>()
        for (i in cityBeanList!!.indices) {
            // String concatenation turns a null field into the text null instead of failing.
            val humpPinyinsFull = "" + cityBeanList[i].humpPinyinsFull
            val city = "" + cityBeanList[i].city
            val cityid = "" + cityBeanList[i].cityid

            val home = "" + cityBeanList[i].home
            val latitude = "" + cityBeanList[i].latitude
            val longitude = "" + cityBeanList[i].longitude

            val ft = CityDataBean(humpPinyinsFull, city, cityid, CityDataBean.TYPE_DATA, home, latitude, longitude)
            list.add(ft)
        }

        sortList(list)

        val arrayList = ArrayList<String>()
        for (i in list.indices) {
            // Keeps only header rows, whose names are single letters, so the index array follows
            // display order.
            if (list[i].item_type == CityDataBean.TYPE_CHARACTER) {
                arrayList.add(list[i].name!!)
            }
        }
        val assorArray = Array(arrayList.size) { arrayList[it] }
        assorArrayMut.postValue(assorArray)
        dataBeanMut.postValue(list)
    }

    /**
     * Example: sorted BAODING, BEIJING, CHENGDU becomes header B, BAODING, BEIJING, header C,
     * CHENGDU; headers have an empty cityid and the first letter as name.
     */
    private fun sortList(list: MutableList<CityDataBean>) {

        val orderedList = ArrayList<CityDataBean>()
        Collections.sort(list, PinyinComparator())
        // Reading list[0] needs a non-empty list, which queryAllOpenCity checks before calling
        // setData.
        val firstHeader = CityDataBean(list[0].item_en!!, getFirstCharacter(list[0].item_en!!), "", CityDataBean.TYPE_CHARACTER, list[0].home!!, list[0].latitude!!, list[0].longitude!!)
        var item_name = getFirstCharacter(list[0].item_en!!)
        orderedList.add(firstHeader)
        orderedList.add(list[0])
        for (i in 1 until list.size) {
            if (getFirstCharacter(list[i].item_en!!).compareTo(item_name) != 0) {
                item_name = getFirstCharacter(list[i].item_en!!)
                orderedList.add(CityDataBean(list[0].item_en!!, item_name, "", CityDataBean.TYPE_CHARACTER, list[i].home!!, list[0].latitude!!, list[0].longitude!!))
            }
            orderedList.add(list[i])
        }

        // Writes the grouped rows back into the caller's list in place, which setData then posts.
        list.clear()
        for (value in orderedList) {
            list.add(value)
        }
    }

    private fun getFirstCharacter(str: String): String {
        return str.substring(0, 1)
    }

}
