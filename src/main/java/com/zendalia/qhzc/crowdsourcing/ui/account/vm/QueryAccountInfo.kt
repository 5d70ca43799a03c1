/*
 * Loads the account summary by running four account queries in parallel in the caller's scope. It
 * waits for every reply, then combines their models into one AccountInfoBean and posts it to
 * accountInfoBeanMut.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDebtAmountResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffBalanceResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffIncomeResp
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

//查询账户基本信息
class QueryAccountInfo(private val viewModel: AccountViewModel){


    /**
     * Each async block starts at once as a child of the given scope, so the four requests overlap
     * instead of running one after another.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateDefer: Deferred<InMessage<*>?> =
                scope.async { viewModel.fetchStaffBalance() }
        val incomeDefer: Deferred<InMessage<*>?> =
            scope.async { viewModel.fetchStaffIncome() }

        val depositDefer: Deferred<InMessage<*>?> =
            scope.async { viewModel.fetchStaffDeposit() }


        val debtDefer: Deferred<InMessage<*>?> =
            scope.async { viewModel.fetchDebtAmount() }

        //返回结果
        val stateResp=(stateDefer.await() as InMessage<*>)
        // These are awaited one by one, but all four requests are already running, so the total
        // wait is close to the slowest one.
        val incomeResp=(incomeDefer.await() as InMessage<*>)
        val depositeResp=(depositDefer.await() as InMessage<*>)
        val debtResp=(debtDefer.await() as InMessage<*>)

        val hasDebt = debtResp.model?.run{
            val debtAmount=(debtResp.model as QueryDebtAmountResp).debtAmount
            if (debtAmount?.isNotEmpty() ==true){
              (debtResp.model as QueryDebtAmountResp).debtAmount?.toDoubleOrNull()?.run {
                  this>0
              }
            }else{
                false
            }
        }?:false

        // String templates turn a missing model or field into the text "null", not an empty
        // string.
        val accountInfoBean = AccountInfoBean(
            "${(stateResp.model as QueryStaffBalanceResp?)?.availableBalance}",//可提现余额
            "${(incomeResp.model as QueryStaffIncomeResp?)?.noAccountAmount}",//总进账
            "${(depositeResp.model as QueryStaffDepositResp?)?.depositBalance}",//保证金
            "${(debtResp.model as QueryDebtAmountResp?)?.debtAmount}",//欠费
            hasDebt//是否缴纳欠费
        )
        viewModel.accountInfoBeanMut.postValue(accountInfoBean)

    }

}
