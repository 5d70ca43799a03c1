/*
 * Request carrying a single adcode string, null unless the caller sets it.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class QueryBusinessCityReq {

    public String adcode;

}
