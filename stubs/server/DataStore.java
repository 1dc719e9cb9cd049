// Stand-in for the app's backend (no such server can be had): its data. The seed file data.json is read
// at start ("{base}" in it becomes the server's base URL); changes stay in memory for the run. Also holds
// the sessions (token -> user id) and the SMS codes issued per phone.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class DataStore {
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final long SMS_INTERVAL_MS = 60 * 1000;

    public final String baseUrl;
    private final JSONObject root;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static class SmsCode {
        String code;
        String type;
        long sentAt;
    }

    DataStore(File seed, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        root = JSON.parseObject(text.replace("{base}", baseUrl), Feature.OrderedField);
    }

    public JSONObject object(String name) {
        JSONObject value = root.getJSONObject(name);
        if (value == null) {
            value = new JSONObject(true);
            root.put(name, value);
        }
        return value;
    }

    public JSONArray list(String name) {
        JSONArray value = root.getJSONArray(name);
        if (value == null) {
            value = new JSONArray();
            root.put(name, value);
        }
        return value;
    }

    public List<JSONObject> filter(String name, Predicate<JSONObject> test) {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < list(name).size(); i++) {
            JSONObject item = list(name).getJSONObject(i);
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The first record whose field equals the value (compared as text), or null. */
    public JSONObject find(String name, String key, Object value) {
        if (value == null) {
            return null;
        }
        List<JSONObject> found = filter(name, item -> String.valueOf(value).equals(item.getString(key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A fresh id for a new record of the list: one above the largest numeric id. */
    public String nextId(String name) {
        long max = 0;
        for (JSONObject item : filter(name, item -> true)) {
            try {
                max = Math.max(max, Long.parseLong(item.getString("id")));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * One page of items as the app's lists expect it: {list, totalCount, totalPage}; the page number
     * (from 1) and size come from the request's "page" and "pageSize".
     */
    public static JSONObject page(List<?> items, JSONObject body) {
        int page = number(body.getString("page"), 1);
        int pageSize = number(body.getString("pageSize"), 10);
        int from = Math.min((page - 1) * pageSize, items.size());
        int to = Math.min(from + pageSize, items.size());
        JSONObject result = new JSONObject(true);
        result.put("list", new ArrayList<>(items.subList(from, to)));
        result.put("totalCount", items.size());
        result.put("totalPage", (items.size() + pageSize - 1) / pageSize);
        return result;
    }

    private static int number(String text, int fallback) {
        try {
            int value = Integer.parseInt(text.trim());
            return value > 0 ? value : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public String newSession(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.getString("id"));
        return token;
    }

    /** The user a token belongs to, or null when the token is unknown or ended. */
    public JSONObject sessionUser(String token) {
        if (token == null) {
            return null;
        }
        return find("users", "id", sessions.get(token));
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    public void endSessionsOf(String userId) {
        sessions.values().removeIf(userId::equals);
    }

    public String issueSmsCode(String phone, String type) {
        SmsCode last = smsCodes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < SMS_INTERVAL_MS) {
            throw new ApiError("验证码已发送，请" + ((SMS_INTERVAL_MS - (now - last.sentAt)) / 1000 + 1) + "秒后再试");
        }
        SmsCode sms = new SmsCode();
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.type = type;
        sms.sentAt = now;
        smsCodes.put(phone, sms);
        StubServer.log("短信验证码 " + phone + " (type " + type + "): " + sms.code);
        return sms.code;
    }

    /** Checks and uses up the phone's code; a wrong or expired code is an error. */
    public void checkSmsCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (code == null || code.isEmpty()) {
            throw new ApiError("请输入验证码");
        }
        if (sms == null || !sms.code.equals(code)) {
            throw new ApiError("验证码错误");
        }
        if (System.currentTimeMillis() - sms.sentAt > SMS_VALID_MS) {
            smsCodes.remove(phone);
            throw new ApiError("验证码已过期，请重新获取");
        }
        smsCodes.remove(phone);
    }

    /** The code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }
}
