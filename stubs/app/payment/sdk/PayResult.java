// Stand-in for the Lakala pay SDK's app.payment.sdk.PayResult (a vendor AAR no registry serves): the
// outcome code of a payment (2000 handed over, 4001-4301 failed, 4004 cancelled).
package app.payment.sdk;

public class PayResult {

    private final int code;

    public PayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
