// Part of the stand-in backend replacement (stubs/backend): endpoints of the web area (invitation: the staff
// member's invite code and link, the staff it invited), written from the app's api/MainApi and api/resp.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WebApi {
    private WebApi() {}

    static void register(Api api) {
        // FindInviteCodeResp{url, inviteCode}: the sign-up link carries the code.
        api.login("staff.findInviteCode", c -> {
            String code = str(c.st.staff(c.session), "inviteCode");
            return obj("inviteCode", code, "url", c.st.db.get("inviteUrl").getAsString() + code);
        });
        // InviteRecodeInfoReq{pageNo, pageSize} → InviteRecodeInfoResp{csStaffInfoList, resultTotalSize}.
        api.login("staff.inviteRecodeInfo", c -> {
            int page, size;
            try {
                page = Integer.parseInt(c.str("pageNo"));
                size = Integer.parseInt(c.str("pageSize"));
            } catch (NumberFormatException e) {
                throw new Api.Fail("param.error", "分页参数不正确");
            }
            if (page < 1 || size < 1) throw new Api.Fail("param.error", "分页参数不正确");
            JsonArray all = new JsonArray(), list = new JsonArray();
            for (JsonElement e : c.st.table("invitees")) {
                if (c.session.staffNo.equals(str(e.getAsJsonObject(), "inviterStaffNo"))) all.add(e);
            }
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(State.pick(all.get(i).getAsJsonObject(), "mobilePhone", "createTime", "updateTime"));
            }
            return obj("csStaffInfoList", list, "resultTotalSize", String.valueOf(all.size()));
        });
    }
}
