// Part of the stand-in backend replacement (stubs/backend): work orders (detail, claim, start, finish, abnormal return;
// the list is MoneyApi's csTask with rows from listRow, the claim's staff status AuthApi's, the oil cards TrainApi's),
// car control over the network, wash feedback, oil records and the Bluetooth uploads, written from the app's
// request/response classes (api/req, api/resp). An order's taskStatus is its workOrderStatus: 0 waiting, 1 claimed,
// 2 in progress, 3 done, 4 cancelled. Extra seed tables (all optional): insurance {staffNo: payFlag}, banPlates [plate],
// oilRecords, feedbacks, exceptionReports, commands, bleReports.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

final class TaskApi {
    private TaskApi() {}

    static void register(Api api) {
        api.login("web.workerCarDetail", c -> detail(c, order(c, c.str("workerOrderNo"))));
        api.login("web.queryCarBanRule", c -> {
            JsonElement plates = c.req().get("plateNos");
            String plate = plates != null && plates.isJsonArray() && plates.getAsJsonArray().size() > 0 ? plates.getAsJsonArray().get(0).getAsString() : null;
            boolean ban = c.st.table("banPlates").contains(new JsonPrimitive(String.valueOf(plate)));
            return obj("banSeparateRuleVo", obj("plateNo", plate, "isBan", ban ? "0" : "1", "isBanStr", ban ? "今日限行" : "今日不限行"));
        });
        api.login("web.queryIsPayInsurance", c -> obj("payFlag", insurance(c)));
        api.login("web.payInsurance", c -> {
            if ("1".equals(insurance(c))) throw new Api.Fail("insurance.paid", "今日保险已购买");
            insurances(c).addProperty(me(c), "1");
            return null;
        });
        api.login("web.takeTask", c -> { claim(c, c.str("workerOrderNo")); return null; });
        api.login("web.claimDisWorkerOrder", c -> obj("workOrderNo", claim(c, c.str("taskId"))));
        // Orders that drive the car carry the safe-driving notice.
        api.login("web.checkSafetyTip", c -> obj("safetyTip", String.valueOf(c.str("type")).matches(".*(调度|加油).*") ? "1" : "0"));
        api.login("web.queryCarBasicInfoById", c -> {
            JsonObject car = c.st.find("cars", "carId", c.str("carId"));
            if (car == null) throw new Api.Fail("car.not.exist", "车辆不存在");
            return obj("state", str(car, "state"), "stateStr", "2".equals(str(car, "state")) ? "已租" : "待租");
        });
        api.login("web.startTask", c -> {
            JsonObject o = mine(c, c.str("workerOrderNo"));
            if (!"1".equals(str(o, "taskStatus"))) throw new Api.Fail("order.status.error", "工单不在待开始状态，不能开始");
            JsonObject car = car(c, o);
            o.addProperty("taskStatus", "2");
            o.addProperty("startTime", now());
            o.addProperty("startMileage", str(car, "mileage"));
            car.addProperty("statusTime", System.currentTimeMillis());
            return null;
        });
        api.login("web.carControlByWor", TaskApi::control);
        api.login("web.queryCommandResult", c -> {
            JsonObject cmd = c.st.find("commands", "sn", c.str("sn"));
            if (cmd == null || !str(cmd, "commandId").equals(c.str("commandId"))) throw new Api.Fail("command.not.exist", "指令不存在");
            // The car answers on the second query: "1" still running, then "0" done.
            int polls = cmd.get("polls").getAsInt() + 1;
            cmd.addProperty("polls", polls);
            if (polls < 2) return obj("result", "1");
            cmd.addProperty("done", true);
            return obj("result", "0");
        });
        // A dispatch order asks once for the wash quality of the car it opens.
        api.login("web.checkValidFeedbackNeed", c -> {
            JsonObject o = order(c, c.str("schduleWorkNo"));
            boolean ask = str(o, "type").contains("调度") && c.st.find("feedbacks", "schduleWorkNo", str(o, "taskNo")) == null;
            return obj("result", ask ? "1" : "0");
        });
        api.login("web.addWashCarFeedback", c -> {
            JsonObject o = mine(c, c.str("schduleWorkNo"));
            if (c.st.find("feedbacks", "schduleWorkNo", str(o, "taskNo")) != null) throw new Api.Fail("feedback.exist", "该工单已反馈");
            if (empty(c.req().get("imageUrlList"))) throw new Api.Fail("param.error", "请至少拍摄一张照片");
            add(c, "feedbacks", pick(c.req(), "schduleWorkNo", "carPlateNo", "recommend", "feedbackText", "imageUrlList"));
            return null;
        });
        api.login("web.queryWorkerShouldAddOil", c -> {
            JsonObject car = car(c, mine(c, c.str("workOrderNo")));
            BigDecimal tank = num(c.str("tankCapacity")), power = num(str(car, "carPower"));
            return obj("shouldAddOil", tank.multiply(BigDecimal.valueOf(100).subtract(power)).divide(BigDecimal.valueOf(100), 1, RoundingMode.HALF_UP).toPlainString());
        });
        api.login("web.workerOilCardUsageRecordSubmit", TaskApi::oilRecord);
        api.login("web.queryWorkerHasOilRecord", c -> {
            JsonObject r = c.st.find("oilRecords", "workOrderNo", c.str("workerOrderNo"));
            return obj("oilRecord", r == null ? "" : str(r, "recordNo"));
        });
        // Where the car stands decides: its park, and whether that is the order's end park.
        api.login("web.finishWorkerOrderCheckParkNo", c -> {
            JsonObject o = mine(c, c.str("workerOrderNo"));
            String park = str(car(c, o), "parkNo");
            return obj("parkNo", park == null ? "" : park, "validParkNo", park != null && park.equals(str(o, "endParkNo")) ? "0" : "1");
        });
        api.login("web.validIsExistParkSpace", c -> {
            JsonObject park = c.st.find("parks", "parkNo", c.str("parkNo")), car = c.st.find("cars", "carPlateNo", c.str("carPlateNo"));
            if (park == null || car == null) throw new Api.Fail("param.error", "网点或车辆不存在");
            boolean ok = str(park, "parkNo").equals(str(car, "parkNo")) || num(str(park, "availableParkSpace")).signum() > 0;
            return obj("result", ok ? "1" : "0", "validMsg", ok ? "" : str(park, "parkName") + "暂无空余车位，是否继续结束工单？");
        });
        api.login("web.workerOrderFinish", TaskApi::finish);
        api.login("web.addExceptionCsWorkerOrder", c -> {
            JsonObject o = dealing(c, c.str("workerOrderNo"));
            String reason = c.str("exceptionReasonType");
            boolean known = false;
            for (JsonElement e : c.st.db.getAsJsonObject("dataDicts").getAsJsonArray("exception_reason_type"))
                known |= str(e.getAsJsonObject(), "dictkey").equals(reason);
            if (!known) throw new Api.Fail("param.error", "请选择还车原因");
            if ("99".equals(reason) && blank(c.str("remark"))) throw new Api.Fail("param.error", "请填写备注");
            if (empty(c.req().get("picUrlList"))) throw new Api.Fail("param.error", "请至少拍摄一张照片");
            add(c, "exceptionReports", pick(c.req(), "workerOrderNo", "exceptionReasonType", "remark", "picUrlList"));
            return null;
        });
        api.login("web.getBlueToothInfo", c -> {
            JsonObject o = mine(c, c.str("workerOrderNo")), car = car(c, o);
            if (!str(o, "carPlateNo").equals(c.str("carPlateNo")) || !str(o, "taskStatus").matches("[12]"))
                throw new Api.Fail("order.status.error", "工单车辆不可蓝牙控车");
            return obj("protocolType", "1", "carDeviceVo", obj("deviceModelId", str(car, "bluetoothName"), "deviceModel", str(car, "bluetoothSecret")));
        });
        api.login("web.updateCarStatusByBluetooth", c -> bleReport(c, "status"));
        api.login("web.updateCarStatusByNewBluetooth", c -> bleReport(c, "statusNew"));
        api.login("web.updateCarLocationByNewBluetooth", c -> bleReport(c, "location"));
    }

