/*
 * Feeds WheelBean names to a wheel picker as strings. setData must be called before any other
 * method, because mData is lateinit and reading it earlier throws.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import com.contrarywind.adapter.WheelAdapter

class DataWheelAdaptor : WheelAdapter<String> {
    private lateinit var mData:List<WheelBean>

    fun getData(): List<WheelBean> {
        return mData
    }

    fun setData(data: List<WheelBean>) {
        mData = data
    }

    /**
     * Returns the index of the first item whose name equals o, or -1 when none matches.
     */
    override fun indexOf(o: String?): Int {
        val size = mData.size
        for (i in 0 until size) {
            if (o == mData[i].name) {
                return i
            }
        }
        return -1
    }

    override fun getItemsCount(): Int {
        return mData.size
    }

    override fun getItem(index: Int): String? {
        return mData[index].name
    }
}
