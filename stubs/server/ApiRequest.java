// Stand-in for the app's backend (no such server can be had): one API call as a handler sees it, the
// JSON body, the token header and the signed-in user it names.
package server;

import com.alibaba.fastjson.JSONObject;

public class ApiRequest {
    public final String path;
    public final JSONObject body;
    public final String token;
    public final JSONObject user;
    public final DataStore store;

    ApiRequest(String path, JSONObject body, String token, JSONObject user, DataStore store) {
        this.path = path;
        this.body = body;
        this.token = token;
        this.user = user;
        this.store = store;
    }

    /** A body field as trimmed text, "" when absent. */
    public String str(String key) {
        String value = body.getString(key);
        return value == null ? "" : value.trim();
    }

    public String userId() {
        return user == null ? null : user.getString("id");
    }
}
