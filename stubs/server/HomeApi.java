// Stand-in for the app's backend (no such server can be had): the home tab's own screens. Urgent
// attention (categories and the signed-in user's entries per category), dividend bonus (the pool's
// figures per dividend type, the user's monthly dividends, the user's terminals that reached the
// standard in a month) and the activity area, from the seed's "urgentAttentionTypes", "urgentAttentions",
// "dividendStats", "myDividends", "reachTerminals" and "activityAreas".
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HomeApi {

    static void register(StubServer server) {
        server.route("urgentAttention/findUrgentAttentionType", true, HomeApi::urgentTypes);
        server.route("urgentAttention/findUrgentAttentionByType", true, HomeApi::urgentByType);
        server.route("dividendStats/getDividendInfo", true, HomeApi::dividendInfo);
        server.route("dividendStats/getMyDividendInfo", true, HomeApi::myDividends);
        server.route("dividendStats/reachTermList", true, HomeApi::reachTerminals);
        server.route("pictureMgr/findActivityAreaList", true, HomeApi::activityAreas);
    }

    /** The urgent-attention categories (not paged). */
    static Object urgentTypes(ApiRequest req) {
        JSONObject result = new JSONObject(true);
        result.put("list", req.store.filter("urgentAttentionTypes", t -> true));
        return result;
    }

    private static List<JSONObject> urgentOf(ApiRequest req, String type) {
        return req.store.filter("urgentAttentions",
                u -> req.userId().equals(u.getString("userId")) && type.equals(u.getString("type")));
    }

    /** One page of the user's entries of the body's type; each entry is its list of {key, value} rows. */
    static Object urgentByType(ApiRequest req) {
        String type = req.str("type");
        if (req.store.find("urgentAttentionTypes", "type", type) == null) {
            throw new ApiError("关注类型不存在");
        }
        List<JSONArray> entries = new ArrayList<>();
        for (JSONObject entry : urgentOf(req, type)) {
            entries.add(entry.getJSONArray("rows"));
        }
        return DataStore.page(entries, req.body);
    }

    /** The pool's figures for the dividend type S (五星), D (五钻) or J (激活). */
    static Object dividendInfo(ApiRequest req) {
        JSONObject stats = req.store.object("dividendStats").getJSONObject(req.str("type"));
        if (stats == null) {
            throw new ApiError("分红类型错误");
        }
        JSONObject result = new JSONObject(true);
        result.putAll(stats);
        JSONObject info = stats.getJSONObject("dividendInfo");
        if (info != null) {
            JSONObject mine = new JSONObject(true);
            for (String key : new String[]{"thisMonth", "lastMonth"}) {
                JSONObject month = new JSONObject(true);
                month.putAll(info.getJSONObject(key));
                month.put("myReachNum", String.valueOf(reachOf(req, month.getString("month")).size()));
                mine.put(key, month);
            }
            result.put("dividendInfo", mine);
        }
        return result;
    }

    /** The user's dividends per month, newest first, each with its total. */
    static Object myDividends(ApiRequest req) {
        List<JSONObject> months = new ArrayList<>();
        for (JSONObject month : req.store.filter("myDividends", d -> req.userId().equals(d.getString("userId")))) {
            BigDecimal total = BigDecimal.ZERO;
            for (Object item : month.getJSONArray("dividendList")) {
                total = total.add(new BigDecimal(((JSONObject) item).getString("dividendAmount")));
            }
            JSONObject view = new JSONObject(true);
            view.put("month", month.getString("month"));
            view.put("dateTimeDec", month.getString("month").replace("-", "年") + "月");
            view.put("dividendAmountCount", total.setScale(2).toPlainString());
            view.put("dividendList", month.getJSONArray("dividendList"));
            months.add(view);
        }
        months.sort(Comparator.comparing((JSONObject m) -> m.getString("month")).reversed());
        months.forEach(m -> m.remove("month"));
        return months;
    }

    private static List<JSONObject> reachOf(ApiRequest req, String month) {
        return req.store.filter("reachTerminals",
                t -> req.userId().equals(t.getString("userId")) && month.equals(t.getString("month")));
    }

    /** The user's terminals that reached the standard in the body's month (yyyy-MM). */
    static Object reachTerminals(ApiRequest req) {
        String month = req.str("time");
        if (!month.matches("\\d{4}-\\d{2}")) {
            throw new ApiError("请选择达标月份");
        }
        List<JSONObject> terms = new ArrayList<>();
        for (JSONObject term : reachOf(req, month)) {
            JSONObject item = new JSONObject(true);
            item.put("deviceNum", term.getString("deviceNum"));
            item.put("deviceType", term.getString("deviceType"));
            item.put("registerUser", term.getString("registerUser"));
            item.put("reachTime", term.getString("reachTime"));
            terms.add(item);
        }
        terms.sort(Comparator.comparing((JSONObject t) -> t.getString("reachTime")).reversed());
        JSONObject result = new JSONObject(true);
        result.put("reachMonth", month.replace("-", "年") + "月");
        result.put("termList", terms);
        return result;
    }

    /** The activity area, running ones ("01") before ended ones ("02"), each group by its sort. */
    static Object activityAreas(ApiRequest req) {
        List<JSONObject> areas = new ArrayList<>();
        for (JSONObject area : req.store.filter("activityAreas", a -> true)) {
            JSONObject item = new JSONObject(true);
            item.put("title", area.getString("title"));
            item.put("smallPicture", area.getString("smallPicture"));
            item.put("activityStats", area.getString("activityStats"));
            item.put("sort", area.getIntValue("sort"));
            areas.add(item);
        }
        areas.sort(Comparator.comparing((JSONObject a) -> a.getString("activityStats"))
                .thenComparingInt(a -> a.getIntValue("sort")));
        areas.forEach(a -> a.remove("sort"));
        JSONObject result = new JSONObject(true);
        result.put("list", areas);
        return result;
    }
}
