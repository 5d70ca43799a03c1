package com.zendalia.qhzc.crowdsourcing.api.req;

import java.util.List;

public class FindParkListByCityReq {
    /**
     * cityId	是	string	当前城市ID
     * isAvailable	否	string	停车场是否可用（1是，0否，默认1）
     * isView	否	String	停车场是否可查看（1是，0否，默认1）
     * parkName	否	string	停车场名称
     * regionId	否	string	当前区域ID
     */
    public String cityId;
    /**
     * 1:可以还，4：可以取，
     */
    public String filterType;
    public String parkName;
    /**
     * Preset to "1" so the documented default goes out even if never set.
     */
    public String isAvailable = "1";
    public String isView = "1";
    public String parkType;
    public String regionId;
    /**
     * List forms sit beside the single parkType and regionId; both may be sent.
     */
    public List<String> parkTypeList;
    public List<String> regionIdList;
}
