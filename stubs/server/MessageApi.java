// Stand-in for the app's backend (no such server can be had): the signed-in user's messages, from the
// seed's "messages" (status "0" unread, "1" read; important ones pop up once on the main screen) and
// "messageTypes"; team messages sent by an agent wait in "teamMessages" for review.
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MessageApi {

    static void register(StubServer server) {
        server.route("message/findUnreadCount", true, MessageApi::unreadCount);
        server.route("message/findImportantMessage", true, MessageApi::importantMessage);
        server.route("message/findMessageTypeList", true, MessageApi::typeList);
        server.route("message/findMessageList", true, MessageApi::messageList);
        server.route("message/findMessageDetail", true, MessageApi::detail);
        server.route("message/removeMessage", true, MessageApi::remove);
        server.route("message/removeAllMessage", true, MessageApi::removeAll);
        server.route("message/saveTeamMessage", true, MessageApi::saveTeamMessage);
    }

    static List<JSONObject> messagesOf(ApiRequest req) {
        return req.store.filter("messages", m -> req.userId().equals(m.getString("userId")));
    }

    static Object unreadCount(ApiRequest req) {
        JSONObject count = new JSONObject(true);
        count.put("count", messagesOf(req).stream().filter(m -> "0".equals(m.getString("status"))).count());
        return count;
    }

    /** The first unread important message, marked read as it is handed out; no data when none is left. */
    static Object importantMessage(ApiRequest req) {
        for (JSONObject message : messagesOf(req)) {
            if (message.getBooleanValue("important") && "0".equals(message.getString("status"))) {
                message.put("status", "1");
                JSONObject notice = new JSONObject(true);
                notice.put("title", message.getString("title"));
                notice.put("content", message.getString("content"));
                return notice;
            }
        }
        return null;
    }

    /** The types with the user's unread count of each, in their sort order. */
    static Object typeList(ApiRequest req) {
        List<JSONObject> types = new ArrayList<>();
        for (JSONObject type : req.store.filter("messageTypes", t -> true)) {
            JSONObject view = new JSONObject(true);
            view.putAll(type);
            view.put("unreadNum", messagesOf(req).stream().filter(m -> type.getString("type").equals(m.getString("type"))
                    && "0".equals(m.getString("status"))).count());
            types.add(view);
        }
        types.sort(Comparator.comparingInt(t -> t.getIntValue("sort")));
        JSONObject result = new JSONObject(true);
        result.put("list", types);
        return result;
    }

    /** One page of the user's messages of the body's type (0: all), newest first. */
    static Object messageList(ApiRequest req) {
        String type = req.str("type");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messagesOf(req)) {
            if (type.isEmpty() || "0".equals(type) || type.equals(m.getString("type"))) {
                JSONObject view = new JSONObject(true);
                view.putAll(m);
                view.put("createTimeFormat", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(m.getLongValue("createTime"))));
                list.add(view);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("createTime")).reversed());
        return DataStore.page(list, req.body);
    }

    private static JSONObject ownMessage(ApiRequest req) {
        String id = req.str("id");
        if (id.isEmpty()) {
            throw new ApiError("消息id不能为空");
        }
        for (JSONObject m : messagesOf(req)) {
            if (id.equals(m.getString("id"))) {
                return m;
            }
        }
        throw new ApiError("消息不存在或已删除");
    }

    /** The message, marked read. */
    static Object detail(ApiRequest req) {
        JSONObject message = ownMessage(req);
        message.put("status", "1");
        return message;
    }

    static Object remove(ApiRequest req) {
        req.store.list("messages").remove(ownMessage(req));
        return null;
    }

    static Object removeAll(ApiRequest req) {
        req.store.list("messages").removeAll(messagesOf(req));
        return null;
    }

    static Object saveTeamMessage(ApiRequest req) {
        if (req.str("title").isEmpty() || req.str("content").isEmpty()) {
            throw new ApiError("标题和正文不能为空");
        }
        JSONObject message = new JSONObject(true);
        message.put("id", req.store.nextId("teamMessages"));
        message.put("userId", req.userId());
        message.put("title", req.str("title"));
        message.put("content", req.str("content"));
        message.put("status", "0");
        req.store.list("teamMessages").add(message);
        return null;
    }
}
