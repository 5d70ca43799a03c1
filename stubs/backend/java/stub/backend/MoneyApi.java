// Part of the stand-in backend replacement (stubs/backend): account and money (ui/account), workbench counts,
// traffic violations, penalties and appeals (ui/workbench, ui/fine). Balances, deposit and bank cards sit on
// the staff row; bills, pending income, deposit records, pay orders, violations and penalties are tables
// whose rows carry the staffNo. The deposit is paid through Alipay: its notice (NOTIFY_PATH) records it.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class MoneyApi {
    private MoneyApi() {}

    static final String NOTIFY_PATH = "/pay/alipay/notify";
    private static final BigDecimal DEPOSIT = new BigDecimal("999");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Api api) {
        api.login("web.queryStaffBalance", c -> pick(me(c), "accountNo", "availableBalance"));
        api.login("web.queryStaffIncome", c -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : mine(c, "capitalFlows", r -> true)) sum = sum.add(num(str(r, "amount")));
            return obj("accountAmount", str(me(c), "availableBalance"), "noAccountAmount", money(sum));
        });
        api.login("web.queryStaffDeposit", c -> obj("accountNo", str(me(c), "depositAccountNo"), "depositBalance", str(me(c), "depositBalance")));
        api.login("web.queryDebtAmount", c -> pick(me(c), "debtAmount"));
        api.login("web.queryWorkBill", c -> {
            String t = c.str("transCategory");
            List<String> types = t == null || t.isEmpty() ? List.of() : List.of(t.split(","));
            return obj("list", page(mine(c, "bills", r -> types.isEmpty() || types.contains(str(r, "transCategory"))), c.str("pageNo"), c.str("pageSize"),
                    "amount", "serialNo", "transName", "transTime", "transCategory", "showDetail"));
        });
        api.login("web.queryWorkBillDetail", c -> pick(bill(c), "amount", "transTime", "settlement", "workOrder", "workDeductionList"));
        api.login("web.queryInviteStaffInfo", c -> obj("capitalList", bill(c).get("invitees")));
        api.login("web.querycatalog", c -> {
            JsonArray a = new JsonArray();
            JsonElement d = c.st.db.getAsJsonObject("dataDicts").get(c.str("groupName"));
            if (d != null) for (JsonElement e : d.getAsJsonArray()) a.add(obj("itemTitle", str(e.getAsJsonObject(), "dictValue"), "itemValue", str(e.getAsJsonObject(), "dictkey")));
            return obj("catalogResultsList", a);
        });
        api.login("web.queryWorkCapitalList", c -> {
            String cursor = "1".equals(c.str("pageType")) ? c.str("transTime") : null;
            List<JsonObject> rows = mine(c, "capitalFlows", r -> cursor == null || str(r, "transTime").compareTo(cursor) < 0);
            rows.sort((a, b) -> str(b, "transTime").compareTo(str(a, "transTime")));
            return obj("capitalList", page(rows, "1", c.str("pageSize")), "totalNum", String.valueOf(rows.size()));
        });
        api.login("web.queryDepositCapitalList", c -> {
            List<JsonObject> rows = mine(c, "depositFlows", r -> true);
            return obj("dataList", page(rows, c.str("pageNo"), c.str("pageSize")), "total", String.valueOf(rows.size()));
        });
        api.login("web.payStaffDeposit", MoneyApi::payDeposit);
        api.login("web.payOrderQuery", c -> {
            JsonObject o = c.st.find("payOrders", "payOrderNo", c.str("payOrderNo"));
            if (o == null || !str(o, "staffNo").equals(str(me(c), "staffNo"))) throw new Api.Fail("pay.order.not.exist", "支付订单不存在");
            return pick(o, "payOrderNo", "orderAmount", "orderStatus", "payTime");
        });
        api.login("web.depositWithdraw", MoneyApi::refundDeposit);
        api.login("web.queryBankList", c -> obj("bankList", c.st.table("banks")));
        api.login("web.queryBankCardList", c -> obj("bankCardList", me(c).get("bankCards")));
        api.login("web.submitBankCard", MoneyApi::bindCard);
        api.login("web.balanceWithdraw", MoneyApi::withdraw);
        api.login("web.queryWorkOrderByToday", c -> {
            String today = LocalDate.now().toString();
            BigDecimal sum = BigDecimal.ZERO;
            List<JsonObject> done = finished(c, today);
            for (JsonObject o : done) sum = sum.add(num(str(o, "price")));
            return obj("workorderCountVo", obj("curDayFinishCount", String.valueOf(done.size()), "price", money(sum)));
        });
        api.login("web.workOrderStatistics", c -> obj("workorderCountVo", obj(
                "curDayFinishCount", String.valueOf(finished(c, LocalDate.now().toString()).size()),
                "curMonthFinishCount", String.valueOf(finished(c, LocalDate.now().toString().substring(0, 7)).size()),
                "hadFinish", String.valueOf(finished(c, "").size()))));
        api.login("web.csTask", c -> {
            JsonArray a = page(mine(c, "workOrders", "workerId", r -> String.valueOf(c.str("workOrderStatus")).equals(str(r, "taskStatus"))), c.str("pageNo"), "20",
                    "taskNo", "type", "taskType", "taskStatus", "carPlateNo", "price", "dateCreated", "finishTime", "startParkNo");
            for (JsonElement e : a) TaskApi.listRow(c, e.getAsJsonObject());
            return obj("list", a);
        });
        api.login("web.queryPeccancyList", c -> {
            List<JsonObject> rows = mine(c, "violations", r -> true);
            return obj("list", page(rows, c.str("startIndex"), c.str("pageSize")), "count", rows.size(), "total", rows.size());
        });
        api.login("web.queryPeccancyDetail", c -> own(c, "violations", "illeagalNo", c.str("illeagalNo"), "违章记录不存在"));
        api.login("web.queryDeductRemarkList", c -> obj("deductRemarkVOList", page(mine(c, "penalties", r -> true), c.str("pageNo"), c.str("recordsPerPage"),
                "deductId", "deductName", "deductPrice", "deductStatusStr", "createdTimeStr", "workerOrderNo", "serialNo", "workerName")));
        api.login("web.queryDeductRemarkDetailForApp", c -> obj("deductRemarkVO", own(c, "penalties", "deductId", c.str("deductId"), "扣罚记录不存在")));
        api.login("web.appealDeductRemark", c -> {
            JsonObject p = own(c, "penalties", "deductId", c.str("deductId"), "扣罚记录不存在");
            if (!"0".equals(str(p, "deductStatus")) || !"0".equals(str(p, "appealStatus"))) throw new Api.Fail("deduct.appeal.closed", "该扣罚已不可申诉");
            if (c.str("appealRemark") == null || c.str("appealRemark").isBlank()) throw new Api.Fail("param.error", "请填写申诉理由!");
            p.addProperty("appealStatus", "1");
            p.addProperty("appealStatusStr", "申诉中");
            p.addProperty("appealRemark", c.str("appealRemark"));
            return obj("deductId", str(p, "deductId"));
        });
    }

    /** PayStaffDepositReq: Alipay ("1002"), deposit ("02"), the full deposit, once; the order string names NOTIFY_PATH. */
    private static Object payDeposit(Api.Call c) throws Api.Fail {
        JsonObject me = me(c);
        if (!"1002".equals(c.str("channelCode")) || !"02".equals(c.str("businessType"))) throw new Api.Fail("pay.channel.error", "不支持的支付方式");
        if (num(str(me, "depositBalance")).signum() > 0) throw new Api.Fail("deposit.paid", "保证金已缴纳");
        if (amount(c.str("totalAmount")).compareTo(DEPOSIT) != 0) throw new Api.Fail("pay.amount.error", "保证金金额有误");
        String no = "PO" + (10001 + c.st.table("payOrders").size());
        c.st.table("payOrders").add(obj("payOrderNo", no, "staffNo", str(me, "staffNo"), "orderAmount", money(DEPOSIT), "orderStatus", "01"));
        String body = "app_id=2021000000000001&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + money(DEPOSIT)
                + "&notify_url=" + URLEncoder.encode("https://service.example" + NOTIFY_PATH, StandardCharsets.UTF_8);
        return obj("payOrderNo", no, "credential", obj("appid", "2021000000000001", "partnerid", "2088000000000001", "payBody", body));
    }

    /** Alipay's notice (a form): a successful trade of an open order pays the deposit. */
    static void notify(State st, String form) {
        Map<String, String> f = new HashMap<>();
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) f.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        JsonObject o = st.find("payOrders", "payOrderNo", f.get("out_trade_no"));
        if (o == null || !"01".equals(str(o, "orderStatus")) || !"TRADE_SUCCESS".equals(f.get("trade_status"))) return;
        String now = LocalDateTime.now().format(TIME);
        o.addProperty("orderStatus", "02");
        o.addProperty("payTime", now);
        JsonObject me = st.find("staff", "staffNo", str(o, "staffNo"));
        me.addProperty("depositBalance", money(num(str(me, "depositBalance")).add(num(str(o, "orderAmount")))));
        me.addProperty("depositStatus", "1");
        depositFlow(st, me, str(o, "payOrderNo"), num(str(o, "orderAmount")), "保证金缴纳", now);
    }

    /** DepositWithdrawReq{applyAmount}: the whole deposit, with no debt and 30 days without orders. */
    private static Object refundDeposit(Api.Call c) throws Api.Fail {
        JsonObject me = me(c);
        BigDecimal deposit = num(str(me, "depositBalance"));
        if (deposit.signum() <= 0 || amount(c.str("applyAmount")).compareTo(deposit) != 0) throw new Api.Fail("refund.amount.error", "退款金额有误");
        if (num(str(me, "debtAmount")).signum() > 0) throw new Api.Fail("refund.debt", "存在未支付的扣罚欠款，暂不能退保证金");
        String since = LocalDateTime.now().minusDays(30).format(TIME);
        if (!mine(c, "workOrders", "workerId", r -> List.of("1", "2").contains(str(r, "taskStatus")) || "3".equals(str(r, "taskStatus")) && str(r, "finishTime").compareTo(since) > 0).isEmpty())
            throw new Api.Fail("refund.working", "停止接单未满30个自然日，暂不能退保证金");
        me.addProperty("depositBalance", "0.00");
        me.addProperty("depositStatus", "0");
        depositFlow(c.st, me, "RF" + (10001 + c.st.table("depositFlows").size()), deposit.negate(), "保证金退还", LocalDateTime.now().format(TIME));
        return obj("refundAmount", money(deposit));
    }

    private static void depositFlow(State st, JsonObject me, String payNo, BigDecimal amount, String desc, String time) {
        st.table("depositFlows").add(obj("staffNo", str(me, "staffNo"), "payNo", payNo, "amount", money(amount),
                "incomeAmount", money(amount.max(BigDecimal.ZERO)), "expendAmount", money(amount.min(BigDecimal.ZERO).negate()),
                "transCodeDesc", desc, "transDateDesc", time));
    }

    /** SubmitBankCardReq: a listed bank, the holder's own name, 8-19 digits; replaces the card. */
    private static Object bindCard(Api.Call c) throws Api.Fail {
        JsonObject me = me(c), bank = c.st.find("banks", "bankNo", c.str("bankNo"));
        if (bank == null) throw new Api.Fail("bank.not.exist", "开户行不存在");
        if (!String.valueOf(c.str("bankAccountNo")).matches("\\d{8,19}")) throw new Api.Fail("card.no.error", "银行卡号有误");
        if (!str(me, "custName").equals(c.str("custName"))) throw new Api.Fail("card.name.error", "持卡人须为本人");
        JsonArray cards = new JsonArray();
        cards.add(obj("cardId", "BC" + c.str("bankAccountNo").substring(c.str("bankAccountNo").length() - 4), "bankName", str(bank, "bankName"),
                "bankAccountNo", c.str("bankAccountNo")));
        me.add("bankCards", cards);
        return null;
    }

    /** BalanceWithdrawReq{amount}: above zero, within the balance, to a bound card; becomes a bill. */
    private static Object withdraw(Api.Call c) throws Api.Fail {
        JsonObject me = me(c);
        BigDecimal a = amount(c.str("amount")), balance = num(str(me, "availableBalance"));
        if (a.signum() <= 0 || a.scale() > 2) throw new Api.Fail("withdraw.amount.error", "提现金额有误");
        if (a.compareTo(balance) > 0) throw new Api.Fail("withdraw.balance.short", "可提现余额不足");
        if (me.getAsJsonArray("bankCards").isEmpty()) throw new Api.Fail("withdraw.no.card", "请先绑定银行卡");
        me.addProperty("availableBalance", money(balance.subtract(a)));
        c.st.table("bills").add(obj("staffNo", str(me, "staffNo"), "serialNo", "WD" + (10001 + c.st.table("bills").size()), "amount", money(a.negate()),
                "transName", "提现", "transTime", LocalDateTime.now().format(TIME), "transCategory", "4", "showDetail", "N"));
        return null;
    }

    private static JsonObject me(Api.Call c) { return c.st.staff(c.session); }

    /** The staff member's rows of a table that pass the filter, newest (last added) first. */
    private static List<JsonObject> mine(Api.Call c, String table, Predicate<JsonObject> p) { return mine(c, table, "staffNo", p); }

    private static List<JsonObject> mine(Api.Call c, String table, String owner, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : c.st.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (str(me(c), "staffNo").equals(str(r, owner)) && p.test(r)) l.add(0, r);
        }
        return l;
    }

    private static JsonObject own(Api.Call c, String table, String key, String value, String missing) throws Api.Fail {
        for (JsonObject r : mine(c, table, r -> true)) if (value != null && value.equals(str(r, key))) return r;
        throw new Api.Fail("record.not.exist", missing);
    }

    private static JsonObject bill(Api.Call c) throws Api.Fail { return own(c, "bills", "serialNo", c.str("serialNo"), "账单不存在"); }

    /** The staff's finished orders whose finishTime starts with the prefix. */
    private static List<JsonObject> finished(Api.Call c, String prefix) {
        return mine(c, "workOrders", "workerId", r -> "3".equals(str(r, "taskStatus")) && String.valueOf(str(r, "finishTime")).startsWith(prefix));
    }

    /** Page pageNo (from 1) of size rows, each a copy with the named fields (all fields when none are named). */
    private static JsonArray page(List<JsonObject> rows, String pageNo, String size, String... fields) {
        int n = Integer.parseInt(size), from = (Integer.parseInt(pageNo) - 1) * n;
        JsonArray a = new JsonArray();
        for (JsonObject r : rows.subList(Math.min(from, rows.size()), Math.min(from + n, rows.size()))) a.add(fields.length == 0 ? r.deepCopy() : pick(r, fields));
        return a;
    }

    private static BigDecimal num(String s) { return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s); }

    /** A user-entered amount; one that is no number is refused. */
    private static BigDecimal amount(String s) throws Api.Fail {
        try { return new BigDecimal(s); } catch (RuntimeException e) { throw new Api.Fail("amount.error", "金额有误"); }
    }

    private static String money(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
}
