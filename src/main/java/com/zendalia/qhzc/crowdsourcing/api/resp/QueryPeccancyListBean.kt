/*
 * Holds one record of a list response as an immutable value; every field is a non-null String
 * except fileUrlList, which is a list of strings, and the class adds no behaviour of its own.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN generated from all
 * constructor properties in declaration order, so two instances are equal only when every field
 * matches, and copy changes chosen fields while keeping the rest.
 */
data class QueryPeccancyListBean(
    val carModel: String,
    val refundStateStr: String,
    val illeagleTimeStr: String,
    val illeagalTimeStr: String,
    val workerOrderNo: String,
    val dateAudit: String,
    val dateCreated: String,
    val fileUrlList: List<String>,
    val hostArea: String,
    val hostCity: String,
    val hostIlleagalCity: String,
    val hostStore: String,
    val illeagalBusinessType: String,
    val illeagalDeduction: String,
    val illeagalInsteadCost: String,
    val illeagalNo: String,
    val illeagalPosition: String,
    val illeagalReason: String,
    val illeagalTime: String,
    val modelName: String,
    val orderFrom: String,
    val orderNo: String,
    val penalMoney: String,
    val penalSum: String,
    val plateNo: String,
    val processStatus: String,
    val processStatusName: String,
    val processType: String,
    val processTypeName: String,
    val renterTel: String,
    val responsibleParty: String,
    val responsiblePerson: String,
    val settleTime: String,
    val staffNo: String,
    val state: String,
    val stateName: String,
    val subcompanyVerifyState: String,
    val transStatus: String,
    val userNo: String
)
