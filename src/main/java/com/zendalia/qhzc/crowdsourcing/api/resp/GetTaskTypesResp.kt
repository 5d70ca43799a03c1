package com.zendalia.qhzc.crowdsourcing.api.resp

class GetTaskTypesResp {
    /**
     * Stays null when no list is set, so callers must allow for null.
     */
    var resList: List<TypeBean>? = null

    class TypeBean {
        //        01	寻车任务
//        02	灭蚊虫皿
//        03	解违章任务
//        04	检车任务
//        05	救援任务
//        06	巡检任务
//        07	站内事务
//        08	其他
        var taskType: String = ""
        var taskName: String = ""
    }
}
