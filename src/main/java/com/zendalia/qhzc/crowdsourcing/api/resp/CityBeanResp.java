/*
 * Wraps a list of CityBean under accessors named getCityList and setCityList, while the field
 * itself is cityLists.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import java.util.List;

public class CityBeanResp {
    private List<CityBean> cityLists;

    public List<CityBean> getCityList() {
        return cityLists;
    }

    public void setCityList(List<CityBean> cityLists) {
        this.cityLists = cityLists;
    }


}
