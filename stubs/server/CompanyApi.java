// Stand-in for the app's backend (no such server can be had): the agent's merchants. The MPOS activation
// registrations of "mposActivations" (listed newest first with a createTime cursor, added and edited), the
// big POS merchant applications of "bigPosApplies" (searched, filtered by the choices of
// "merchantSearchParams", paged; self-registered ones added, and deleted with the SMS code sent to the
// agent's phone) and the trades of their devices in "bigPosTrades" ("mposTrades" for the MPOS devices), with
// their successful totals by card type.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CompanyApi {
    static final String ALL = "99";
    static final String SELF_APPLY = "01";
    static final String DEL_MSG = "删除后该商户的自注册记录不可恢复，确定删除吗？";

    static void register(StubServer server) {
        server.route("terminalActivate/getMposActivateList", true, CompanyApi::activations);
        server.route("terminalActivate/addTerminalActivate", true, CompanyApi::addActivation);
        server.route("terminalActivate/updateTerminalActivate", true, CompanyApi::updateActivation);
        server.route("businessApply/getBigPosRegistrationRecordList", true, CompanyApi::bigPosList);
        server.route("businessSelfApply/addBigPosBusinessSelfApply", true, CompanyApi::addSelfApply);
        server.route("businessSelfApply/delBigPosSelfApplyOpened", true, CompanyApi::deleteSelfApply);
        server.route("configure/selectParamByType", true, CompanyApi::searchParams);
        server.route("transactionDetail/findTransactionDetailByCondition", true, CompanyApi::trades);
        server.route("transactionDetail/getDeviceTradeTotal", true, CompanyApi::tradeTotals);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean contains(String value, String keyword) {
        return value != null && value.contains(keyword);
    }

    static boolean matches(String choice, String value) {
        return choice.isEmpty() || ALL.equals(choice) || choice.equals(value);
    }

    static String require(ApiRequest req, String key, String message) {
        String value = req.str(key);
        if (value.isEmpty()) {
            throw new ApiError(message);
        }
        return value;
    }

    static JSONObject activationRow(JSONObject a) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "merchantName", "merchantNo", "phone", "deviceNum", "createTime"}) {
            row.put(key, a.getString(key));
        }
        return row;
    }

    /** The user's registrations holding the keyword, newest first, pageSize of them older than lastCreateTime. */
    static Object activations(ApiRequest req) {
        String keyword = req.str("keyword");
        String cursor = req.str("lastCreateTime");
        List<JSONObject> found = req.store.filter("mposActivations", a -> req.userId().equals(a.getString("userId"))
                && (keyword.isEmpty() || contains(a.getString("merchantName"), keyword) || contains(a.getString("merchantNo"), keyword)
                || contains(a.getString("phone"), keyword) || contains(a.getString("deviceNum"), keyword)));
        found.sort(Comparator.comparing((JSONObject a) -> a.getString("createTime")).reversed());
        int pageSize;
        try {
            pageSize = Integer.parseInt(req.str("pageSize"));
        } catch (NumberFormatException e) {
            pageSize = 20;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : found) {
            if (rows.size() < pageSize && (cursor.isEmpty() || a.getString("createTime").compareTo(cursor) < 0)) {
                rows.add(activationRow(a));
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("list", rows);
        result.put("totalCount", found.size());
        return result;
    }

    static Object addActivation(ApiRequest req) {
        String merchantName = require(req, "merchantName", "请输入商户名称");
        String merchantNo = require(req, "merchantNo", "请输入商户号");
        String phone = require(req, "phone", "请输入联系电话");
        String deviceNum = require(req, "deviceNum", "请输入机具SN");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("联系电话格式不正确");
        }
        if (req.store.find("mposActivations", "deviceNum", deviceNum) != null) {
            throw new ApiError("该机具已登记");
        }
        JSONObject a = new JSONObject(true);
        a.put("id", req.store.nextId("mposActivations"));
        a.put("userId", req.userId());
        a.put("merchantName", merchantName);
        a.put("merchantNo", merchantNo);
        a.put("phone", phone);
        a.put("deviceNum", deviceNum);
        a.put("createTime", now());
        req.store.list("mposActivations").add(a);
        return null;
    }

    static Object updateActivation(ApiRequest req) {
        JSONObject a = req.store.find("mposActivations", "id", req.str("id"));
        if (a == null || !req.userId().equals(a.getString("userId"))) {
            throw new ApiError("登记记录不存在");
        }
        String merchantName = require(req, "merchantName", "请输入商户名称");
        String phone = require(req, "phone", "请输入联系电话");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("联系电话格式不正确");
        }
        a.put("merchantName", merchantName);
        a.put("phone", phone);
        return null;
    }

    static JSONObject bigPosRow(ApiRequest req, JSONObject b) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"customerId", "customerName", "phone", "machineSerialNumber", "businessId", "submitDate", "status"}) {
            row.put(key, b.getString(key));
        }
        row.put("statusName", statusName(req, b.getString("status")));
        if (SELF_APPLY.equals(b.getString("applyType"))) {
            row.put("delMsg", DEL_MSG);
        }
        return row;
    }

    /** The name the "status" search section gives the status code. */
    static String statusName(ApiRequest req, String status) {
        for (Object section : req.store.object("merchantSearchParams").getJSONArray("01")) {
            if ("status".equals(((JSONObject) section).getString("paramKey"))) {
                for (Object row : ((JSONObject) section).getJSONArray("rows")) {
                    if (status.equals(((JSONObject) row).getString("code"))) {
                        return ((JSONObject) row).getString("name");
                    }
                }
            }
        }
        return "";
    }

    /**
     * The user's applications, newest first, one page. "condition" is searched in name, phone and serial
     * number; "serialNo" and "merchantName" narrow further; "status", "applyType" and "cityNo" are
     * filter choices, "99" or empty for all.
     */
    static Object bigPosList(ApiRequest req) {
        String condition = req.str("condition");
        String serialNo = req.str("serialNo");
        String merchantName = req.str("merchantName");
        List<JSONObject> found = req.store.filter("bigPosApplies", b -> req.userId().equals(b.getString("userId"))
                && (condition.isEmpty() || contains(b.getString("customerName"), condition) || contains(b.getString("phone"), condition)
                || contains(b.getString("machineSerialNumber"), condition))
                && (serialNo.isEmpty() || contains(b.getString("machineSerialNumber"), serialNo))
                && (merchantName.isEmpty() || contains(b.getString("customerName"), merchantName))
                && matches(req.str("status"), b.getString("status"))
                && matches(req.str("applyType"), b.getString("applyType"))
                && matches(req.str("cityNo"), b.getString("cityNo")));
        found.sort(Comparator.comparing((JSONObject b) -> b.getString("submitDate")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : found) {
            rows.add(bigPosRow(req, b));
        }
        return DataStore.page(rows, req.body);
    }

    static String nextCustomerId(ApiRequest req) {
        long max = 0;
        for (JSONObject b : req.store.filter("bigPosApplies", b -> true)) {
            max = Math.max(max, Long.parseLong(b.getString("customerId")));
        }
        return String.valueOf(max + 1);
    }

    static Object addSelfApply(ApiRequest req) {
        String name = require(req, "customerName", "请输入商户名称");
        String phone = require(req, "phone", "请输入联系电话");
        String serial = require(req, "machineSerialNumber", "请输入机具SN");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("联系电话格式不正确");
        }
        if (req.store.find("bigPosApplies", "machineSerialNumber", serial) != null) {
            throw new ApiError("该机具已注册商户");
        }
        JSONObject b = new JSONObject(true);
        b.put("customerId", nextCustomerId(req));
        b.put("userId", req.userId());
        b.put("customerName", name);
        b.put("phone", phone);
        b.put("machineSerialNumber", serial);
        b.put("businessId", "");
        b.put("submitDate", now());
        b.put("status", "01");
        b.put("applyType", SELF_APPLY);
        b.put("cityNo", "");
        req.store.list("bigPosApplies").add(b);
        return null;
    }

    /** Deletes a self-registered application of the user once the SMS code sent to the user's phone checks out. */
    static Object deleteSelfApply(ApiRequest req) {
        JSONObject b = req.store.find("bigPosApplies", "customerId", req.str("customerId"));
        if (b == null || !req.userId().equals(b.getString("userId"))) {
            throw new ApiError("商户不存在");
        }
        if (!SELF_APPLY.equals(b.getString("applyType"))) {
            throw new ApiError("该商户不是自注册商户，不能删除");
        }
        if (!req.str("authCode").isEmpty()) {
            throw new ApiError("微信验证不可用，请使用短信验证码");
        }
        req.store.checkSmsCode(req.user.getString("mobile"), req.str("code"));
        req.store.list("bigPosApplies").remove(b);
        return null;
    }

    /** The filter sections of the type ("01" merchant applications). */
    static Object searchParams(ApiRequest req) {
        JSONArray sections = req.store.object("merchantSearchParams").getJSONArray(req.str("type"));
        JSONObject result = new JSONObject(true);
        result.put("list", sections == null ? new JSONArray() : sections);
        return result;
    }

    /** The trades of one of the user's devices on the day (yyyy-MM-dd), newest first; "code" narrows to the merchant number. */
    static Object trades(ApiRequest req) {
        String deviceNum = require(req, "deviceNum", "机具SN不能为空");
        String tradeDate = require(req, "tradeDate", "交易日期不能为空");
        String code = req.str("code");
        if (req.store.filter("bigPosApplies", b -> req.userId().equals(b.getString("userId"))
                && deviceNum.equals(b.getString("machineSerialNumber"))).isEmpty()) {
            throw new ApiError("机具不存在");
        }
        List<JSONObject> found = req.store.filter("bigPosTrades", t -> deviceNum.equals(t.getString("deviceNum"))
                && t.getString("tradeTime").startsWith(tradeDate)
                && (code.isEmpty() || code.equals(t.getString("merchantNo"))));
        found.sort(Comparator.comparing((JSONObject t) -> t.getString("tradeTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : found) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"tradeTime", "tradeAmount", "cardTypeName", "tradeStatusName"}) {
                row.put(key, t.getString(key));
            }
            rows.add(row);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", rows);
        return result;
    }

    static final String[][] TOTALS = {{"借记卡", "debitTotal"}, {"贷记卡", "creditTotal"}, {"云闪付", "cloudPayTotal"},
            {"快捷支付", "fastPayTotal"}, {"闪付", "flashPayTotal"}, {"普通结算", "generalPayTotal"},
            {"银联二维码借记卡", "unionPayDebitTotal"}, {"银联二维码贷记卡", "unionPayCreditTotal"}};

    /** An MPOS device's (by serial number) or a big POS merchant's (by merchant number) successful trades, summed by card type. */
    static Object tradeTotals(ApiRequest req) {
        String keyword = require(req, "keyword", "请输入查询条件");
        boolean mpos = "mpos".equals(req.str("deviceType"));
        boolean own = mpos
                ? !req.store.filter("mposActivations", a -> req.userId().equals(a.getString("userId")) && keyword.equals(a.getString("deviceNum"))).isEmpty()
                : !req.store.filter("bigPosApplies", b -> req.userId().equals(b.getString("userId")) && keyword.equals(b.getString("businessId"))).isEmpty();
        if (!own) {
            throw new ApiError(mpos ? "未查询到该机具" : "未查询到该商户");
        }
        JSONObject totals = new JSONObject(true);
        for (JSONObject t : req.store.filter(mpos ? "mposTrades" : "bigPosTrades",
                t -> keyword.equals(t.getString(mpos ? "deviceNum" : "merchantNo")) && "交易成功".equals(t.getString("tradeStatusName")))) {
            for (String[] total : TOTALS) {
                if (total[0].equals(t.getString("cardTypeName"))) {
                    totals.put(total[1], String.format("%.2f", totals.getBigDecimal(total[1]) == null
                            ? t.getBigDecimal("tradeAmount") : totals.getBigDecimal(total[1]).add(t.getBigDecimal("tradeAmount"))));
                }
            }
        }
        return totals;
    }
}
