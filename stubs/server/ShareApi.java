// Stand-in for the app's backend (no such server can be had): the share tab's promotion material from the
// seed's "spreadTypes" and "spreadMessages" (share counts kept for the run), and the invitation posters of
// "shareInvitations", whose QR path carries the signed-in user's register code, and that link for the QR card.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ShareApi {

    static void register(StubServer server) {
        server.route("messageSpread/findTypeList", true, ShareApi::typeList);
        server.route("messageSpread/findMessageSpreadList", true, ShareApi::spreadList);
        server.route("messageSpread/modifyShareCount", true, ShareApi::modifyShareCount);
        server.route("share/shareInvitation", true, ShareApi::shareInvitation);
        server.route("share/findShareInvitationLink", true, ShareApi::invitationLink);
    }

    /** The material types in their sort order, as {id, value}. */
    static Object typeList(ApiRequest req) {
        List<JSONObject> types = new ArrayList<>(req.store.filter("spreadTypes", t -> true));
        types.sort(Comparator.comparingInt(t -> t.getIntValue("sort")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject type : types) {
            JSONObject view = new JSONObject(true);
            view.put("id", type.getString("id"));
            view.put("value", type.getString("value"));
            list.add(view);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        return result;
    }

    /** One page of the type's material whose text holds the condition, newest first, with the user's share link. */
    static Object spreadList(ApiRequest req) {
        String typeId = req.str("typeId");
        String condition = req.str("condition");
        if (typeId.isEmpty()) {
            throw new ApiError("素材类型不能为空");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : req.store.filter("spreadMessages", m -> typeId.equals(m.getString("typeId"))
                && (condition.isEmpty() || m.getString("content").contains(condition)))) {
            JSONObject view = new JSONObject(true);
            view.putAll(m);
            view.put("shareLink", inviteLink(req));
            list.add(view);
        }
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("effectTime")).reversed());
        return DataStore.page(list, req.body);
    }

    static Object modifyShareCount(ApiRequest req) {
        String spreadId = req.str("spreadId");
        if (spreadId.isEmpty()) {
            throw new ApiError("素材id不能为空");
        }
        JSONObject m = req.store.find("spreadMessages", "spreadId", spreadId);
        if (m == null) {
            throw new ApiError("推广素材不存在");
        }
        m.put("shareNum", String.valueOf(m.getIntValue("shareNum") + 1));
        return null;
    }

    /** The invitation posters, each QR path ending in the user's register code. */
    static Object shareInvitation(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject poster : req.store.filter("shareInvitations", p -> true)) {
            JSONObject view = new JSONObject(true);
            view.putAll(poster);
            view.put("path", inviteLink(req));
            list.add(view);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        return result;
    }

    /** The user's own invitation link for the QR card, with the seed's "shareInvitationLink" title and text. */
    static Object invitationLink(ApiRequest req) {
        JSONObject card = req.store.object("shareInvitationLink");
        JSONObject result = new JSONObject(true);
        result.put("link", inviteLink(req));
        result.put("title", card.getString("title"));
        result.put("desc", card.getString("desc"));
        return result;
    }

    private static String inviteLink(ApiRequest req) {
        return req.store.baseUrl + "pages/regist.html?registerCode=" + req.user.getString("registerCode");
    }
}
