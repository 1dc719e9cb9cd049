/*
 * Adds nothing to BaseApiService; it only forwards the context to its constructor.
 */
package app.company.view;

import android.content.Context;

import app.base.fragment.BaseApiService;

public class CompanyBaseView extends BaseApiService {
    public CompanyBaseView(Context context) {
        super(context);
    }
}
