/*
 * Fetches the account's fee-rate list through the inherited apiService and hands the parsed list
 * to an optional callback.
 */
package app.fee.rate;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.callback.IBaseCallback2;
import com.sytalix.hdpro.tabfirst.model.FeeRate;

import app.base.fragment.BaseApiService;

import java.util.List;

public class FeeRateApi extends BaseApiService {

    public FeeRateApi(Context context) {
        super(context);
    }

    /**
     * On success the listener gets the List<FeeRate> as is. A null listener just drops the result,
     * and nothing here calls the listener on failure.
     */
    public void loadAccountRates(final IBaseCallback2 listener) {
        apiService.getAccountRateList().subscribe(new ProgressSubscriber<List<FeeRate>>(context) {
            @Override
            public void onNext(List<FeeRate> o) {
                if (listener != null) {
                    listener.onSucceed(o);
                }
            }
        });
    }
}
