// Stand-in for the app's backend (no such server can be had): accounts. Login, one-tap login, register,
// password reset, logout, SMS codes and the signed-in user's information, on the seed's "users"; the SaaS
// profile completion (name and ID card the SaaS system holds, "saasProfiles", plus a settlement card).
// Login answers {data, sign}: the real server RSA-encrypts the session payload and signs it; this
// stand-in holds no key, so data is the payload in plain Base64 and sign a bare SHA-256 digest, which the
// app's RSA check refuses.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Random;

public class UserApi {
    private static final String SMS_REGISTER = "03";

    static void register(StubServer server) {
        server.route("user/login", false, UserApi::login);
        server.route("user/oneLogin", false, UserApi::oneLogin);
        server.route("user/register", false, UserApi::registerUser);
        server.route("user/findPassword", false, UserApi::findPassword);
        server.route("user/logout", true, UserApi::logout);
        server.route("sms/sendCode", false, UserApi::sendCode);
        server.route("personalInformation/findAppUserInformation", true, UserApi::selfInfo);
        server.route("personalInformation/getVerifyInformation", true, UserApi::verifyInformation);
        server.route("user/verifySaaSUser", true, UserApi::verifySaasUser);
    }

    /** The user record as the app's User reads it: no password, team counts and recommender filled in. */
    static JSONObject view(DataStore store, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        view.remove("password");
        view.remove("parentId");
        view.remove("testUserFlag");
        String id = user.getString("id");
        view.put("childCnt", String.valueOf(store.filter("users", u -> id.equals(u.getString("parentId"))).size()));
        view.put("allyCnt", String.valueOf(teamSize(store, id)));
        JSONObject parent = store.find("users", "id", user.getString("parentId"));
        view.put("recommenderName", parent == null ? "" : parent.getString("fullName"));
        view.put("recommenderMobile", parent == null ? "" : parent.getString("mobile"));
        return view;
    }

    private static int teamSize(DataStore store, String id) {
        int size = 0;
        for (JSONObject child : store.filter("users", u -> id.equals(u.getString("parentId")))) {
            size += 1 + teamSize(store, child.getString("id"));
        }
        return size;
    }

    /** What a login hands the app once decrypted: the token, the user and the review-mode flag. */
    static JSONObject sessionPayload(DataStore store, JSONObject user, String token) {
        JSONObject payload = new JSONObject(true);
        payload.put("token", token);
        payload.put("user", view(store, user));
        payload.put("test_user_flag", user.getString("testUserFlag") == null ? "0" : user.getString("testUserFlag"));
        return payload;
    }

    private static JSONObject userOf(DataStore store, String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        return store.find("users", "mobile", mobile);
    }

    private static void checkPassword(String password) {
        if (password.length() < 8 || password.length() > 20) {
            throw new ApiError("密码长度为8-20位");
        }
    }

