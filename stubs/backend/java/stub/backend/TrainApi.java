// Part of the stand-in backend replacement (stubs/backend): training exam, skills, offline training,
// driving licence and oil cards (ui/train, ui/skillcenter, ui/olicard), from their request/response classes.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeSet;

final class TrainApi {
    private TrainApi() {}

    /** offlineStatu: -1 no booking, 0 booked, 1 passed, 2 failed. */
    private static final Map<String, String> OFFLINE = Map.of("-1", "未预约", "0", "已预约，待参加培训", "1", "培训合格", "2", "培训不合格");

    static void register(Api api) {
        api.login("web.queryExamPaper", TrainApi::paper);
        api.login("web.submitPaperAnswer", TrainApi::submit);
        api.login("staff.queryCsStaffSkillStatus", TrainApi::skills);
        api.login("staff.queryCsStaffSkillPrepareStatus", TrainApi::prepare);
        api.login("staff.createStaffOfflineTraining", TrainApi::book);
        api.login("staff.updateStaffSkillStatus", TrainApi::openSkill);
        api.login("staff.certifyAndUpdateDrLicense", TrainApi::certifyLicence);
        api.login("web.queryStaffGasCard", c -> obj("gasCardList", staffRows(c, "gasCards")));
    }

    private static JsonObject examPaper(Api.Call c) throws Api.Fail {
        JsonObject p = c.st.db.getAsJsonObject("examPaper");
        if (!str(p, "typeId").equals(c.str("typeId"))) throw new Api.Fail("exam.paper.none", "暂无考试试卷");
        return p;
    }

    /** QueryExamPaperReq{typeId} → the paper, its questions without their answers. */
    private static Object paper(Api.Call c) throws Api.Fail {
        JsonObject p = examPaper(c);
        JsonArray qs = new JsonArray();
        for (JsonElement q : p.getAsJsonArray("questions")) qs.add(pick(q.getAsJsonObject(), "questionId", "type", "content", "answerOption"));
        return obj("paperNo", str(p, "paperNo"), "title", str(p, "title"), "paperQuestionVOList", qs);
    }

    /**
     * SubmitPaperAnswerReq{paperNo, typeId, answerList[{questionId, optionSeq "0,2"}]}: every question must be
     * answered; a right answer (option indices equal to the paper's letters A=0, B=1, ...) scores 100/n, a wrong
     * one "0". A pass (examScore >= passScore) marks the staff's online study done (onlineStatus "1").
     */
    private static Object submit(Api.Call c) throws Api.Fail {
        JsonObject p = examPaper(c);
        if (!str(p, "paperNo").equals(c.str("paperNo"))) throw new Api.Fail("exam.paper.error", "试卷已失效，请重新考试");
        JsonObject given = new JsonObject();
        JsonElement list = c.req().get("answerList");
        if (list != null && list.isJsonArray()) for (JsonElement a : list.getAsJsonArray()) {
            given.addProperty(str(a.getAsJsonObject(), "questionId"), str(a.getAsJsonObject(), "optionSeq"));
        }
        JsonArray qs = p.getAsJsonArray("questions"), answers = new JsonArray();
        int n = qs.size(), right = 0;
        for (int i = 0; i < n; i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            String id = str(q, "questionId"), seq = str(given, id);
            if (seq == null || seq.isBlank()) throw new Api.Fail("exam.answer.missing", "第" + (i + 1) + "题未作答");
            TreeSet<Integer> want = new TreeSet<>(), got = new TreeSet<>();
            for (String a : str(q, "answer").split(",")) want.add(a.trim().charAt(0) - 'A');
            try {
                for (String s : seq.split(",")) got.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new Api.Fail("param.error", "答案格式错误");
            }
            boolean ok = want.equals(got);
            if (ok) right++;
            answers.add(obj("questionId", id, "optionSeq", seq, "score", ok ? String.valueOf(100 / n) : "0"));
        }
        int score = right * 100 / n;
        boolean pass = score >= p.get("passScore").getAsInt();
        if (pass) c.st.staff(c.session).addProperty("onlineStatus", "1");
        return obj("examResult", pass ? "1" : "0", "examScore", String.valueOf(score), "answerList", answers);
    }