    /** The order as TaskDetailBeanResp. */
    private static JsonObject detail(Api.Call c, JsonObject o) throws Api.Fail {
        JsonObject car = car(c, o), start = park(c, o, "startParkNo"), end = park(c, o, "endParkNo");
        return obj("workerOrderNo", str(o, "taskNo"), "carNo", str(car, "carId"), "carPlateNo", str(o, "carPlateNo"), "type", str(o, "type"),
                "workerId", str(o, "workerId"), "workOrderStatus", str(o, "taskStatus"), "price", str(o, "price"), "sdTime", str(o, "dateCreated"),
                "startTime", str(o, "startTime"), "startMileage", str(o, "startMileage"), "fhTime", str(o, "finishTime"),
                "finishMileage", str(o, "finishMileage"), "finishReason", str(o, "finishReason"),
                "latitude", str(start, "latitude"), "longitude", str(start, "longitude"), "startParkName", str(start, "parkName"),
                "parkName", str(start, "parkName"), "endLatitude", str(end, "latitude"), "endLongitude", str(end, "longitude"),
                "terminalParkName", str(end, "parkName"), "power", str(car, "carPower"), "tankCapacity", str(car, "tankCapacity"),
                "carModelName", str(car, "carModelName"), "carModelAcronym", str(car, "carModelName"),
                // Range at 12 km a litre of the fuel left.
                "rangeMileage", num(str(car, "carPower")).multiply(num(str(car, "tankCapacity"))).multiply(BigDecimal.valueOf(12))
                        .divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN).toPlainString());
    }

    /** Claims a waiting order: the deposit and today's insurance must be paid. */
    private static String claim(Api.Call c, String no) throws Api.Fail {
        JsonObject o = order(c, no);
        if (!"1".equals(str(c.st.staff(c.session), "depositStatus"))) throw new Api.Fail("deposit.unpaid", "开始工作之前需先交纳保证金");
        if (!"1".equals(insurance(c))) throw new Api.Fail("insurance.unpaid", "请先购买今日保险");
        if (!"0".equals(str(o, "taskStatus"))) throw new Api.Fail("order.claimed", "该工单已被认领");
        o.addProperty("workerId", me(c));
        o.addProperty("taskStatus", "1");
        return str(o, "taskNo");
    }

    /** CarControlByWorReq{commandId 5 open, 91 open only, 4 lock, 1004 search, numberPlate, orderNo}: only while my order runs. */
    private static Object control(Api.Call c) throws Api.Fail {
        JsonObject o = dealing(c, c.str("orderNo"));
        if (!Set.of("5", "91", "4", "1004").contains(String.valueOf(c.str("commandId"))) || !str(o, "carPlateNo").equals(c.str("numberPlate")))
            throw new Api.Fail("param.error", "控车指令有误");
        String sn = UUID.randomUUID().toString().replace("-", "");
        add(c, "commands", obj("sn", sn, "commandId", c.str("commandId"), "numberPlate", c.str("numberPlate"), "orderNo", c.str("orderNo"), "polls", 0));
        return obj("commandId", c.str("commandId"), "sn", sn, "numberPlate", c.str("numberPlate"));
    }

    /** An oil-card refuelling of my running 加油 order, with an active card of mine; the car's fuel rises. */
    private static Object oilRecord(Api.Call c) throws Api.Fail {
        JsonObject o = dealing(c, c.str("workOrderNo")), card = null;
        if (!str(o, "type").contains("加油")) throw new Api.Fail("order.type.error", "非加油工单");
        for (JsonElement e : gasCards(c)) if (str(e.getAsJsonObject(), "cardNo").equals(c.str("oilCardNum"))) card = e.getAsJsonObject();
        if (card == null || !"1".equals(str(card, "status"))) throw new Api.Fail("gascard.invalid", "油卡不可用");
        BigDecimal litres = num(c.str("actAddOil")), money = num(c.str("actOilAmount"));
        if (litres.signum() <= 0 || money.signum() <= 0) throw new Api.Fail("param.error", "请输入正确的加油升数和金额");
        if (empty(c.req().get("oilImageUrlList"))) throw new Api.Fail("param.error", "请拍摄加油照片");
        JsonObject r = pick(c.req(), "workOrderNo", "carPlateNo", "actAddOil", "actOilAmount", "oilCardNum", "shouldAddOil", "remark", "oilImageUrlList");
        r.addProperty("recordNo", "OR" + (c.st.table("oilRecords").size() + 1001));
        add(c, "oilRecords", r);
        JsonObject car = car(c, o);
        BigDecimal power = num(str(car, "carPower")).add(litres.multiply(BigDecimal.valueOf(100)).divide(num(str(car, "tankCapacity")), 0, RoundingMode.DOWN));
        car.addProperty("carPower", power.min(BigDecimal.valueOf(100)).toPlainString());
        return null;
    }

    /** WorkerOrderFinishReq: my running order, its photos, its oil record, and the car at its end park unless reported. */
    private static Object finish(Api.Call c) throws Api.Fail {
        JsonObject o = dealing(c, c.str("workerOrderNo")), car = car(c, o);
        int pics = 0;
        for (int i = 1; i <= 6; i++) if (!blank(c.str("sendReasonPicUrl" + i))) pics++;
        int need = str(o, "type").matches(".*(整备|洗车).*") ? 6 : 4;
        if (pics < need) throw new Api.Fail("param.error", "请拍摄" + need + "张照片");
        JsonObject oil = c.st.find("oilRecords", "workOrderNo", str(o, "taskNo"));
        if (str(o, "type").contains("加油") && (oil == null || !str(oil, "recordNo").equals(c.str("oilRecord"))))
            throw new Api.Fail("oil.record.none", "请添加加油记录。");
        if (!str(o, "endParkNo").equals(str(car, "parkNo")) && c.st.find("exceptionReports", "workerOrderNo", str(o, "taskNo")) == null)
            throw new Api.Fail("park.not.appointed", "车辆不在指定网点，请先上报异常还车");
        o.addProperty("taskStatus", "3");
        o.addProperty("finishTime", now());
        o.addProperty("finishMileage", str(car, "mileage"));
        o.addProperty("finishReason", c.str("finishReason"));
        return null;
    }

    /** A car's Bluetooth data: status frames (10 bytes: state, gear, mileage ×4, fuel ×4) update its mileage. */
    private static Object bleReport(Api.Call c, String kind) throws Api.Fail {
        JsonObject car = c.st.find("cars", "carPlateNo", c.str("numberPlate"));
        String hex = c.str("commond");
        if (car == null || hex == null || !hex.matches("([0-9A-F]{2})+")) throw new Api.Fail("param.error", "蓝牙数据有误");
        if (!kind.equals("location") && hex.length() >= 12) car.addProperty("mileage", String.valueOf(Long.parseLong(hex.substring(4, 12), 16)));
        JsonObject r = pick(c.req(), "numberPlate", "commond", "gpsTime");
        r.addProperty("kind", kind);
        add(c, "bleReports", r);
        return null;
    }

    private static String me(Api.Call c) { return c.session.staffNo; }

    private static JsonObject order(Api.Call c, String no) throws Api.Fail {
        JsonObject o = c.st.find("workOrders", "taskNo", no);
        if (o == null) throw new Api.Fail("order.not.exist", "工单不存在");
        return o;
    }

    private static JsonObject mine(Api.Call c, String no) throws Api.Fail {
        JsonObject o = order(c, no);
        if (!me(c).equals(str(o, "workerId"))) throw new Api.Fail("order.not.mine", "不是您认领的工单");
        return o;
    }

    /** My order in progress. */
    private static JsonObject dealing(Api.Call c, String no) throws Api.Fail {
        JsonObject o = mine(c, no);
        if (!"2".equals(str(o, "taskStatus"))) throw new Api.Fail("order.status.error", "工单不在进行中");
        return o;
    }

    private static JsonObject car(Api.Call c, JsonObject o) throws Api.Fail {
        JsonObject car = c.st.find("cars", "carPlateNo", str(o, "carPlateNo"));
        if (car == null) throw new Api.Fail("car.not.exist", "车辆不存在");
        return car;
    }

    /** A row of MoneyApi's csTask list (my orders) with the car and both parks, as the order list and the statistics show it. */
    static void listRow(Api.Call c, JsonObject row) {
        JsonObject o = c.st.find("workOrders", "taskNo", str(row, "taskNo")), start = park(c, o, "startParkNo"), end = park(c, o, "endParkNo");
        JsonObject car = c.st.find("cars", "carPlateNo", str(row, "carPlateNo"));
        if (car != null) {
            for (String f : new String[] {"carModelName", "carPower", "tankCapacity"}) row.add(f, car.get(f));
            row.add("carModelAcronym", car.get("carModelName"));
        }
        row.add("parkName", start.get("parkName"));
        row.add("startParkName", start.get("parkName"));
        row.add("startLatitude", start.get("latitude"));
        row.add("startLongitude", start.get("longitude"));
        row.add("terminalParkName", end.get("parkName"));
        row.add("endParkLatitude", end.get("latitude"));
        row.add("endParkLongitude", end.get("longitude"));
    }

    private static JsonObject park(Api.Call c, JsonObject o, String field) {
        JsonObject p = c.st.find("parks", "parkNo", str(o, field));
        return p == null ? new JsonObject() : p;
    }

    private static JsonObject insurances(Api.Call c) {
        if (!c.st.db.has("insurance")) c.st.db.add("insurance", new JsonObject());
        return c.st.db.getAsJsonObject("insurance");
    }

    /** Today's insurance: "1" paid, "2" paid but the face check is due, otherwise unpaid. */
    private static String insurance(Api.Call c) {
        String f = str(insurances(c), me(c));
        return f == null ? "0" : f;
    }

    private static JsonArray gasCards(Api.Call c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.table("gasCards")) if (me(c).equals(str(e.getAsJsonObject(), "staffNo"))) a.add(e.deepCopy());
        return a;
    }

    private static void add(Api.Call c, String table, JsonObject row) {
        row.addProperty("staffNo", me(c));
        c.st.table(table).add(row);
    }

    private static boolean empty(JsonElement list) { return list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty(); }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static BigDecimal num(String s) {
        try { return new BigDecimal(s.trim()); } catch (RuntimeException e) { return BigDecimal.ZERO; }
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
