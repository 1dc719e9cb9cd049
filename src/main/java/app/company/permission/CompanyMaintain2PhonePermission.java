/*
 * Does the same CALL_PHONE gating for CompanyMaintain2Fragment, with its own static pending action
 * and request code 9. callPhone either dials at once or stores a CallPhoneAction2 and then shows
 * the rationale or requests the permission. onRequestPermissionsResult must receive the fragment's
 * results to run or drop that action. Because the code differs from the first maintain screen's 8,
 * results reach only the matching helper when both handle the same callback.
 */
package app.company.permission;

import com.sytalix.hdpro.tabfirst.companymaintain.CompanyMaintain2Fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class CompanyMaintain2PhonePermission {
    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};
    private static final int REQUEST_CODE_CALL_PHONE = 9;
    /**
     * Shared by every call in the process; a new callPhone before the result overwrites the number
     * waiting to be dialed.
     */
    private static permissions.dispatcher.GrantableRequest pendingCallback;

    private CompanyMaintain2PhonePermission() { }

    public static String[] getPermissions() {
        return CALL_PHONE_PERMISSIONS;
    }

    public static void onRequestPermissionsResult(CompanyMaintain2Fragment activity, int requestCode,
        int[] grantResults) {
        // Any request code other than 9 leaves the pending action untouched.
        if (requestCode == REQUEST_CODE_CALL_PHONE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingCallback != null) {
                    pendingCallback.grant();
                }
            }
            else {
                // A denial with no rationale to show is reported as never-ask-again; a denial with
                // a rationale available does nothing further.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                    activity.onCallPhoneNeverAskAgain();
                }
            }
            // Reset on both outcomes so each pending dial runs at most once.
            pendingCallback = null;
        }
    }

    public static void callPhone(CompanyMaintain2Fragment activity, String phone) {
        if (PermissionUtils.hasSelfPermissions(activity.getActivity(), CALL_PHONE_PERMISSIONS)) {
            activity.dialPhone(phone);
        }
        else {
            pendingCallback = new CallPhoneAction2(activity, phone);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                // The dialog gets the pending action; confirming it calls proceed, which
                // re-requests with the same code.
                activity.showCallPhoneRationale(pendingCallback);
            }
            else {
                activity.requestPermissions(CALL_PHONE_PERMISSIONS, REQUEST_CODE_CALL_PHONE);
            }
        }
    }

    /**
     * Holds the number to dial and a weak reference to the fragment; if the fragment has been
     * collected, grant and proceed return without effect.
     */
    public static final class CallPhoneAction2 implements permissions.dispatcher.GrantableRequest {
        private final WeakReference<CompanyMaintain2Fragment> fragmentRef;

        private final String phone;

        private CallPhoneAction2(CompanyMaintain2Fragment fragment, String phone) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.phone = phone;
        }

        @Override
        public void grant() {
            CompanyMaintain2Fragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.dialPhone(phone);
        }

        @Override
        public void proceed() {
            CompanyMaintain2Fragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Same request code as callPhone, so the result comes back through this helper's
            // onRequestPermissionsResult.
            fragment.requestPermissions(CompanyMaintain2PhonePermission.getPermissions(), REQUEST_CODE_CALL_PHONE);
        }

        @Override
        public void cancel() {
        }
    }

}
