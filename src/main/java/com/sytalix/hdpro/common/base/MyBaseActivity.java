/*
 * Shared activity plumbing: onCreate registers one receiver for the actions that getActions
 * returns, and onDestroy unregisters it. onContentChanged hooks the back button once a layout is
 * set, and setTitle copies the title into the title bar. Subclasses override getActions and
 * onReceive rather than building their own receiver, and override onBackClick to change the back
 * action.
 */
package com.sytalix.hdpro.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sytalix.hdpro.R;

import java.util.List;

import app.utils.common.tool.ToastUtils;

/**
 * Base of the app's screens: title bar (ab_back / ab_title), toasts, starting screens, and a
 * receiver for the broadcast actions a screen lists in getActions().
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    /**
     * Public handle on this activity for anonymous classes and callers that need a Context or an
     * activity.
     */
    public AppCompatActivity context = this;
    /**
     * Written only by setJumpFlag in this class; subclasses read it.
     */
    protected int jumpFlag;
    /**
     * Non-null only while a receiver is registered, so onDestroy unregisters at most once.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside the subclass's call to super.onCreate, so getActions is called before
        // the rest of the subclass's onCreate body and must not depend on fields set there.
        registerActions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when getActions gave no actions; unregisterReceiver throws IllegalArgumentException
        // for a receiver that was never registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged fires after setContentView, so the view exists now; layouts without
        // ab_back are skipped.
        View back = findViewById(R.id.ab_back);
        if (back != null) {
            back.setOnClickListener(this::onBackClick);
        }
    }

    private void registerActions() {
        // The anonymous receiver only forwards to the overridable onReceive, so subclasses get
        // broadcasts by overriding a method.
        receiver = registerActions(this, getActions(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                MyBaseActivity.this.onReceive(c, intent);
            }
        });
    }

    /** Registers the receiver for the actions, unexported; returns it, or null when there are none. */
    public static BroadcastReceiver registerActions(Context context, List<String> actions, BroadcastReceiver receiver) {
        // Null and empty lists are treated the same: nothing is registered and the caller gets
        // null.
        if (actions == null || actions.isEmpty()) {
            return null;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        // ContextCompat handles the not-exported flag on every API level, and other apps cannot
        // deliver these actions to this receiver.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return receiver;
    }

    /**
     * Broadcast actions this screen listens to while it exists; null for none.
     */
    public List<String> getActions() {
        return null;
    }

    public void onReceive(Context context, Intent intent) {
    }

    public void initData() {
    }

    public void onBackClick(View v) {
        finish();
    }

    public void setTitleText(String title) {
        TextView titleView = findViewById(R.id.ab_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** The title bar shows the activity's title. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setTitleText(String.valueOf(title));
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToLogin() {
        goToLogin(this);
    }

    /**
     * Opens the sign-in screen on a fresh task, closing every other screen.
     */
    public static void goToLogin(Context context) {
        Intent intent = new Intent();
        // The screen is named by class-name string, so that name must stay in step with the login
        // activity's real class.
        intent.setClassName(context, "com.sytalix.hdpro.tabfour.login.LoginActivity");
        // NEW_TASK lets this start from a non-activity Context; CLEAR_TASK empties that task, so
        // Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public String getInputText(TextView view) {
        // Trimming makes whitespace-only input count as empty in isTextEmpty.
        return view.getText().toString().trim();
    }

    public boolean isTextEmpty(TextView view) {
        return TextUtils.isEmpty(getInputText(view));
    }

    public boolean isEmptyText(String text) {
        // Applies the same rule to plain strings; null counts as empty.
        return text == null || text.trim().isEmpty();
    }

    public void setJumpFlag(int flag) {
        this.jumpFlag = flag;
    }
}
