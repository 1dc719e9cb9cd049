/*
 * Supplies the active-merchant page of customer maintenance. Pages are fetched through getHysh
 * with code FCODE. Phone calls go through CompanyMaintain2PhonePermission, which also receives
 * this fragment's permission results.
 */
package com.sytalix.hdpro.tabfirst.companymaintain;

import androidx.annotation.NonNull;

import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabfirst.model.Customer;

import java.util.List;

import app.company.permission.CompanyMaintain2PhonePermission;
import io.reactivex.Observable;

/**
 * 客户维护：活跃商户
 */
public class CompanyMaintain2Fragment extends CompanyMaintainFragment {
    public static final String FCODE = "hysh";

    @Override
    protected Observable<List<Customer>> load(int page) {
        return RequestClient.getInstance().getHysh(FCODE, page);
    }

    @Override
    protected void callPhone(String phone) {
        CompanyMaintain2PhonePermission.callPhone(this, phone);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded after the base handling, so the helper that started the
        // permission request gets the outcome for its request code.
        CompanyMaintain2PhonePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
