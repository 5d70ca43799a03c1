// Part of the stand-in backend replacement (stubs/backend): endpoints of the login area (Login: SMS codes,
// SMS login, password recovery, change and set of the password), written from the app's api/req and api/resp.
package stub.backend;

import static stub.backend.Api.obj;
import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class LoginApi {
    private LoginApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Api api) {
        api.open("web.sendSmsOtp", c -> { String p = sendCode(c); return obj("last4MobileNo", p.substring(p.length() - 4)); });
        api.open("web.sendAllSmsOtp", c -> { sendCode(c); return null; });
        api.open("web.csStaffAppLoginByMobile", c -> {
            JsonObject staff = useCode(c);
            if (c.session == null) c.session = c.st.newSession();
            c.session.staffNo = str(staff, "staffNo");
            return pick(staff, "function", "staffNo", "repairFactory", "repairFactoryName", "staffType", "staffTypeName",
                    "cityId", "custName");
        });
        api.open("web.validateSmsAndGetToken", c -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            c.st.db.getAsJsonObject("smsTokens").addProperty(token, str(useCode(c), "mobile"));
            return obj("token", token);
        });
        api.open("web.resetLoginPwd", c -> {
            // The token of validateSmsAndGetToken is good for one reset of its own number's password.
            JsonObject tokens = c.st.db.getAsJsonObject("smsTokens");
            String token = c.str("token"), phone = c.str("phone");
            if (token == null || phone == null || !phone.equals(str(tokens, token)))
                throw new Api.Fail("sms.token.invalid", "验证已失效，请重新获取验证码");
            c.st.find("staff", "mobile", phone).addProperty("password", password(c, "pwd"));
            tokens.remove(token);
            return null;
        });
        api.login("web.checkIsExistPwdByStaffNo", c -> obj("existPwd", hasPassword(c.st.staff(c.session)) ? "1" : "2"));
        api.login("web.setPwd", c -> {
            JsonObject staff = c.st.staff(c.session);
            if (hasPassword(staff)) throw new Api.Fail("pwd.exist", "已设置过密码，请修改密码");
            staff.addProperty("password", password(c, "newPassword"));
            return null;
        });
        api.login("web.resetPwd", c -> {
            JsonObject staff = c.st.staff(c.session);
            if (!password(c, "oldPassword").equals(str(staff, "password"))) throw new Api.Fail("pwd.old.error", "原密码错误");
            staff.addProperty("password", password(c, "newPassword"));
            return null;
        });
    }

    /** SendSmsOtpReq / SendAllSmsOtpReq{otpType, phone}: a new 6-digit code replaces the number's last one. */
    private static String sendCode(Api.Call c) throws Api.Fail {
        String phone = c.str("phone");
        if (c.st.find("staff", "mobile", phone) == null) throw new Api.Fail("staff.not.exist", "该手机号未注册");
        if (!c.st.db.has("smsCodes")) c.st.db.add("smsCodes", new JsonObject());
        c.st.db.getAsJsonObject("smsCodes").addProperty(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        if (!c.st.db.has("smsTokens")) c.st.db.add("smsTokens", new JsonObject());
        return phone;
    }

    /** The staff whose number the code {phone, code} was sent to; the code is spent. */
    private static JsonObject useCode(Api.Call c) throws Api.Fail {
        JsonObject codes = c.st.db.getAsJsonObject("smsCodes");
        String phone = c.str("phone"), code = c.str("code");
        if (codes == null || phone == null || code == null || !code.equals(str(codes, phone)))
            throw new Api.Fail("sms.code.error", "验证码错误");
        codes.remove(phone);
        return c.st.find("staff", "mobile", phone);
    }

    /** The password out of the request field (LoginSecurityUtils.getEncryptedText). */
    private static String password(Api.Call c, String field) throws Api.Fail {
        String pwd = Api.password(c.st, c.str(field));
        if (pwd == null) throw new Api.Fail("decrypt.error", "密码解密失败");
        return pwd;
    }

    private static boolean hasPassword(JsonObject staff) {
        String pwd = str(staff, "password");
        return pwd != null && !pwd.isEmpty();
    }

    /** Test hook GET /__sms?mobile=N: the code last sent to N ({"code": null} if none), since no SMS leaves this machine. */
    static JsonObject lastCode(State st, String query) {
        String phone = query == null ? "" : query.replaceFirst("^mobile=", "");
        return obj("code", str(st.db.getAsJsonObject("smsCodes"), phone));
    }
}
