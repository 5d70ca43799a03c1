/*
 * Pairs a DataDictBean with whether it is the selected work entry.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import com.zendalia.qhzc.crowdsourcing.api.resp.DataDictBean

data class WorkBean(var dataDictBean: DataDictBean,var isSelected:Boolean=false)
