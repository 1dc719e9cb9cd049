// Stand-in for the app's backend (no such server can be had): the agent's team. The address book of the
// signed-in user's whole team (seed "users" below them by parentId) searched, filtered by real-name state,
// sorted and paged; the agent's own card; team performance by day and month from "teamTrades"; card
// business (办卡) performance by month from "cardApplications". Sort choices in "teamSortTypes", level
// names in "teamLevels". Real-name state follows the app's own gate: status 0, 1 and -1 are not verified.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

public class TeamApi {
    private static final int DAYS_SHOWN = 7;

    static void register(StubServer server) {
        server.route("serviceProvider/getSortType", true, TeamApi::sortTypes);
        server.route("serviceProvider/getServiceProviderInfo", true, TeamApi::selfCard);
        server.route("serviceProvider/findAddressBookList", true, TeamApi::addressBook);
        server.route("agentStats/getMonthPerformanceList", true, req -> performance(req, true));
        server.route("agentStats/getDayPerformanceList", true, req -> performance(req, false));
        server.route("agentStatsOther/getMonthPerformanceList", true, TeamApi::cardPerformance);
    }

    static Object sortTypes(ApiRequest req) {
        JSONObject result = new JSONObject(true);
        result.put("list", req.store.list("teamSortTypes"));
        return result;
    }

    static Object selfCard(ApiRequest req) {
        return member(req.store, req.user);
    }

