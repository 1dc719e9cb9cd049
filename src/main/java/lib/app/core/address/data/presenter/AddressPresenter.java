/*
 * Fetches one page of the user's delivery addresses and passes the list to a callback supplied by
 * the caller.
 */
package lib.app.core.address.data.presenter;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfour.address.model.Address;

import java.util.List;

/**
 * Loads the user's delivery addresses.
 */
public class AddressPresenter {

    public interface AddressListCallback {
        void onLoaded(List<Address> list);
    }

    private final Context context;

    public AddressPresenter(Context context) {
        this.context = context;
    }

    public void loadAddressList(int page, int pageSize, final AddressListCallback callback) {
        // Page and size are sent as decimal strings; for example, page 1 and size 20 become "1"
        // and "20".
        RequestClient.getInstance().getAddrList(new BodyPagination(String.valueOf(page), String.valueOf(pageSize)))
                .subscribe(new ProgressSubscriber<CommonListBean<Address>>(context, false) {
                    @Override
                    public void onNext(CommonListBean<Address> bean) {
                        // A null bean reaches the callback as a null list. The callback is used
                        // only here, so a failed request never calls it.
                        callback.onLoaded(bean == null ? null : bean.getList());
                    }
                });
    }
}
