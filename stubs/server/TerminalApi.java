// Stand-in for the app's backend (no such server can be had): the terminals (POS devices) of the agents,
// from the seed's "terminals", the transfer records that moved them ("terminalRecords": platform and
// live-room deliveries, allocations between agents and their recalls), the filter choices
// ("terminalQueryParams"), the gift types ("terminalGiftTypes"), the cash-back settings offered when
// allocating ("terminalCashBackStandards"), the activation figures ("terminalStats") and the cash-back
// standard summaries ("cashBackSummaries"), the loop-delivery terminals and their exchange state
// ("posLoopExchanges") and the merchants kept in touch with ("maintainCustomers", on the AppMain form path).
// Allocating moves terminals to a direct team member and writes a record; a recall moves the not yet
// activated ones back.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TerminalApi {
    static final String ALL = "99";

    static void register(StubServer server) {
        server.route("agentTodayActivate/getTerminalActivateInfo", true, TerminalApi::activateInfo);
        server.route("deviceAllocate/getTerminalQueryParam", true, req -> req.store.object("terminalQueryParams"));
        server.route("deviceAllocate/getAllDeviceAllocateByType", true, TerminalApi::query);
        server.route("deviceAllocate/getDeviceDetailInfo", true, TerminalApi::detail);
        server.route("deviceAllocate/getMySendDevice", true, req -> records(req, true));
        server.route("deviceAllocate/getMyReceiveDevice", true, req -> records(req, false));
        server.route("deviceAllocate/getDeviceAllocateDetailInfo", true, TerminalApi::recordDetail);
        server.route("deviceAllocate/selectPackTypeByHaving", true, TerminalApi::giftTypes);
        server.route("deviceAllocate/getRecordDetailList", true, TerminalApi::allocatableRecords);
        server.route("deviceAllocate/getDeviceListByDarIdAndNum", true, TerminalApi::allocatableTerminals);
        server.route("deviceAllocate/getCashbackStandardByOrderIdAndNum", true, TerminalApi::cashBackStandards);
        server.route("deviceAllocate/allocateDeviceByDeviceNumList", true, TerminalApi::allocate);
        server.route("deviceAllocate/getAllocateDeviceByDarId", true, TerminalApi::recallableTerminals);
        server.route("deviceAllocate/backAllocate", true, TerminalApi::recall);
        server.route("serviceProvider/findProviderList", true, TerminalApi::providers);
        server.route("cashBackSummary/getCashBackStandardInfo", true, TerminalApi::cashBackSummary);
        server.route("cashBackSummary/getCashBackStandardDetailList", true, TerminalApi::cashBackSummaryDetail);
        server.route("circleDeliveryRxs/getExchangedRecordList", true, TerminalApi::loopExchanges);
        server.route("AppMain", true, TerminalApi::appMain);
    }

    /** The ids of the user's team below them (children, their children, ...). */
    static List<String> teamOf(DataStore store, String id) {
        List<String> team = new ArrayList<>();
        for (JSONObject child : store.filter("users", u -> id.equals(u.getString("parentId")))) {
            team.add(child.getString("id"));
            team.addAll(teamOf(store, child.getString("id")));
        }
        return team;
    }

    static String nameOf(DataStore store, String userId) {
        JSONObject user = store.find("users", "id", userId);
        return user == null ? "平台" : user.getString("fullName");
    }

    static boolean active(JSONObject terminal) {
        return !terminal.getString("activeDate").isEmpty();
    }

    static boolean matches(String choice, String value) {
        return choice.isEmpty() || ALL.equals(choice) || choice.equals(value);
    }

    static Object activateInfo(ApiRequest req) {
        List<String> team = teamOf(req.store, req.userId());
        int direct = req.store.filter("terminals", t -> req.userId().equals(t.getString("ownerId")) && active(t)).size();
        int ally = req.store.filter("terminals", t -> team.contains(t.getString("ownerId")) && active(t)).size();
        JSONObject stats = req.store.object("terminalStats");
        JSONObject info = new JSONObject(true);
        info.put("updateTime", stats.getString("updateTime"));
        info.put("totalActiveCount", String.valueOf(direct + ally));
        info.put("directActiveCount", String.valueOf(direct));
        info.put("allyActiveCount", String.valueOf(ally));
        info.put("deviceStatDataUrl", stats.getString("deviceStatDataUrl"));
        return info;
    }

    /** searchType "01" the user's own terminals, "02" those of the team below; the other choices "99" = all. */
    static Object query(ApiRequest req) {
        List<String> team = teamOf(req.store, req.userId());
        String keyword = req.str("keyword");
        List<JSONObject> found = req.store.filter("terminals", t ->
                ("02".equals(req.str("searchType")) ? team.contains(t.getString("ownerId")) : req.userId().equals(t.getString("ownerId")))
                        && matches(req.str("registerType"), t.getString("registerType"))
                        && matches(req.str("terminalType"), t.getString("deviceType"))
                        && matches(req.str("standardStatus"), t.getString("standardStatus"))
                        && matches(req.str("activityType"), t.getString("activityType"))
                        && (keyword.isEmpty() || t.getString("deviceNum").contains(keyword) || t.getString("productName").contains(keyword)));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : found) {
            JSONObject row = new JSONObject(true);
            row.put("id", t.getString("id"));
            row.put("deviceNum", t.getString("deviceNum"));
            row.put("productName", t.getString("productName"));
            row.put("productDetailPic", t.getString("productDetailPic"));
            row.put("rebateValidDelayTime", t.getString("endTime"));
            row.put("showName", active(t) ? "已激活" : "未激活");
            rows.add(row);
        }
        return DataStore.page(rows, req.body);
    }

    /** A terminal the user holds, holds through the team, or allocated. */
    static JSONObject visibleTerminal(ApiRequest req, String id) {
        JSONObject t = req.store.find("terminals", "id", id);
        if (t == null || !(req.userId().equals(t.getString("ownerId")) || req.userId().equals(t.getString("allocateUserId"))
                || teamOf(req.store, req.userId()).contains(t.getString("ownerId")))) {
            throw new ApiError("终端不存在");
        }
        return t;
    }

    static Object detail(ApiRequest req) {
        JSONObject t = visibleTerminal(req, req.str("terminalId"));
        JSONObject detail = new JSONObject(true);
        detail.put("deviceNum", t.getString("deviceNum"));
        detail.put("orderNum", t.getString("orderNum"));
        detail.put("endTime", t.getString("endTime"));
        detail.put("allocateUser", nameOf(req.store, t.getString("allocateUserId")));
        detail.put("currentOwner", nameOf(req.store, t.getString("ownerId")));
        detail.put("activeDate", t.getString("activeDate"));
        detail.put("deviceStatusName", t.getString("bindStatusName"));
        detail.put("cashBackList", t.getJSONArray("cashBackList"));
        detail.put("deviceTradeAmount", t.getJSONArray("deviceTradeAmount"));
        return detail;
    }

    static JSONObject recordRow(ApiRequest req, JSONObject r, boolean sent) {
        JSONObject row = new JSONObject(true);
        row.put("id", r.getString("id"));
        row.put("type", r.getString("type"));
        row.put("typeName", r.getString("typeName"));
        row.put("productName", r.getString("productName"));
        row.put("num", String.valueOf(r.getJSONArray("deviceIds").size()));
        row.put("callBackNum", String.valueOf(r.getJSONArray("backDeviceIds").size()));
        row.put("realName", nameOf(req.store, sent ? r.getString("toUserId") : r.getString("fromUserId")));
        row.put("orderNum", r.getString("orderNum"));
        row.put("createTimeFormat", r.getString("createTime"));
        row.put("cashBackValidEndTime", r.getString("cashBackValidEndTime"));
        row.put("cashBackDes", r.getString("cashBackDes"));
        return row;
    }

    /** Sent (out) or received (in) records, newest first; received ones by recordType "00" all, "01" platform, "02" live room. */
    static Object records(ApiRequest req, boolean sent) {
        String keyword = req.str("keyword");
        List<JSONObject> found = req.store.filter("terminalRecords", r ->
                req.userId().equals(r.getString(sent ? "fromUserId" : "toUserId"))
                        && (sent || req.str("recordType").isEmpty() || "00".equals(req.str("recordType")) || req.str("recordType").equals(r.getString("type"))));
        found.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : found) {
            JSONObject row = recordRow(req, r, sent);
            if (keyword.isEmpty() || row.getString("productName").contains(keyword) || row.getString("orderNum").contains(keyword)
                    || row.getString("realName").contains(keyword)) {
                rows.add(row);
            }
        }
        return DataStore.page(rows, req.body);
    }

    static JSONObject ownRecord(ApiRequest req, String id) {
        JSONObject r = req.store.find("terminalRecords", "id", id);
        if (r == null || !(req.userId().equals(r.getString("fromUserId")) || req.userId().equals(r.getString("toUserId")))) {
            throw new ApiError("记录不存在");
        }
        return r;
    }

    /** The record's terminals with their bind, cash-back and recall status, plus the counts. */
    static Object recordDetail(ApiRequest req) {
        JSONObject r = ownRecord(req, req.str("id"));
        JSONArray back = r.getJSONArray("backDeviceIds");
        List<JSONObject> rows = new ArrayList<>();
        int bind = 0;
        int cashBack = 0;
        for (Object id : r.getJSONArray("deviceIds")) {
            JSONObject t = req.store.find("terminals", "id", id);
            JSONObject row = new JSONObject(true);
            row.put("id", t.getString("id"));
            row.put("deviceNum", t.getString("deviceNum"));
            row.put("deviceStatusName", t.getString("bindStatusName"));
            row.put("cashBackStatusName", t.getString("cashBackStatusName"));
            row.put("statusName", back.contains(id) ? "已回拨" : "");
            rows.add(row);
            bind += "已绑定".equals(t.getString("bindStatusName")) ? 1 : 0;
            cashBack += "已返现".equals(t.getString("cashBackStatusName")) ? 1 : 0;
        }
        JSONObject page = DataStore.page(rows, req.body);
        page.put("bindCount", bind);
        page.put("hasCashBackCount", cashBack);
        return page;
    }

    /** The terminals of a record the user received that the user still holds. */
    static List<JSONObject> heldFrom(ApiRequest req, JSONObject record) {
        List<JSONObject> held = new ArrayList<>();
        for (Object id : record.getJSONArray("deviceIds")) {
            JSONObject t = req.store.find("terminals", "id", id);
            if (t != null && req.userId().equals(t.getString("ownerId"))) {
                held.add(t);
            }
        }
        return held;
    }

    static List<JSONObject> receivedRecords(ApiRequest req) {
        return req.store.filter("terminalRecords", r -> req.userId().equals(r.getString("toUserId")) && !heldFrom(req, r).isEmpty());
    }

    static Object giftTypes(ApiRequest req) {
        List<JSONObject> types = new ArrayList<>();
        for (JSONObject type : req.store.filter("terminalGiftTypes", g -> true)) {
            if (receivedRecords(req).stream().anyMatch(r -> type.getString("packageType").equals(r.getString("packType")))) {
                types.add(type);
            }
        }
        return DataStore.page(types, new JSONObject());
    }

    /** Records with terminals the user can allocate, by keyword and gift type (packType). */
    static Object allocatableRecords(ApiRequest req) {
        String keyword = req.str("keyword");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : receivedRecords(req)) {
            if ((keyword.isEmpty() || r.getString("productName").contains(keyword) || r.getString("orderNum").contains(keyword))
                    && (req.str("packType").isEmpty() || req.str("packType").equals(r.getString("packType")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", r.getString("id"));
                row.put("productName", r.getString("productName"));
                row.put("platformName", r.getString("typeName"));
                row.put("orderNum", r.getString("orderNum"));
                row.put("deviceCount", String.valueOf(heldFrom(req, r).size()));
                row.put("rebateValidEndTime", r.getString("cashBackValidEndTime"));
                row.put("cashBackDes", r.getString("cashBackDes"));
                rows.add(row);
            }
        }
        return DataStore.page(rows, req.body);
    }

    static JSONObject receivedRecord(ApiRequest req, String id) {
        JSONObject r = req.store.find("terminalRecords", "id", id);
        if (r == null || !req.userId().equals(r.getString("toUserId"))) {
            throw new ApiError("记录不存在");
        }
        return r;
    }

    static JSONObject terminalRow(JSONObject t) {
        JSONObject row = new JSONObject(true);
        row.put("id", t.getString("id"));
        row.put("deviceNum", t.getString("deviceNum"));
        return row;
    }

    /** The terminals of the record (darId) the user still holds; with num, the first num of them. */
    static Object allocatableTerminals(ApiRequest req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : heldFrom(req, receivedRecord(req, req.str("darId")))) {
            rows.add(terminalRow(t));
        }
        if (!req.str("num").isEmpty()) {
            int num = Integer.parseInt(req.str("num"));
            if (num <= 0 || num > rows.size()) {
                throw new ApiError("可划拨终端数量为" + rows.size() + "台");
            }
            rows = rows.subList(0, num);
        }
        return DataStore.page(rows, req.body);
    }

    /** The cash-back settings the record's gift type allows. */
    static Object cashBackStandards(ApiRequest req) {
        JSONObject r = receivedRecord(req, req.str("darId"));
        return DataStore.page(req.store.filter("terminalCashBackStandards", s -> r.getString("packType").equals(s.getString("packType"))), new JSONObject());
    }

    static Object allocate(ApiRequest req) {
        JSONObject target = req.store.find("users", "id", req.str("serviceUserId"));
        if (target == null || !req.userId().equals(target.getString("parentId"))) {
            throw new ApiError("划拨对象不是您的直属成员");
        }
        JSONObject from = receivedRecord(req, req.str("darId"));
        JSONArray nums = req.body.getJSONArray("deviceNumList");
        if (nums == null || nums.isEmpty()) {
            throw new ApiError("请选择划拨终端");
        }
        if (req.str("cashBackDesc").isEmpty()) {
            throw new ApiError("请选择返现设置");
        }
        List<JSONObject> moved = new ArrayList<>();
        List<JSONObject> held = heldFrom(req, from);
        for (Object num : nums) {
            JSONObject t = held.stream().filter(h -> h.getString("deviceNum").equals(num)).findFirst().orElse(null);
            if (t == null) {
                throw new ApiError("终端" + num + "不可划拨");
            }
            moved.add(t);
        }
        JSONObject record = new JSONObject(true);
        record.put("id", req.store.nextId("terminalRecords"));
        record.put("fromUserId", req.userId());
        record.put("toUserId", target.getString("id"));
        record.put("type", "03");
        record.put("typeName", "上级划拨");
        record.put("packType", from.getString("packType"));
        record.put("productName", from.getString("productName"));
        record.put("orderNum", from.getString("orderNum"));
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.put("cashBackValidEndTime", from.getString("cashBackValidEndTime"));
        record.put("cashBackDes", req.str("cashBackDesc"));
        JSONArray ids = new JSONArray();
        for (JSONObject t : moved) {
            ids.add(t.getString("id"));
            t.put("ownerId", target.getString("id"));
            t.put("allocateUserId", req.userId());
        }
        record.put("deviceIds", ids);
        record.put("backDeviceIds", new JSONArray());
        req.store.list("terminalRecords").add(record);
        return null;
    }

    static JSONObject sentRecord(ApiRequest req, String id) {
        JSONObject r = req.store.find("terminalRecords", "id", id);
        if (r == null || !req.userId().equals(r.getString("fromUserId"))) {
            throw new ApiError("记录不存在");
        }
        return r;
    }

    /** Terminals of a sent record that the receiver still holds, not activated and not recalled. */
    static List<JSONObject> recallable(ApiRequest req, JSONObject record) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : record.getJSONArray("deviceIds")) {
            JSONObject t = req.store.find("terminals", "id", id);
            if (!record.getJSONArray("backDeviceIds").contains(id) && record.getString("toUserId").equals(t.getString("ownerId")) && !active(t)) {
                list.add(t);
            }
        }
        return list;
    }

    static Object recallableTerminals(ApiRequest req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : recallable(req, sentRecord(req, req.str("darId")))) {
            rows.add(terminalRow(t));
        }
        return DataStore.page(rows, req.body);
    }

    static Object recall(ApiRequest req) {
        JSONObject record = sentRecord(req, req.str("darId"));
        JSONArray nums = req.body.getJSONArray("deviceNumList");
        if (nums == null || nums.isEmpty()) {
            throw new ApiError("请选择回拨终端");
        }
        List<JSONObject> recallable = recallable(req, record);
        List<JSONObject> back = new ArrayList<>();
        for (Object num : nums) {
            JSONObject t = recallable.stream().filter(h -> h.getString("deviceNum").equals(num)).findFirst().orElse(null);
            if (t == null) {
                throw new ApiError("终端" + num + "不可回拨");
            }
            back.add(t);
        }
        JSONObject from = req.store.filter("terminalRecords", r -> req.userId().equals(r.getString("toUserId"))
                && r.getJSONArray("deviceIds").contains(back.get(0).getString("id"))).stream().findFirst().orElse(null);
        for (JSONObject t : back) {
            t.put("ownerId", req.userId());
            t.put("allocateUserId", from == null ? "" : from.getString("fromUserId"));
            record.getJSONArray("backDeviceIds").add(t.getString("id"));
        }
        return null;
    }

    /** The user's direct team members, by name or phone keyword. */
    static Object providers(ApiRequest req) {
        String keyword = req.str("keyword");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : req.store.filter("users", u -> req.userId().equals(u.getString("parentId")))) {
            if (keyword.isEmpty() || u.getString("fullName").contains(keyword) || u.getString("mobile").contains(keyword)) {
                JSONObject row = new JSONObject(true);
                row.put("id", u.getString("id"));
                row.put("fullName", u.getString("fullName"));
                row.put("mobile", u.getString("mobile"));
                rows.add(row);
            }
        }
        return DataStore.page(rows, req.body);
    }

    /** The user's cash-back summaries, newest first: count and sum of their terminal entries. */
    static Object cashBackSummary(ApiRequest req) {
        List<JSONObject> found = req.store.filter("cashBackSummaries", s -> req.userId().equals(s.getString("userId")));
        found.sort(Comparator.comparing((JSONObject s) -> s.getString("generateDate")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : found) {
            JSONObject row = new JSONObject(true);
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (Object d : s.getJSONArray("details")) {
                sum = sum.add(((JSONObject) d).getBigDecimal("cashBackAmount"));
            }
            row.put("standardType", s.getString("standardType"));
            row.put("standardTypeName", s.getString("standardTypeName"));
            row.put("generateDate", s.getString("generateDate"));
            row.put("num", String.valueOf(s.getJSONArray("details").size()));
            row.put("cashBackAmount", "01".equals(s.getString("scoreFlag")) ? sum.stripTrailingZeros().toPlainString() : sum.setScale(2).toPlainString());
            row.put("scoreFlag", s.getString("scoreFlag"));
            row.put("inAccountTime", s.getString("inAccountTime"));
            rows.add(row);
        }
        return DataStore.page(rows, req.body);
    }

    static Object cashBackSummaryDetail(ApiRequest req) {
        JSONObject s = req.store.filter("cashBackSummaries", x -> req.userId().equals(x.getString("userId"))
                && req.str("type").equals(x.getString("standardType")) && req.str("generateDate").equals(x.getString("generateDate")))
                .stream().findFirst().orElseThrow(() -> new ApiError("返现记录不存在"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object d : s.getJSONArray("details")) {
            rows.add((JSONObject) d);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", rows);
        result.put("totalCount", rows.size());
        return result;
    }

    /** The user's loop-delivery terminals, newest first; hasExchange "01"/"02"/"03" picks one state, "" all. */
    static Object loopExchanges(ApiRequest req) {
        String state = req.str("hasExchange");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : req.store.filter("posLoopExchanges", x -> req.userId().equals(x.getString("ownerId"))
                && matches(state, x.getString("hasExchange")))) {
            JSONObject row = new JSONObject(true);
            row.put("deviceNum", e.getString("deviceNum"));
            row.put("hasExchange", e.getString("hasExchange"));
            row.put("circleTime", e.getString("circleTime"));
            row.put("reachStandardOverdueDate", e.getString("reachStandardOverdueDate"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject e) -> e.getString("circleTime")).reversed());
        return DataStore.page(rows, req.body).getJSONArray("list");
    }

    /**
     * The form path, its operation named by fcode: "cmsh" the user's silent merchants, "hysh" the active
     * ones (the seed's "maintainCustomers" by type), 10 a page by curPage, the largest trade total first.
     */
    static Object appMain(ApiRequest req) {
        String fcode = req.str("fcode");
        if (!"cmsh".equals(fcode) && !"hysh".equals(fcode)) {
            throw new ApiError("不支持的操作");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : req.store.filter("maintainCustomers", x -> req.userId().equals(x.getString("ownerId"))
                && fcode.equals(x.getString("type")))) {
            JSONObject row = new JSONObject(true);
            row.put("cUSTOM", c.getString("cUSTOM"));
            row.put("cTEL", c.getString("cTEL"));
            row.put("jYZE", c.getString("jYZE"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject c) -> new java.math.BigDecimal(c.getString("jYZE"))).reversed());
        JSONObject paging = new JSONObject(true);
        paging.put("page", req.str("curPage"));
        paging.put("pageSize", "10");
        return DataStore.page(rows, paging).getJSONArray("list");
    }
}
