// Part of the stand-in backend replacement (stubs/backend): certification (ui/auth, the app's AuthApi) —
// each staff member's certification, personal data, contract link and tool kit — and the business cities
// of the city chooser, from the app's request/response classes.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AuthApi {
    private AuthApi() {}

    static void register(Api api) {
        api.login("staff.queryStaffCertifyStatus", c -> pick(c.st.staff(c.session), "certifyStatus", "detailStatus", "signStatus"));
        api.login("staff.queryStaffPreparaeStatus", c -> pick(c.st.staff(c.session),
                "depositStatus", "onlineStatus", "staffStatus", "getSkillStatus", "toolPreparaeStatus"));
        // The face check's token; the face SDK stand-in refuses its licence before using it.
        api.login("staff.queryBaiduAccessToken", c -> obj("accessToken", "token-" + c.session.id));
        api.login("staff.saveStaffDetailStatus", AuthApi::saveDetail);
        api.login("staff.queryCsStaffNetSignURL", AuthApi::signUrl);
        api.login("staff.updateToolPreparaeStatus", c -> {
            c.st.staff(c.session).addProperty("toolPreparaeStatus", "1");
            return null;
        });
        api.login("web.queryAllBusinessCity", AuthApi::cities);
    }

    /**
     * SaveStaffDetailStatusReq{cityId, transport "k1,k2", driverLicenseStatus, licenseYear, expectSalary, jobType,
     * transportExt}: needs the ID check done, a business city and answers from the dictionaries (the licence years
     * only with a licence); records them, the city as the staff's service city, and detailStatus "1".
     */
    private static Object saveDetail(Api.Call c) throws Api.Fail {
        JsonObject staff = c.st.staff(c.session), req = c.req();
        if (!"1".equals(str(staff, "certifyStatus"))) throw new Api.Fail("staff.certify.none", "请先完成身份认证");
        JsonObject city = c.st.find("cities", "cityId", c.str("cityId"));
        if (city == null) throw new Api.Fail("city.not.open", "请选择已开通的服务城市");
        String transport = c.str("transport");
        for (String k : (transport == null ? "" : transport).split(",")) inDict(c, "transport", k, "请选择交通工具");
        inDict(c, "job_config", c.str("jobType"), "请选择当前工作");
        inDict(c, "expect_salary", c.str("expectSalary"), "请选择期望收入");
        inDict(c, "driver_license_status", c.str("driverLicenseStatus"), "请选择是否有驾照");
        if ("1".equals(c.str("driverLicenseStatus"))) inDict(c, "license_year", c.str("licenseYear"), "请选择驾龄");
        for (String f : new String[] {"transport", "driverLicenseStatus", "licenseYear", "expectSalary", "jobType", "transportExt"})
            staff.add(f, req.has(f) ? req.get(f) : null);
        staff.addProperty("cityId", str(city, "cityId"));
        staff.addProperty("city", str(city, "cityName"));
        staff.addProperty("detailStatus", "1");
        return null;
    }

    private static void inDict(Api.Call c, String dict, String key, String msg) throws Api.Fail {
        for (JsonElement e : c.st.db.getAsJsonObject("dataDicts").getAsJsonArray(dict))
            if (str(e.getAsJsonObject(), "dictkey").equals(key)) return;
        throw new Api.Fail("param.error", msg);
    }

    /**
     * QueryCsStaffNetSignURLReq{cityid}: the contract page of the staff member's data and service city (cityid,
     * or the recorded city when it is empty); needs the personal data saved, and no contract signed yet.
     */
    private static Object signUrl(Api.Call c) throws Api.Fail {
        JsonObject staff = c.st.staff(c.session);
        if (!"1".equals(str(staff, "detailStatus"))) throw new Api.Fail("staff.detail.none", "请先完善个人资料");
        if ("1".equals(str(staff, "signStatus"))) throw new Api.Fail("staff.sign.exist", "合同已签署");
        String city = c.str("cityid");
        if (city == null || city.isEmpty()) city = str(staff, "cityId");
        if (c.st.find("cities", "cityId", city) == null) throw new Api.Fail("city.not.open", "服务城市未开通");
        return obj("thirdUrl", "https://service.example/contract/sign.html?staffNo=" + str(staff, "staffNo") + "&cityId=" + city);
    }

    /** QueryBusinessCityReq{adcode} → CityBeanResp{cityLists: CityBean{city, cityid, humpPinyinsFull, home, latitude, longitude}}. */
    private static Object cities(Api.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.st.table("cities")) {
            JsonObject city = e.getAsJsonObject();
            list.add(obj("city", str(city, "cityName"), "cityid", str(city, "cityId"), "humpPinyinsFull", str(city, "pinyin"),
                    "home", str(city, "provinceName"), "latitude", str(city, "latitude"), "longitude", str(city, "longitude")));
        }
        return obj("cityLists", list);
    }
}
