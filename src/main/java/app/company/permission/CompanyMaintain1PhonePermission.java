/*
 * Gates dialing a phone number from a CompanyMaintain1Fragment behind the CALL_PHONE runtime
 * permission. callPhone dials at once when the permission is held. Otherwise it stores a pending
 * action in a static field and then either passes that action to the fragment's rationale dialog
 * or requests the permission with code 8. The fragment must forward its permission results to
 * onRequestPermissionsResult. That method runs the pending action on a grant, reports a permanent
 * denial, and clears the pending action either way.
 */
package app.company.permission;

import com.sytalix.hdpro.tabfirst.companymaintain.CompanyMaintain1Fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class CompanyMaintain1PhonePermission {
    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};
    private static final int REQUEST_CODE_CALL_PHONE = 8;
    /**
     * Only one pending dial exists at a time: a second callPhone before a result arrives replaces
     * the first number, and the next result acts on the newer one.
     */
    private static permissions.dispatcher.GrantableRequest pendingCallback;

    private CompanyMaintain1PhonePermission() { }

    public static String[] getPermissions() {
        return CALL_PHONE_PERMISSIONS;
    }

    /**
     * Results carrying any other request code are ignored, so fragments can route all their
     * permission results here.
     */
    public static void onRequestPermissionsResult(CompanyMaintain1Fragment activity, int requestCode,
        int[] grantResults) {
        if (requestCode == REQUEST_CODE_CALL_PHONE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingCallback != null) {
                    pendingCallback.grant();
                }
            }
            else {
                // After a denial, a false rationale check is taken to mean the user chose not to
                // be asked again, so the fragment is told instead of retrying silently.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                    activity.onCallPhoneNeverAskAgain();
                }
            }
            // Cleared after both grant and denial so a later result cannot dial a stale number.
            pendingCallback = null;
        }
    }

    public static void callPhone(CompanyMaintain1Fragment activity, String phone) {
        // Permission is checked against the hosting activity, while rationale and request calls
        // below go through the fragment itself.
        if (PermissionUtils.hasSelfPermissions(activity.getActivity(), CALL_PHONE_PERMISSIONS)) {
            activity.dialPhone(phone);
        }
        else {
            pendingCallback = new CallPhoneAction1(activity, phone);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                // The rationale dialog receives the pending action, so the user confirming it
                // re-issues the request through proceed().
                activity.showCallPhoneRationale(pendingCallback);
            }
            else {
                activity.requestPermissions(CALL_PHONE_PERMISSIONS, REQUEST_CODE_CALL_PHONE);
            }
        }
    }

    /**
     * Deferred dial handed to the rationale dialog and held in pendingCallback. The fragment is
     * held weakly so the static field does not keep a destroyed fragment alive; grant and proceed
     * quietly do nothing once it is gone.
     */
    public static final class CallPhoneAction1 implements permissions.dispatcher.GrantableRequest {
        private final WeakReference<CompanyMaintain1Fragment> fragmentRef;

        private final String phone;

        private CallPhoneAction1(CompanyMaintain1Fragment fragment, String phone) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.phone = phone;
        }

        @Override
        public void grant() {
            CompanyMaintain1Fragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.dialPhone(phone);
        }

        @Override
        public void proceed() {
            CompanyMaintain1Fragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Reuses code 8 so the resulting callback passes the check in
            // onRequestPermissionsResult and reaches grant.
            fragment.requestPermissions(CompanyMaintain1PhonePermission.getPermissions(), REQUEST_CODE_CALL_PHONE);
        }

        @Override
        public void cancel() {
        }
    }

}
