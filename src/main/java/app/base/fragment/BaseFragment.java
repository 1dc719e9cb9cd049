/*
 * Base fragment that stores the host activity on attach. On create it registers a broadcast
 * receiver for the actions from getActions(), and on destroy it unregisters it; each broadcast is
 * forwarded to the overridable onReceive. rootView is not set here; findView and setTitle look
 * inside it and return null or do nothing while it is null. It also wraps toasts, debug logging,
 * starting an activity by class, and clearing the stored user.
 */
package app.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import java.util.List;

import app.AppSession;
import app.utils.common.tool.ToastUtils;

/**
 * Base of the app's fragments: the inflated rootView, the host activity, toasts, starting screens,
 * and a receiver for the broadcast actions a fragment lists in getActions().
 */
public abstract class BaseFragment extends Fragment {

    public View rootView;
    public FragmentActivity activity;
    private BroadcastReceiver receiver;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity already works in onAttach, so activity is set before onCreate and any
        // view setup in subclasses.
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActions() is read only here, once per onCreate, so a subclass's list must not depend
        // on views or on fields assigned later.
        receiver = MyBaseActivity.registerActions(requireContext(), getActions(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Forwards to the fragment's own method, so a subclass overrides onReceive rather
                // than building its own receiver.
                BaseFragment.this.onReceive(c, intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is null when registerActions returned nothing; it is cleared after
        // unregistering so this object never unregisters the same receiver twice.
        if (receiver != null) {
            // The fragment is still attached during onDestroy, because onDetach runs afterwards,
            // so requireContext works here.
            requireContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Broadcast actions this fragment listens to while it exists; null for none.
     */
    public List<String> getActions() {
        return null;
    }

    public void onReceive(Context context, Intent intent) {
    }

    public void setTitle(String title) {
        TextView titleView = findView(R.id.ab_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked: choosing the wrong T surfaces as a ClassCastException where the
        // caller uses the result, not here.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(requireActivity(), cls));
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Forgets the signed-in user kept for this app.
     */
    public void clearUserData() {
        // Only the user is cleared; the saved token is left as it is.
        AppSession.getInstance().setUser(null);
    }

    public void printLog(String msg) {
        // The log tag is the runtime subclass's simple name, for example LevelFragment.
        Log.d(getClass().getSimpleName(), msg);
    }
}
