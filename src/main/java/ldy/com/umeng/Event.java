/*
 * Defines the fixed set of event ID strings the app reports. MyEvent is a source-only lint check
 * that limits annotated String parameters, such as those of Statistics.staffEvent, to these
 * constants.
 */
package ldy.com.umeng;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 从客户端收集漏斗事件的枚举类
 */
public interface Event {

    @StringDef(value = {
            //DNS解析
            DNS_ANALYSIS_RESULT,
            //短租首页-租车点击
            SHORT_RENT_CLICK_ANALYSIS_RESULT,
            //首页-搜索车牌
            HOME_PAGE_SEARCH_CAR_PLATE_ANALYSIS_RESULT,
            //资产中心-搜索车牌
            ASSET_CENTER_SEARCH_CAR_PLATE_ANALYSIS_RESULT,
            //车辆查验-排查报告
            VEHICLE_REPOERT_ANALYSIS_RESULT,
            //智能调度-智能调度
            INTELLIGENT_SCHEDULING_CLICK_ANALYSIS_RESULT
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface MyEvent {
    }

    /**
     * Each value is sent verbatim as the event ID by staffEvent, so changing a value changes the
     * ID that analytics records.
     */
    String DNS_ANALYSIS_RESULT = "dns_analysis_result";
    String SHORT_RENT_CLICK_ANALYSIS_RESULT = "short_rent_click_analysis_result";
    String HOME_PAGE_SEARCH_CAR_PLATE_ANALYSIS_RESULT = "home_page_search_car_plate_result";
    String ASSET_CENTER_SEARCH_CAR_PLATE_ANALYSIS_RESULT = "asset_center_search_car_plate_result";
    String VEHICLE_REPOERT_ANALYSIS_RESULT = "vihicler_report_analysis_analysis_result";
    String INTELLIGENT_SCHEDULING_CLICK_ANALYSIS_RESULT = "AITASK_CLICK";

}
