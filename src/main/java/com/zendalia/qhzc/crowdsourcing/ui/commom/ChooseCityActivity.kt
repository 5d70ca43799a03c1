/*
 * Shows the open-city list with a letter slide bar, shows the device's current city, and returns
 * the picked city to the caller. `init` starts the AMap location client and asks the view model
 * for the city list. The view model's letter array feeds the slide bar, and its city rows replace
 * the contents of `mList`, the list the adapter was built with. Each location fix goes through a
 * reverse geocode until one succeeds, which fills the located-city label. Tapping a city row
 * builds a `CityBean` result and finishes the activity.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.CityBean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityChooseCityBinding
import com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean
import com.zendalia.qhzc.crowdsourcing.ui.commom.vm.CommomViewModel
import com.zendalia.qhzc.crowdsourcing.widget.SlideBar
import kotlinx.android.synthetic.main.activity_choose_city.*
import mqj.com.amap.AMapOnlyLocationUtil
import mqj.com.amap.MapUtil
import mqj.com.amap.MyLocation

/**
 * 选择城市
 */
class ChooseCityActivity : AppBaseActivity<ActivityChooseCityBinding, CommomViewModel>(), SlideBar.OnTouchAssortListener, AMapLocationListener {
    /**
     * Set in `init`; `initListener` reads it, so `init` must run first or the lateinit access
     * throws.
     */
    private lateinit var cityAdaptor: CityAdaptor
    /**
     * Becomes true on the first successful geocode, after which every later location fix skips the
     * lookup.
     */
    private var geoOK = false
    private var mList: ObservableArrayList<CityDataBean> = ObservableArrayList()
    /**
     * Holds the city code from the successful geocode; it starts empty.
     */
    private var cpsAdCode: String = ""

    companion object {
        /**
         * 城市信息
         */
        const val RESULT_CITY_PARAM = "RESULT_CITY_PARAM"
    }

    /**
     * A successful fix is wrapped in `MyLocation` with its source type and sent to geocoding.
     * Error code 12 detaches the listener and shows the failure text. Any other error is ignored,
     * so the label keeps its in-progress text.
     */
    override fun onLocationChanged(amapLocation: AMapLocation) {
        if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            val myLocation = MyLocation.Builder(amapLocation.longitude, amapLocation.latitude).build()
            myLocation.locationSourceType = amapLocation.locationType
            loadGeoLocation(myLocation)
        } else if (amapLocation.errorCode == 12) {
            AMapOnlyLocationUtil.INSTANCE.setLocationListener(null)
            tv_located_city.text = "定位失败"
        }
    }

    override fun initViewModel(): CommomViewModel {
        // 使用 Application 工厂和当前页面的 ViewModelStore 创建 ViewModel
        return ViewModelLazy(CommomViewModel::class, { viewModelStore }, { ViewModelProvider.AndroidViewModelFactory(application) }).value
    }

    override fun observerUI() {
        viewModel.assorArrayMut.observe(this, Observer<Array<String>> { t ->
            slidebar.assorT_TEXT = t
        })
        // The contents are replaced in place, so the adapter keeps the same list instance; a null
        // emission throws at the `!!`.
        viewModel.dataBeanMut.observe(this, Observer<ArrayList<CityDataBean>> { t ->
            mList.clear()
            mList.addAll(t!!)
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = "选择城市"
        // The map helper and location client are set up and the listener attached before
        // `startLocation`, so the first fix reaches `onLocationChanged`.
        MapUtil.INSTANCE.init(application)
        AMapOnlyLocationUtil.INSTANCE.init(this)
        AMapOnlyLocationUtil.INSTANCE.setLocationListener(this)
        AMapOnlyLocationUtil.INSTANCE.startLocation()
        tv_located_city.text = "定位中"
        // This runs before any geocode result can arrive, so the query gets the initial
        // `cpsAdCode` value.
        viewModel.queryAllOpenCity(cpsAdCode)
        //绑定adapter
        cityAdaptor = CityAdaptor(getContext(), mList).apply {
            this@ChooseCityActivity.recyclerView.adapter = this
            this@ChooseCityActivity.recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_choose_city
    }

    override fun initListener() {
        slidebar.setOnTouchAssortListener(this)
        // The tapped row's `name` and `cityid` are copied into a `CityBean` and sent back with
        // `RESULT_OK` before the page closes.
        cityAdaptor.setonCityChooseClickListener {
            val intent = Intent()
            val cityBean = CityBean().apply {
                city = it.name
                cityid = it.cityid
            }
            intent.putExtra(ChooseCityActivity.RESULT_CITY_PARAM, cityBean);
            setResult(Activity.RESULT_OK, intent);
            finish()
        }
    }


    /**
     * With no matching row the index is -1 and the list does not move.
     */
    override fun onTouchAssortListener(s: String) {
        var position = getSelectIndex(s)
        if (position != -1) {
            recyclerView.scrollToPosition(position)
            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // An offset of 0 pins the matched row to the top; for example, a match at row 12
            // leaves row 12 as the first visible row.
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * 获取索引位置
     * @param sb
     * @return
     */
    private fun getSelectIndex(sb: String): Int {
        if (null == mList) {
            return -1
        }
        // A linear scan returns the first row whose `name` equals `sb` exactly, so a duplicated
        // name resolves to its earliest row.
        for (i in 0 until mList.size) {
            if (mList.get(i).name.equals(sb)) {
                return i
            }
        }
        return -1
    }


    private fun loadGeoLocation(lastLocation: MyLocation) {
        if (geoOK) {
            return
        }
        // Only a non-null result counts as success; a null result leaves `geoOK` false, so the
        // next fix tries again.
        MapUtil.INSTANCE.geocodeSearch(lastLocation, object : MapUtil.GeocodeCallback {
            override fun success(myLocation: MyLocation?) {
                myLocation?.let { it ->
                    geoOK = true
                    cpsAdCode = it.citycode
                    tv_located_city.text = it.city
                }
            }

            override fun fail(error: String) {
                // A failed lookup is tried again on the next location fix. Success is the only path
                // that sets geoOK.
            }

        })
    }

    override fun onDestroy() {
        // The location client is released here, when the page is destroyed.
        AMapOnlyLocationUtil.INSTANCE.onDestory()
        super.onDestroy()
    }

    override fun onBundle(bundle: Bundle) {

    }
}
