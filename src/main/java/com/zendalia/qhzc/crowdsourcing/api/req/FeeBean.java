/*
 * Fee line item with hours, parts price and maintenance item, plus creator, date and two
 * identifiers, all kept as unvalidated strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class FeeBean {
    /**
     * 费用工时
     */
    public String workingHours;
    /**
     * 配件价格
     */
    public String partsPrice;
    /**
     * 保养项目
     */
    public String maintainItem;

    public String createdBy;

    public String dateCreated;

    public String detailNo;

    public String maintenNo;
    /**
     * Stored separately from maintainItem; nothing in this class keeps the two in step.
     */
    public String maintainItemText;
}
