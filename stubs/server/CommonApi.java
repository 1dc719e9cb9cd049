// Stand-in for the app's backend (no such server can be had): the start chain's common data. The
// agreement links, the app version per appType and the home page (banner, trade and bonus figures of the
// signed-in user, the H5 links), from the seed's "agreements", "appVersions", "banners", "homeStats" and
// "homeLinks".
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CommonApi {

    static void register(StubServer server) {
        server.route("agreement/findAgreementList", false, CommonApi::agreements);
        server.route("versionMgr/findAppInfo", false, CommonApi::appInfo);
        server.route("versionMgr/findVersions", true, CommonApi::homeData);
    }

    static Object agreements(ApiRequest req) {
        return req.store.object("agreements");
    }

    /** The newest version published for the body's appType, or no data when there is none. */
    static Object appInfo(ApiRequest req) {
        List<JSONObject> versions = req.store.filter("appVersions", v -> req.str("appType").equals(v.getString("appType")));
        return versions.isEmpty() ? null : versions.get(versions.size() - 1);
    }

    static Object homeData(ApiRequest req) {
        List<JSONObject> banners = req.store.filter("banners", b -> "1".equals(b.getString("status")));
        banners.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
        List<JSONObject> hotActivity = new ArrayList<>();
        for (JSONObject banner : banners) {
            JSONObject pic = new JSONObject(true);
            pic.put("smallGraph", banner.getString("smallGraph"));
            pic.put("bigPicture", banner.getString("bigPicture"));
            hotActivity.add(pic);
        }
        JSONObject stats = req.store.find("homeStats", "userId", req.userId());
        JSONObject tradeData = new JSONObject(true);
        tradeData.put("tradeMonthAmount", stats == null ? "0.00" : stats.getString("tradeMonthAmount"));
        tradeData.put("revenueDayAmount", stats == null ? "0.00" : stats.getString("revenueDayAmount"));
        tradeData.put("posNumber", stats == null ? "0" : stats.getString("posNumber"));
        JSONObject dividend = new JSONObject(true);
        dividend.put("totalDividendAmount", req.store.object("dividendPool").getString("totalDividendAmount"));
        dividend.put("myDividendAmount", stats == null ? "0.00" : stats.getString("myDividendAmount"));

        JSONObject home = new JSONObject(true);
        home.put("hotActivity", hotActivity);
        home.put("tradeData", tradeData);
        home.put("dividendRewardStat", dividend);
        home.putAll(req.store.object("homeLinks"));
        return home;
    }
}