    /** Every skill type with the staff's state: confValue1 "1" open, "0" not. */
    private static Object skills(Api.Call c) {
        JsonObject staff = c.st.staff(c.session);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.st.table("skillTypes")) {
            String key = str(e.getAsJsonObject(), "skillKey"), on = "1".equals(str(skill(staff, key), "confValue1")) ? "1" : "0";
            out.add(obj("skillKey", key, "skillName", str(e.getAsJsonObject(), "skillName"), "confValue1", on,
                    "confValue1Str", on.equals("1") ? "正常" : "禁用", "staffNo", str(staff, "staffNo")));
        }
        return obj("skillStatusList", out);
    }

    private static JsonObject skill(JsonObject staff, String key) {
        for (JsonElement e : staff.getAsJsonArray("skills")) if (key.equals(str(e.getAsJsonObject(), "skillKey"))) return e.getAsJsonObject();
        return null;
    }

    /** The staff's offline training of a type (ZB, SX, JY, XC), or null; a bad type is refused. */
    private static JsonObject training(Api.Call c, String type) throws Api.Fail {
        if (type == null || c.st.find("skillTypes", "trainingType", type) == null) throw new Api.Fail("param.error", "培训类型不正确");
        for (JsonElement e : c.st.table("offlineTrainings")) {
            JsonObject t = e.getAsJsonObject();
            if (type.equals(str(t, "trainingType")) && c.session.staffNo.equals(str(t, "staffNo"))) return t;
        }
        return null;
    }

    private static String offline(Api.Call c, String type) throws Api.Fail {
        JsonObject t = training(c, type);
        return t == null ? "-1" : str(t, "status");
    }

    /** QueryCsStaffSkillPrepareStatusReq{trainingType}: licence, licence years, offline training and tools of the staff. */
    private static Object prepare(Api.Call c) throws Api.Fail {
        JsonObject staff = c.st.staff(c.session);
        String off = offline(c, c.str("trainingType")), lic = ok(staff, "licenseStatus"), tools = ok(staff, "toolPreparaeStatus");
        return obj("licenseStatu", lic, "licenseStatuStr", lic.equals("1") ? "驾驶证已认证" : "驾驶证未认证",
                "driverYearStatus", ok(staff, "driverYearStatus"), "offlineStatu", off, "offlineStatuStr", OFFLINE.get(off),
                "toolsPrepareStatu", tools.equals("1") ? "1" : "2", "toolsPrepareStatuStr", tools.equals("1") ? "已备齐" : "未备齐");
    }

    private static String ok(JsonObject staff, String field) {
        return "1".equals(str(staff, field)) ? "1" : "-1";
    }

    /** CreateStaffOfflineTrainingReq{trainingType}: books it, unless booked or passed already. */
    private static Object book(Api.Call c) throws Api.Fail {
        String type = c.str("trainingType");
        JsonObject t = training(c, type);
        if (t == null) c.st.table("offlineTrainings").add(t = obj("staffNo", c.session.staffNo, "trainingType", type));
        else if ("0".equals(str(t, "status"))) throw new Api.Fail("training.booked", "您已预约线下培训，请勿重复预约");
        else if ("1".equals(str(t, "status"))) throw new Api.Fail("training.passed", "线下培训已合格，无需预约");
        t.addProperty("status", "0");
        return null;
    }

    /**
     * UpdateStaffSkillStatusReq{skillKey, confValue1}: opening needs the skill type's offline training passed,
     * plus the tools (整备, ZB) or a certified licence held over a year (the others).
     */
    private static Object openSkill(Api.Call c) throws Api.Fail {
        JsonObject staff = c.st.staff(c.session), type = c.st.find("skillTypes", "skillKey", c.str("skillKey"));
        if (type == null) throw new Api.Fail("skill.not.exist", "技能不存在");
        String on = c.str("confValue1");
        if ("1".equals(on) && !("1".equals(offline(c, str(type, "trainingType"))) && ("ZB".equals(str(type, "trainingType"))
                ? ok(staff, "toolPreparaeStatus").equals("1")
                : ok(staff, "licenseStatus").equals("1") && ok(staff, "driverYearStatus").equals("1"))))
            throw new Api.Fail("skill.not.ready", "未满足技能开启条件，请先完成驾驶证认证和线下培训");
        JsonObject s = skill(staff, str(type, "skillKey"));
        if (s == null) staff.getAsJsonArray("skills").add(s = obj("skillKey", str(type, "skillKey")));
        s.addProperty("confValue1", "1".equals(on) ? "1" : "0");
        return null;
    }

    /**
     * CertifyAndUpdateDrLicenseReq: both photos must be uploads of this backend and the fields present; the holder
     * must be the staff member and the licence unexpired (else resultCode other than "000000" with resultMessage).
     * A pass keeps the licence on the staff, certifies it, and sets driverYearStatus by the first licence date.
     */
    private static Object certifyLicence(Api.Call c) throws Api.Fail {
        JsonObject staff = c.st.staff(c.session), r = c.req();
        for (String f : new String[] {"imageUrl", "backImageUrl", "archivesId", "idNo", "permitCar", "firstLicenseDate", "startDate", "validityDate", "custName"}) {
            if (str(r, f) == null || str(r, f).isBlank()) throw new Api.Fail("param.error", "驾驶证信息不完整");
        }
        for (String f : new String[] {"imageUrl", "backImageUrl"}) {
            String url = str(r, f);
            if (!url.startsWith("https://service.example/files/") || !c.st.uploads.containsKey(url.substring(30)))
                throw new Api.Fail("file.not.exist", "驾驶证照片不存在，请重新拍摄");
        }
        LocalDate today = LocalDate.now();
        String msg = !str(r, "custName").equals(str(staff, "custName")) ? "驾驶证姓名与实名信息不一致"
                : LocalDate.parse(str(r, "validityDate")).isBefore(today) ? "驾驶证已过期" : null;
        if (msg != null) return obj("resultCode", "licence.check.fail", "resultMessage", msg);
        staff.add("drivingLicence", pick(r, "archivesId", "idNo", "custName", "sex", "nation", "birthday", "address", "permitCar",
                "firstLicenseDate", "startDate", "validityDate", "imageUrl", "backImageUrl"));
        staff.addProperty("licenseStatus", "1");
        staff.addProperty("driverYearStatus", LocalDate.parse(str(r, "firstLicenseDate")).plusYears(1).isAfter(today) ? "0" : "1");
        return obj("resultCode", "000000", "resultMessage", "核身成功");
    }

    /** Rows of a seed table that belong to the logged-in staff. */
    private static JsonArray staffRows(Api.Call c, String table) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.table(table)) if (c.session.staffNo.equals(str(e.getAsJsonObject(), "staffNo"))) a.add(e.deepCopy());
        return a;
    }
}
