/*
 * Holds one row of the city picker, either a city or a letter header, told apart by item_type.
 * Both constructors derive item_en alike: the pinyin is upper-cased and trimmed at both ends, then
 * prefixed with # unless only letters A–Z remain.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom.entity

/**
 * 城市列表
 */
class CityDataBean {

    // 名称
    var name: String? = null
    // 城市id
    var cityid: String? = null
    // 城市拼音（大写），非字母开头时前面加 #
    var item_en: String? = null
    //经度
    var longitude: String? = null
    //纬度
    var latitude: String? = null
    //主页
    var home:String? = null

    // 是不是 词汇  或 数据
    var item_type: Int = 0

    constructor(namePinyin: String, name: String, cityid: String) {
        this.name = name
        this.cityid = cityid
        this.item_en = namePinyin.uppercase().trim { it <= ' ' }
        // For example, beijing becomes BEIJING and is kept, while chong qing becomes #CHONG QING
        // because the inner space fails the pattern.
        if (!item_en!!.matches("[A-Z]+".toRegex())) {
            this.item_en = "#" + this.item_en!!
        }
    }

    constructor(namePinyin: String, name: String, cityid: String, type: Int, home: String, latitude: String, longitude: String) {
        this.longitude = longitude
        this.latitude = latitude
        this.name = name
        this.home = home
        this.cityid = cityid
        this.item_type = type
        this.item_en = namePinyin.uppercase().trim { it <= ' ' }
        if (!item_en!!.matches("[A-Z]+".toRegex())) {
            this.item_en = "#" + this.item_en!!
        }
    }

    companion object {

        /**
         * Header rows use TYPE_CHARACTER (0), also the default of item_type; city rows use
         * TYPE_DATA (1).
         */
        val TYPE_CHARACTER = 0
        var TYPE_DATA = 1
            private set
    }
}