    static Object login(ApiRequest req) {
        JSONObject user = userOf(req.store, req.str("mobile"));
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        if (!req.str("password").isEmpty()) {
            if (!req.str("password").equals(user.getString("password"))) {
                throw new ApiError("账号或密码错误");
            }
        } else if (req.str("smsCode").isEmpty()) {
            throw new ApiError("请输入密码");
        } else {
            req.store.checkSmsCode(user.getString("mobile"), req.str("smsCode"));
        }
        if ("-4".equals(user.getString("status"))) {
            throw new ApiError("该账号已注销");
        }
        String token = req.store.newSession(user);
        String payload = JSON.toJSONString(sessionPayload(req.store, user, token), SerializerFeature.DisableCircularReferenceDetect);
        JSONObject answer = new JSONObject(true);
        answer.put("data", Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
        answer.put("sign", Base64.getEncoder().encodeToString(sha256(payload)));
        return answer;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No carrier stands behind the one-tap login, so its token can never be checked. */
    static Object oneLogin(ApiRequest req) {
        throw new ApiError("一键登录失败，请使用账号密码登录");
    }

    static Object registerUser(ApiRequest req) {
        String mobile = req.str("mobile");
        if (userOf(req.store, mobile) != null) {
            throw new ApiError("该手机号已注册");
        }
        String invite = req.str("inviteCode");
        if (invite.isEmpty()) {
            throw new ApiError("请输入邀请码");
        }
        JSONObject parent = req.store.find("users", "registerCode", invite.toUpperCase());
        if (parent == null) {
            parent = req.store.find("users", "mobile", invite);
        }
        if (parent == null) {
            throw new ApiError("邀请码不存在");
        }
        checkPassword(req.str("password"));
        req.store.checkSmsCode(mobile, req.str("smsCode"));
        JSONObject user = new JSONObject(true);
        user.put("id", req.store.nextId("users"));
        user.put("mobile", mobile);
        user.put("password", req.str("password"));
        user.put("fullName", "");
        user.put("avatar", "");
        user.put("idCard", "");
        user.put("registerCode", newRegisterCode(req.store));
        user.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.put("status", 0);
        user.put("userLevelId", "1");
        user.put("bankCard", "");
        user.put("bankName", "");
        user.put("openEntFlag", "00");
        user.put("entStatus", "00");
        user.put("pushFlg", "0");
        user.put("parentId", parent.getString("id"));
        user.put("testUserFlag", "0");
        req.store.list("users").add(user);
        return null;
    }

    private static String newRegisterCode(DataStore store) {
        Random random = new Random();
        String code;
        do {
            code = "HD" + (1000 + random.nextInt(9000));
        } while (store.find("users", "registerCode", code) != null);
        return code;
    }

    static Object findPassword(ApiRequest req) {
        JSONObject user = userOf(req.store, req.str("mobile"));
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        checkPassword(req.str("password"));
        req.store.checkSmsCode(user.getString("mobile"), req.str("smsCode"));
        user.put("password", req.str("password"));
        req.store.endSessionsOf(user.getString("id"));
        return null;
    }

    static Object logout(ApiRequest req) {
        req.store.endSession(req.token);
        return null;
    }

    /** Type "03" (register) goes to a new number; every other type to a registered one. */
    static Object sendCode(ApiRequest req) {
        String mobile = req.str("mobile");
        JSONObject user = userOf(req.store, mobile);
        String type = req.str("type");
        if (SMS_REGISTER.equals(type) && user != null) {
            throw new ApiError("该手机号已注册");
        }
        if (!SMS_REGISTER.equals(type) && user == null) {
            throw new ApiError("该手机号未注册");
        }
        req.store.issueSmsCode(mobile, type);
        return null;
    }

    static Object selfInfo(ApiRequest req) {
        return view(req.store, req.user);
    }

    private static JSONObject saasProfileOf(ApiRequest req) {
        JSONObject profile = req.store.find("saasProfiles", "mobile", req.user.getString("mobile"));
        if (profile == null || profile.getBooleanValue("verified")) {
            throw new ApiError("暂无需要补充的资料");
        }
        return profile;
    }

    /** The SaaS record's name and ID card with the parts the user must fill in left out. */
    static Object verifyInformation(ApiRequest req) {
        JSONObject profile = saasProfileOf(req);
        String name = profile.getString("fullName");
        String idCard = profile.getString("idCard");
        JSONObject info = new JSONObject(true);
        info.put("userNameStart", name.substring(0, 1));
        info.put("userNameEnd", "");
        info.put("idCardStart", idCard.substring(0, 6));
        info.put("idCardEnd", idCard.substring(idCard.length() - 4));
        return info;
    }

    static Object verifySaasUser(ApiRequest req) {
        JSONObject profile = saasProfileOf(req);
        if (!profile.getString("fullName").equals(req.str("fullName"))) {
            throw new ApiError("姓名与登记信息不符");
        }
        if (!profile.getString("idCard").equalsIgnoreCase(req.str("idCard"))) {
            throw new ApiError("身份证号与登记信息不符");
        }
        String card = req.str("bankCard").replace(" ", "");
        if (!card.matches("\\d{15,19}")) {
            throw new ApiError("请输入正确的银行卡号");
        }
        JSONObject city = req.store.find("cities", "id", req.str("cityId"));
        if (city == null || !city.getString("provinceId").equals(req.str("provinceId"))) {
            throw new ApiError("请选择所属区域");
        }
        JSONObject branch = req.store.find("bankNets", "id", req.str("bankId"));
        if (branch == null || !branch.getString("cityId").equals(req.str("cityId"))) {
            throw new ApiError("请选择所属支行");
        }
        JSONObject bank = null;
        for (JSONObject b : req.store.filter("banks", b -> branch.getString("bankName").startsWith(b.getString("bankName")))) {
            bank = b;
        }
        if (bank == null || bank.getJSONArray("bins").stream().noneMatch(bin -> card.startsWith(String.valueOf(bin)))) {
            throw new ApiError("卡号与开户银行不符");
        }
        String idCard = profile.getString("idCard");
        req.user.put("fullName", profile.getString("fullName"));
        req.user.put("idCard", idCard.substring(0, 6) + "********" + idCard.substring(idCard.length() - 4));
        req.user.put("bankCard", card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4));
        req.user.put("bankName", bank.getString("bankName"));
        profile.put("verified", true);
        return null;
    }
}
