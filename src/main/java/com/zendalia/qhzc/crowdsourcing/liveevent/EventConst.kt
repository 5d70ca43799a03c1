package com.zendalia.qhzc.crowdsourcing.liveevent

/**
 * 用于活动结果同步
 */
//已完成
const val TASK_FINISH = 1
//已到达开始服务点
const val TASK_RL_COMPLETE = 2
//已开始服务
const val TASK_START_OK = 3
//识别身份证
const val AUTH_OCR_OK = 4
//填写身份信息
const val AUTH_FILL_DATA_OK = 5
//准备了上岗工具
const val READY_TOOLS_OK = 6
//课程1准备了线上任务
const val READY_ONLINE_STUDY_OK = 7
//课程2准备了线下任务
const val READY_OFFLINE_STUDY_OK = 8
//支付成功
const val PAY_OK = 9
//同意协议
const val I_AGREE_XY = 10
/**
 * Each code must stay unique so a synced result can be told apart from the others; a new event
 * takes the next unused number.
 */
const val LOGIN_OK = 11
//删除上岗准备图片
const val DELETE_PIC_INDEX = 12
//用于申诉
const val APPEAL_INDEX = 13
const val ALREADY_OK = 14
//提交驾驶证成功
const val SUBMIT_DRIVER_LICENSE_OK = 15
//开通技能成功
const val OPEN_SKILL_OK = 16
//选择了工作
const val CHOOSE_WORK_OK = 17
//选择了银行
const val CHOOSE_BANK_OK = 18
//增加了银行
const val ADD_BANK_OK = 19
//完成了任务
const val FINISH_TASK_OK = 20
//加入了油卡
const val ADD_OLI_OK = 21