    /** body: sortType, realNameType ("01" verified, "02" not, "" all), keyword (name or phone), page, pageSize. */
    static Object addressBook(ApiRequest req) {
        String realNameType = req.str("realNameType");
        if (!Arrays.asList("", "01", "02").contains(realNameType)) {
            throw new ApiError("实名状态参数错误");
        }
        Comparator<JSONObject> order = order(req.str("sortType"));
        String keyword = req.str("keyword");
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject user : team(req.store, req.userId())) {
            if (realNameType.equals("01") && !verified(user) || realNameType.equals("02") && verified(user)) {
                continue;
            }
            if (!keyword.isEmpty() && !user.getString("fullName").contains(keyword)
                    && !user.getString("mobile").contains(keyword)) {
                continue;
            }
            members.add(member(req.store, user));
        }
        members.sort(order.thenComparing(m -> m.getString("userId")));
        return DataStore.page(members, req.body);
    }

    private static Comparator<JSONObject> order(String sortType) {
        switch (sortType) {
            case "":
            case "01":
                return Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed();
            case "02":
                return Comparator.comparing((JSONObject m) -> new BigDecimal(m.getString("tradeAmountTotal"))).reversed();
            case "03":
                return Comparator.comparing((JSONObject m) -> Integer.parseInt(m.getString("allyCnt"))).reversed();
            default:
                throw new ApiError("排序方式不存在");
        }
    }

    static boolean verified(JSONObject user) {
        int status = user.getIntValue("status");
        return status != 0 && status != 1 && status != -1;
    }

    /** Everyone below the user, depth first. */
    static List<JSONObject> team(DataStore store, String userId) {
        List<JSONObject> team = new ArrayList<>();
        for (JSONObject child : store.filter("users", u -> userId.equals(u.getString("parentId")))) {
            team.add(child);
            team.addAll(team(store, child.getString("id")));
        }
        return team;
    }

    private static List<String> ids(List<JSONObject> users) {
        List<String> ids = new ArrayList<>();
        users.forEach(u -> ids.add(u.getString("id")));
        return ids;
    }

    /** A user as the app's TeamMember reads it; the trade total is that of the latest month, team included. */
    static JSONObject member(DataStore store, JSONObject user) {
        String id = user.getString("id");
        JSONObject view = UserApi.view(store, user);
        JSONObject member = new JSONObject(true);
        member.put("userId", id);
        member.put("userName", user.getString("fullName"));
        member.put("mobile", user.getString("mobile"));
        member.put("avatar", user.getString("avatar"));
        member.put("userLevelId", user.getString("userLevelId"));
        member.put("userLevel", store.object("teamLevels").getString(user.getString("userLevelId")));
        member.put("childCnt", view.getString("childCnt"));
        member.put("allyCnt", view.getString("allyCnt"));
        member.put("createTime", user.getString("createTime"));
        TreeSet<String> months = periods(store.list("teamTrades"), true);
        List<String> group = ids(team(store, id));
        group.add(id);
        member.put("tradeAmountTotal", months.isEmpty() ? "0.00"
                : sum(store, "teamTrades", t -> group.contains(t.getString("userId"))
                && t.getString("date").startsWith(months.last()), "tradeAmount").toPlainString());
        return member;
    }

    /** The user a performance request asks about: the signed-in user when empty, else someone of the team. */
    private static JSONObject subject(ApiRequest req) {
        String userId = req.str("userId");
        if (userId.isEmpty() || userId.equals(req.userId())) {
            return req.user;
        }
        for (JSONObject user : team(req.store, req.userId())) {
            if (user.getString("id").equals(userId)) {
                return user;
            }
        }
        throw new ApiError("无权查看该用户的业绩");
    }

    private static TreeSet<String> periods(JSONArray records, boolean month) {
        TreeSet<String> periods = new TreeSet<>();
        for (int i = 0; i < records.size(); i++) {
            String date = records.getJSONObject(i).getString("date");
            periods.add(month ? date.substring(0, 7) : date);
        }
        return periods;
    }

    private static BigDecimal sum(DataStore store, String list, Predicate<JSONObject> test, String field) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject record : store.filter(list, test)) {
            total = total.add(new BigDecimal(record.getString(field)));
        }
        return total;
    }

    private static JSONObject figure(String title, Object value, List<JSONObject> child) {
        JSONObject figure = new JSONObject(true);
        figure.put("title", title);
        figure.put("value", String.valueOf(value));
        figure.put("child", child);
        return figure;
    }

    /**
     * One figure of a period: the total of the user and the team, split into the user's own and the
     * team's, the team's split again by direct member (each with their own team).
     */
    private static JSONObject split(DataStore store, String title, JSONObject user, Function<List<String>, Object> total) {
        String id = user.getString("id");
        List<String> all = ids(team(store, id));
        List<JSONObject> byMember = new ArrayList<>();
        for (JSONObject child : store.filter("users", u -> id.equals(u.getString("parentId")))) {
            List<String> group = ids(team(store, child.getString("id")));
            group.add(child.getString("id"));
            JSONObject figure = figure(child.getString("fullName"), total.apply(group), null);
            figure.remove("child");
            byMember.add(figure);
        }
        List<String> everyone = new ArrayList<>(all);
        everyone.add(id);
        return figure(title, total.apply(everyone), Arrays.asList(
                figure("个人", total.apply(List.of(id)), new ArrayList<>()),
                figure("团队", total.apply(all), byMember)));
    }

    /** Team performance, latest period first: months, or the last days that have trades. */
    static Object performance(ApiRequest req, boolean month) {
        JSONObject user = subject(req);
        DataStore store = req.store;
        List<String> periods = new ArrayList<>(periods(store.list("teamTrades"), month).descendingSet());
        if (!month && periods.size() > DAYS_SHOWN) {
            periods = periods.subList(0, DAYS_SHOWN);
        }
        List<List<JSONObject>> groups = new ArrayList<>();
        for (String period : periods) {
            Function<String, Function<List<String>, Object>> total = field -> users -> {
                BigDecimal sum = sum(store, "teamTrades", t -> users.contains(t.getString("userId"))
                        && t.getString("date").startsWith(period), field);
                return field.equals("tradeAmount") ? sum.toPlainString() : sum.intValue();
            };
            groups.add(Arrays.asList(figure(period, "", new ArrayList<>()),
                    split(store, "交易总额", user, total.apply("tradeAmount")),
                    split(store, "新增商户", user, total.apply("merchants")),
                    split(store, "激活终端", user, total.apply("activations"))));
        }
        JSONObject result = new JSONObject(true);
        result.put("list", groups);
        return result;
    }

    /** Card business by month, latest first: applications, approved cards by bank, rewards. */
    static Object cardPerformance(ApiRequest req) {
        JSONObject user = subject(req);
        DataStore store = req.store;
        List<List<JSONObject>> groups = new ArrayList<>();
        for (String month : periods(store.list("cardApplications"), true).descendingSet()) {
            Predicate<JSONObject> inMonth = a -> a.getString("date").startsWith(month);
            Function<List<String>, Object> applied = users -> store.filter("cardApplications",
                    a -> inMonth.test(a) && users.contains(a.getString("userId"))).size();
            Function<List<String>, Object> reward = users -> sum(store, "cardApplications",
                    a -> inMonth.test(a) && users.contains(a.getString("userId")), "reward").toPlainString();
            List<String> everyone = ids(team(store, user.getString("id")));
            everyone.add(user.getString("id"));
            List<JSONObject> byBank = new ArrayList<>();
            int approved = 0;
            for (String bank : new TreeSet<>(store.filter("cardApplications", a -> true).stream()
                    .map(a -> a.getString("bank")).toList())) {
                int count = store.filter("cardApplications", a -> inMonth.test(a) && "02".equals(a.getString("status"))
                        && bank.equals(a.getString("bank")) && everyone.contains(a.getString("userId"))).size();
                if (count > 0) {
                    byBank.add(figure(bank, count, new ArrayList<>()));
                    approved += count;
                }
            }
            groups.add(Arrays.asList(figure(month, "", new ArrayList<>()),
                    split(store, "申请笔数", user, applied),
                    figure("核卡笔数", approved, byBank),
                    split(store, "办卡奖励", user, reward)));
        }
        JSONObject result = new JSONObject(true);
        result.put("list", groups);
        return result;
    }
}
