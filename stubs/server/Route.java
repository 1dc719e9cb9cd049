// Stand-in for the app's backend (no such server can be had): one API path's handler. It returns the
// envelope's data (null for none) or throws ApiError.
package server;

public interface Route {
    Object handle(ApiRequest req);
}
