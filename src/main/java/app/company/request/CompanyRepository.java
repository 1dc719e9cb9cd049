/*
 * Sends three company requests through the inherited apiService and the context held by
 * BaseApiService. Each call subscribes a ProgressSubscriber and reports success to an optional
 * listener from onNext only. Failures never reach the listener.
 */
package app.company.request;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.callback.IBaseCallback;
import com.sytalix.hdpro.common.api.callback.IBaseCallback2;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodyBigPosList;
import com.sytalix.hdpro.tabfirst.model.body.BodyUpdateCompany;

import app.base.fragment.BaseApiService;

public class CompanyRepository extends BaseApiService {
    public CompanyRepository(Context context) {
        super(context);
    }

    public void loadBigPosList(String serial, String cityNo, boolean refresh, IBaseCallback2<Object> listener){
        // Only serial and cityNo vary; the other four arguments are the same constants on every
        // call, whatever refresh is.
        BodyBigPosList body = new BodyBigPosList(serial,"","",cityNo,"1","100");
        apiService.getBigPosList(body)
                .subscribe(new ProgressSubscriber<Object>(context, refresh) {
                    @Override
                    public void onNext(Object o) {
                        // The raw response object is passed on untyped; the caller must cast or
                        // parse it.
                        if (listener != null) listener.onSucceed(o);
                    }
                });
    }

    public void addCompany(BodyAddCompany body, IBaseCallback listener){
        apiService.posReg(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {
                        // Success carries no data; the response body is dropped.
                        if (listener != null) listener.onSucceed();
                    }
                });
    }

    public void updateCompany(BodyUpdateCompany body, IBaseCallback listener){
        apiService.updaatePosReg(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) listener.onSucceed();
                    }
                });
    }

}
