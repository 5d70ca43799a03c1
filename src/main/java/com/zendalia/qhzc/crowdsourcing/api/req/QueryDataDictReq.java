package com.zendalia.qhzc.crowdsourcing.api.req;

/**
 * Leave dictId null to get all entries; set it to get one.
 */
public class QueryDataDictReq {
    /**
     *dictId 字典ID	否	不传返回多个，传返回单个
     */
    public String dictId;
}
