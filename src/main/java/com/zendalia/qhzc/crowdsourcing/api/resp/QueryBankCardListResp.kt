package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 我的-账户-银行卡列表
 */
data class QueryBankCardListResp(
        /**
         * 银行卡列表
         */
        var bankCardList: List<BankCard>
)
