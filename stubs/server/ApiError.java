// Stand-in for the app's backend (no such server can be had): a failed call, answered as the error
// envelope {code, msg} that the app turns into ApiException (type = code).
package server;

public class ApiError extends RuntimeException {
    public static final String FAIL = "500";
    public static final String NO_SESSION = "401";

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiError(String msg) {
        this(FAIL, msg);
    }
}
