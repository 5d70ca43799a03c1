/*
 * Holds app-wide string constants. Each key constant's value equals its own name. The page
 * constants further down are relative paths with no scheme or host, and the driving-licence path
 * ends with an empty carNo= value for the caller to fill in.
 */
package com.zendalia.qhzc.crowdsourcing.const_

const val USER_OBJ = "USER_OBJ"

const val HAS_SHOW_HINT = "HAS_SHOW_HINT"

const val USER_TRAIN_STATUS = "USER_TRAIN_STATUS"
//是否实名认证
const val USER_AUTH_STATUS = "USER_AUTH_STATUS"
//tcp打开状态
const val TCP_IS_OPEN = "TCP_IS_OPEN"
//用户当前定位信息
const val USER_CURRENT_LOCATION = "USER_CURRENT_LOCATION"
const val USER_CURRENT_CITY = "USER_CURRENT_CITY"

/**
 * Latitude and longitude have their own keys beside USER_CURRENT_LOCATION, so each coordinate can
 * be looked up on its own.
 */
const val USER_CURRENT_LAT = "USER_CURRENT_LAT"
const val USER_CURRENT_LON = "USER_CURRENT_LON"

const val HOME_TASK_TYPE_FILLTER_PARAMS = "HOME_TASK_TYPE_FILLTER_PARAMS"
//协议与规则H5
const val CONTRACT_AND_RULE_URL = "protocolFiles.html#/"

//启航众包培训内容
const val TRIAN_CONTENT_URL = "app/staff/crowdsourcing/training1.html?pageCount=2"

//加油卡加油连接
const val CZB_ADD_OLI_URL = "app/gasStationService/gasStationList.html?another=cs"

//用户协议
const val CONTRACT_USERSERVICE_URL = "protocolFiles.html#/userServices"

//隐私协议
const val CONTRACT_USERPRIVACY_URL = "protocolFiles.html#/userPrivacy"

//行驶证报错H5
const val VIEW_XSZ_URL = "drivingLicense.html?carNo="

//资金明细规则
const val CONTRACT_FUNDSRULES_URL= "app/staff/protocolFile/fundsRules.html"

//营业执照电子档
const val CONTRACT_LICENSE_URL = "app/checkBusinessLicense/licence.html?type=langda"
