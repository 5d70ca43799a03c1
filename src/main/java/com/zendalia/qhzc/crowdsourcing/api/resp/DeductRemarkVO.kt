/*
 * Holds one deduction record as an immutable value. Amounts, statuses and times are all kept as
 * non-null strings, and the two picture lists hold strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property. No
 * property has a default, so each one must be supplied.
 */
data class DeductRemarkVO(
    
    val appealStatus: String,
    
    val appealStatusStr: String,
    
    val createdTimeStr: String,
    
    val deductPrice: String,
    
    val deductRemark: String,
    
    val deductStatus: String,
    
    val deductStatusStr: String,
    
    val deductTypeStr: String,
    
    val endAppealTimeStr: String,
    
    val finishTimeStr: String,
    
    val finishWorkPicList: List<String>,
    
    val deductId: String,
    
    val processTimeLength: String,
    
    val serialNo: String,
    
    val workerOrderNo: String,
    
    val deductNo: String,
    
    val inspectionWorkerorderNo: String,
    
    val inspectionRemark: String,
    
    val inspectionPicList: List<String>,
    
    val deductContent: String,
    
    val deductName: String

)
