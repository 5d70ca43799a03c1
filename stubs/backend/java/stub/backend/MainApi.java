// Part of the stand-in backend replacement (stubs/backend): the home screen (ui/main, ui/commom): staff
// eligibility, documents to confirm, parks of a city with their open work orders, smart dispatch, adverts,
// task types, the staff's order counts, system parameters, business cities and cars of a park.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class MainApi {
    private MainApi() {}

    /** An open order waits at its start park (or at its own position) for a worker: unclaimed, status "0". */
    private static final String OPEN = "0";

    static void register(Api api) {
        api.login("staff.isConfirmDoc", MainApi::docsToConfirm);
        api.login("staff.confirmDoc", MainApi::confirmDoc);
        api.login("staff.updateStaffStatus", MainApi::goOnline);
        api.login("web.findParkListByCity", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : rows(c.st, "parks")) if (p.get("cityId").getAsString().equals(c.str("cityId"))) a.add(pick(p, "parkNo", "parkName", "longitude", "latitude", "type"));
            return obj("parkList", a);
        });
        api.login("web.parkNoWorkOrderCount", MainApi::countsOfParks);
        api.login("web.noParkNoWorkOrderList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : openOrders(c)) if (str(o, "startParkNo") == null) a.add(pick(o, "taskNo", "startLongitude", "startLatitude"));
            return obj("list", a);
        });
        api.login("web.parkNoWorkOrderList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : openOrders(c)) if (String.valueOf(c.str("parkNo")).equals(str(o, "startParkNo"))) a.add(row(c, o));
            return obj("list", a);
        });
        api.login("web.getParkStationDetailInfo", MainApi::parkDetail);
        api.login("web.getTaskTypes", c -> obj("resList", c.st.table("taskTypes")));
        api.login("web.myWorkOrderCount", MainApi::myCounts);
        api.login("web.queryIntelligenceCity", c -> obj("showStatus", intelligent(c, cityOf(c.str("adcode"))) ? "1" : "0"));
        api.login("web.createDispatcherTaskForCS", MainApi::dispatch);
        api.login("web.haveCreateDisTaskForCS", c -> {
            JsonObject o = myDispatch(c);
            return o == null ? obj() : obj("parkNo", str(o, "startParkNo"), "type", str(park(c, str(o, "startParkNo")), "type"));
        });
        api.login("web.showAdvertList", MainApi::adverts);
        api.login("web.querySysParam", c -> obj("paramValue", str(c.st.db.getAsJsonObject("sysParams"), c.str("dictId"))));
        api.login("web.queryStopCarList", MainApi::carsOfPark);
    }

    private static JsonObject me(Api.Call c) { return c.st.staff(c.session); }

    private static List<JsonObject> rows(State st, String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.table(table)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject park(Api.Call c, String parkNo) { return c.st.find("parks", "parkNo", parkNo); }

    /** A district adcode (110101) or city id (110100) → the city id. */
    private static String cityOf(String adcode) {
        return adcode == null || adcode.length() != 6 ? adcode : adcode.substring(0, 4) + "00";
    }

    private static boolean intelligent(Api.Call c, String cityId) {
        for (JsonElement e : c.st.table("intelligenceCities")) if (e.getAsString().equals(cityId)) return true;
        return false;
    }

    /** The order's city: its own, else its start park's. */
    private static String cityOfOrder(Api.Call c, JsonObject o) {
        return str(o, "cityId") != null ? str(o, "cityId") : str(park(c, str(o, "startParkNo")), "cityId");
    }

    /** Open orders of the request's cityId whose taskType is in filterType ("1;3"; empty = all). */
    private static List<JsonObject> openOrders(Api.Call c) {
        String f = c.str("filterType");
        Set<String> types = f == null || f.isBlank() ? null : Set.of(f.split(";"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows(c.st, "workOrders")) {
            if (OPEN.equals(str(o, "taskStatus")) && str(o, "workerId") == null && String.valueOf(c.str("cityId")).equals(cityOfOrder(c, o))
                    && (types == null || types.contains(str(o, "taskType")))) l.add(o);
        }
        return l;
    }

    /** ParkNoWorkOrderCountReq{cityId, parkNos, filterType} → per park with open orders: count, priority "1" if any is urgent. */
    private static Object countsOfParks(Api.Call c) {
        JsonArray a = new JsonArray();
        JsonElement nos = c.req().get("parkNos");
        if (nos != null && nos.isJsonArray()) for (JsonElement no : nos.getAsJsonArray()) {
            if (no.isJsonNull()) continue;
            int n = 0;
            boolean urgent = false;
            for (JsonObject o : openOrders(c)) if (no.getAsString().equals(str(o, "startParkNo"))) { n++; urgent |= "1".equals(str(o, "priority")); }
            if (n > 0) a.add(obj("startParkNo", no.getAsString(), "startParkNoCount", n, "priority", urgent ? "1" : "0"));
        }
        return obj("list", a);
    }

    /** One TaskListBean: the order with its car, its parks and its distance from the request's position. */
    private static JsonObject row(Api.Call c, JsonObject o) {
        JsonObject r = pick(o, "taskNo", "type", "taskType", "carPlateNo", "price", "priority", "taskStatus", "dateCreated", "startParkNo", "intelligence");
        JsonObject car = c.st.find("cars", "carPlateNo", str(o, "carPlateNo")), start = park(c, str(o, "startParkNo")), end = park(c, str(o, "endParkNo"));
        if (car != null) r = merge(r, obj("carModel", str(car, "carModel"), "carModelName", str(car, "carModelName"),
                "carModelAcronym", str(car, "carModelName"), "carPower", str(car, "carPower"), "tankCapacity", str(car, "tankCapacity")));
        r = merge(r, obj("parkNo", str(o, "startParkNo"), "parkName", str(start, "parkName"), "startParkName", str(start, "parkName"),
                "startLatitude", str(start, "latitude"), "startLongitude", str(start, "longitude"), "endParkId", str(o, "endParkNo"),
                "endParkName", str(end, "parkName"), "endParkLatitude", str(end, "latitude"), "endParkLongitude", str(end, "longitude"),
                "sendTime", str(o, "dateCreated"), "showCommissionStatus", "1", "distance", distance(c, start)));
        return r;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    /** Metres from the request's latitude/longitude to the place, NaN when either is unknown. */
    private static double metres(Api.Call c, JsonObject place) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(c.str("latitude"))), lo1 = Math.toRadians(Double.parseDouble(c.str("longitude")));
            double la2 = Math.toRadians(Double.parseDouble(str(place, "latitude"))), lo2 = Math.toRadians(Double.parseDouble(str(place, "longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static String distance(Api.Call c, JsonObject place) {
        double m = metres(c, place);
        return Double.isNaN(m) ? "" : String.valueOf(Math.round(m));
    }

    /** GetParkStationDetailInfoReq{parkNo, type, latitude, longitude} → the park, its free spaces and distance. */
    private static Object parkDetail(Api.Call c) throws Api.Fail {
        JsonObject p = park(c, c.str("parkNo"));
        if (p == null) throw new Api.Fail("park.not.exist", "网点不存在");
        double m = metres(c, p);
        JsonObject r = pick(p, "parkNo", "parkName", "cityId", "adressAll", "latitude", "longitude", "parkType", "parkTypeText", "regionName",
                "parkingSpaceNumber", "availableParkSpace", "contactPhone", "ploygonPoints");
        if (!Double.isNaN(m)) r = merge(r, m >= 1000 ? obj("distance", String.format("%.1f", m / 1000), "distanceUnit", "km")
                : obj("distance", String.valueOf(Math.round(m)), "distanceUnit", "m"));
        return r;
    }

    /** The staff's own orders: claimed or waiting ("0"/"1"), in progress ("2"), finished ("3"). */
    private static Object myCounts(Api.Call c) {
        int issued = 0, doing = 0, done = 0;
        for (JsonObject o : rows(c.st, "workOrders")) {
            if (!String.valueOf(str(o, "workerId")).equals(str(me(c), "staffNo"))) continue;
            switch (String.valueOf(str(o, "taskStatus"))) {
                case "0", "1" -> issued++;
                case "2" -> doing++;
                case "3" -> done++;
                default -> {}
            }
        }
        return obj("workorderCountVo", obj("hadIssued", String.valueOf(issued), "scheduling", String.valueOf(doing), "hadFinish", String.valueOf(done)));
    }

    /** The staff's dispatch order still open (created by them, not finished or cancelled), or null. */
    private static JsonObject myDispatch(Api.Call c) {
        for (JsonObject o : rows(c.st, "workOrders"))
            if (String.valueOf(str(o, "creatorId")).equals(str(me(c), "staffNo")) && Set.of("0", "1", "2").contains(str(o, "taskStatus"))) return o;
        return null;
    }

    /**
     * CreateDispatcherTaskReq{latitude, longitude, adcode}: in a smart-dispatch city, and with no open dispatch order of
     * theirs, the staff gets a new urgent move order for the idle running car (state "1", in no open order) nearest them.
     */
    private static Object dispatch(Api.Call c) throws Api.Fail {
        String city = cityOf(c.str("adcode"));
        if (!intelligent(c, city)) throw new Api.Fail("dispatch.city.closed", "当前城市暂未开通智能调度");
        if (myDispatch(c) != null) throw new Api.Fail("890032", "您已有智能调度工单未完成，请先处理");
        if (Double.isNaN(metres(c, obj("latitude", "0", "longitude", "0")))) throw new Api.Fail("location.empty", "定位失败，请稍后重试");
        JsonObject best = null;
        for (JsonObject car : rows(c.st, "cars")) {
            JsonObject p = park(c, str(car, "parkNo"));
            if (!"1".equals(str(car, "state")) || p == null || !city.equals(str(p, "cityId")) || busy(c, str(car, "carPlateNo"))) continue;
            if (best == null || metres(c, p) < metres(c, park(c, str(best, "parkNo")))) best = car;
        }
        if (best == null) throw new Api.Fail("dispatch.no.car", "附近暂无可调度车辆");
        c.st.table("workOrders").add(obj("taskNo", "WO" + System.currentTimeMillis(), "type", "调度", "taskType", "1",
                "carPlateNo", str(best, "carPlateNo"), "carId", str(best, "carId"), "startParkNo", str(best, "parkNo"), "endParkNo", null,
                "price", "20.00", "taskStatus", OPEN, "priority", "1", "intelligence", "1", "creatorId", str(me(c), "staffNo"),
                "dateCreated", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "workerId", null));
        return null;
    }

    /** Whether the car is in a work order not yet finished or cancelled. */
    private static boolean busy(Api.Call c, String plate) {
        for (JsonObject o : rows(c.st, "workOrders")) if (String.valueOf(plate).equals(str(o, "carPlateNo")) && Set.of("0", "1", "2").contains(str(o, "taskStatus"))) return true;
        return false;
    }

    /** ShowAdvertListReq{adPosition, cityId (adcode), ...} → the adverts of that city and position not yet ended, by advertSeq. */
    private static Object adverts(Api.Call c) {
        List<JsonObject> l = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonObject a : rows(c.st, "adverts"))
            if (str(a, "cityId").equals(cityOf(c.str("cityId"))) && str(a, "adPosition").equals(c.str("adPosition")) && str(a, "endTime").compareTo(today) >= 0) l.add(a);
        l.sort(Comparator.comparing(a -> str(a, "advertSeq")));
        JsonArray out = new JsonArray();
        for (JsonObject a : l) out.add(pick(a, "advertName", "advertSeq", "appId", "endTime", "linkType", "linkUrl", "picDesc", "picUrl"));
        return obj("advertList", out);
    }

    /** isConfirmDoc: the documents whose version is newer than the one the staff confirmed. */
    private static Object docsToConfirm(Api.Call c) {
        JsonArray a = new JsonArray();
        JsonObject mine = me(c).getAsJsonObject("confirmedDocs");
        for (JsonObject d : rows(c.st, "documents")) {
            String v = mine == null ? null : str(mine, str(d, "docName"));
            if (v != null && !v.equals(str(d, "docVersion"))) a.add(pick(d, "docName", "docId", "docVersion"));
        }
        return obj("isNeedConfirm", a.isEmpty() ? "2" : "1", "csDocManagerVos", a);
    }

    /** ConfirmDocReq{confirmDocName}: the staff confirms the current version of each named document. */
    private static Object confirmDoc(Api.Call c) throws Api.Fail {
        JsonElement names = c.req().get("confirmDocName");
        if (names == null || !names.isJsonArray()) throw new Api.Fail("param.error", "请选择确认的文件");
        if (!me(c).has("confirmedDocs")) me(c).add("confirmedDocs", new JsonObject());
        for (JsonElement n : names.getAsJsonArray()) {
            JsonObject d = c.st.find("documents", "docName", n.getAsString());
            if (d == null) throw new Api.Fail("doc.not.exist", "文件不存在：" + n.getAsString());
            me(c).getAsJsonObject("confirmedDocs").addProperty(n.getAsString(), str(d, "docVersion"));
        }
        return null;
    }

    /** updateStaffStatus: a trainee who passed online study and opened a skill becomes official staff (staffStatus "2"). */
    private static Object goOnline(Api.Call c) throws Api.Fail {
        JsonObject s = me(c);
        if (!"1".equals(str(s, "onlineStatus")) || !"1".equals(str(s, "getSkillStatus"))) throw new Api.Fail("staff.not.ready", "请先完成线上学习并获取技能");
        s.addProperty("staffStatus", "2");
        return null;
    }

    /** QueryStopCarListReq{parkNo, parkCity, stateList, carModel, ...} → the park's cars in those states (and of that model), in no order in progress. */
    private static Object carsOfPark(Api.Call c) throws Api.Fail {
        JsonObject p = park(c, c.str("parkNo"));
        if (p == null || !str(p, "cityId").equals(c.str("parkCity"))) throw new Api.Fail("park.not.exist", "网点不存在");
        JsonElement states = c.req().get("stateList");
        JsonArray a = new JsonArray();
        for (JsonObject car : rows(c.st, "cars")) {
            if (!str(p, "parkNo").equals(str(car, "parkNo")) || states == null || !states.getAsJsonArray().contains(car.get("state"))
                    || c.str("carModel") != null && !c.str("carModel").equals(str(car, "carModel")) || inProgress(c, str(car, "carPlateNo"))) continue;
            a.add(obj("carNo", str(car, "carId"), "carPlateNo", str(car, "carPlateNo"), "carModelName", str(car, "carModelName"),
                    "carModelAcronym", str(car, "carModelName"), "power", str(car, "carPower"), "tankCapacity", str(car, "tankCapacity"),
                    "parkNo", str(p, "parkNo"), "parkName", str(p, "parkName"), "mileage", str(car, "mileage"), "state", str(car, "state"),
                    "userageStatus", "0", "userageStatusStr", "空闲", "purposeName", "", "distance", distance(c, p)));
        }
        return obj("carWkList", a, "count", String.valueOf(a.size()), "pageNo", "1");
    }

    private static boolean inProgress(Api.Call c, String plate) {
        for (JsonObject o : rows(c.st, "workOrders")) if (String.valueOf(plate).equals(str(o, "carPlateNo")) && "2".equals(str(o, "taskStatus"))) return true;
        return false;
    }
}
