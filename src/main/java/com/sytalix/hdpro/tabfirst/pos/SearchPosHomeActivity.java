/*
 * Looks up payment totals for a POS device or a merchant across two tabs, MPOS and 大POS, and each
 * tab is backed by a SearchPosFragment that shows the result. The selected tab, held in
 * currentTab, decides the input hint, whether the scan button is shown, which request search
 * sends, and which fragment is cleared on a tab change. Input comes from typing with the
 * keyboard's search action, or from the camera scanner, whose result returns through
 * onActivityResult under request code 1000 and is searched immediately. Camera access goes through
 * PermissionsDispatcher callbacks for rationale, grant and never-ask-again.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.main.view.MyZxingCodeActivity;
import com.sytalix.hdpro.tabfirst.model.body.BodyPossSunJe;
import com.libray.basetools.activity.BaseActivity;

import app.shared.core.ui.pager.adapter.TabPagerAdapter;
import app.pos.permission.CameraPermissionHelper;
import app.utils.common.tool.ToastUtils;
import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SearchPosHomeActivity extends MyBaseActivity {
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.ivBarCode)
    public ImageView ivBarCode;

    @BindView(R.id.ivClear)
    public ImageView ivClear;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * The two page fragments in tab order. clearSearch and search cast index 0 and index 1 to
     * SearchPosFragment, so this order must match the tab titles.
     */
    private List<Fragment> fragments;

    private TabPagerAdapter pagerAdapter;

    /**
     * Index of the selected tab, updated in onTabSelected: 0 is the MPOS tab with serial-number
     * search and scanning, and 1 is the merchant-number tab.
     */
    private int currentTab = 0;


    /**
     * 更新说明
     */
    private void updateHint(int index) {
        // Any index other than 0 gets the merchant-number hint and hides the scan button, so the
        // scan button is shown only on the first tab.
        if (index == 0) {
            etSearch.setHint("请输入要查询的机具序列号");
            ivBarCode.setVisibility(View.VISIBLE);
        } else {
            etSearch.setHint("请输入要查询的商户编号");
            ivBarCode.setVisibility(View.GONE);
        }
    }

    private void init() {
        fragments = new ArrayList<>();

        // Each page receives its tab index as the "type" argument through newPageFragment.
        fragments.add(newPageFragment(0));
        fragments.add(newPageFragment(1));

        List<String> list = Arrays.asList("MPOS", "大POS");
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, list);
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter titles before the listener below is
        // added, so the first tab's hint comes from the direct updateHint(0) call.
        mTabLayout.setupWithViewPager(viewpager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();

                // currentTab still holds the previous tab at this point, so the search box and the
                // summary of the tab being left are cleared before currentTab changes; reselecting
                // the same tab clears nothing.
                if (currentTab != pos) {
                    clearSearch(currentTab);
                }

                currentTab = pos;

                updateHint(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        updateHint(0);

        // The box starts empty, so the clear button starts hidden; from then on the TextWatcher
        // keeps it in step with the text.
        ivClear.setVisibility(View.GONE);

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch(currentTab);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other editor actions are returned as
                // unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索要做的操作
                    search(true);
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText calls in clearSearch and
                // onActivityResult, so the clear button is shown exactly when the box is
                // non-empty.
                if (s != null && !s.toString().isEmpty()) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void clearSearch(int type) {
        // setText("") also fires the TextWatcher, which hides ivClear as well. type must be 0 or
        // 1, because it indexes fragments.
        etSearch.setText("");

        ivClear.setVisibility(View.GONE);

        SearchPosFragment fragment = (SearchPosFragment) fragments.get(type);
        fragment.hideSummary();
    }

    /**
     * Static factory that stores the tab index under "type" in the fragment's arguments, which the
     * framework keeps when it recreates the fragment.
     */
    public static SearchPosFragment newPageFragment(int type) {
        SearchPosFragment fragment = new SearchPosFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pos_home);
        // Binding must come before init, which reads every bound view.
        ButterKnife.bind(this);

        init();
    }

    @OnClick(R.id.ivBarCode)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBarCode:
                // Starts the camera permission flow; openScanner is the @NeedsPermission method
                // that opens the scanner.
                CameraPermissionHelper.requestCameraPermission(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 1000 is the request code that openScanner passes to startActivityForResult.
            case 1000:
                if (resultCode == Activity.RESULT_OK) {
                    String code = data.getStringExtra("code");

                    if (code != null && code.length() > 0) {
                        // A scan longer than 15 characters drops its first four characters and its
                        // last one: a 20-character code keeps indexes 4 through 18, which is 15
                        // characters. Codes of up to 15 characters are used unchanged.
                        if (code.length() > 15) {
                            etSearch.setText(code.substring(4, code.length() - 1));
                        } else {
                            etSearch.setText(code);
                        }
                        ivClear.setVisibility(View.VISIBLE);

                        // The scanned code is searched immediately, with the progress flag set.
                        search(true);
                    }
                }
                break;
        }
    }

    /**
     * Called by PermissionsDispatcher when CAMERA was denied with never ask again. The system
     * prompt can no longer be shown, so the positive button opens the app's settings screen
     * instead.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onCameraDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SearchPosHomeActivity.this);
        builder.setTitle("获取相机权限");
        builder.setMessage("我们需要获取相机相关权限，用于扫描机器序列码；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseActivity.openAppSettings(SearchPosHomeActivity.this);
            }
        });
        builder.show();
    }

    /**
     * PermissionsDispatcher's generated helper runs this only after CAMERA has been granted; the
     * result comes back to onActivityResult under request code 1000.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void openScanner() {
        Intent intent = new Intent(context, MyZxingCodeActivity.class);
        startActivityForResult(intent, 1000);
    }

    public void search(boolean m) {
        // Checks the raw text before it is trimmed; an empty box shows the tab's hint as a toast
        // and sends nothing.
        if (etSearch.getText().length() == 0) {
            if (currentTab == 0) {
                ToastUtils.show("请输入要查询的机具序列号");
            } else {
                ToastUtils.show("请输入要查询的商户编号");
            }
            return;
        }

        String ps = etSearch.getText().toString().trim();

        // Tab 0 sends "mpos" to the MPOS sum request and tab 1 sends "bpos" to the BPOS one. Each
        // response goes to the fragment fixed for its branch, not to whichever tab is selected
        // when it arrives.
        if (currentTab == 0) {
            BodyPossSunJe body = new BodyPossSunJe("mpos", ps);
            RequestClient.getInstance().getMposSumJe(body)
                    .subscribe(new ProgressSubscriber<Object>(context, m) {
                        @Override
                        public void onNext(Object result) {
                            SearchPosFragment fragment = (SearchPosFragment) fragments.get(0);
                            try {
                                // The response text is parsed as a JSON object; a parse failure is
                                // only logged, and the summary keeps its previous content.
                                fragment.showSummary(new JSONObject(result.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            BodyPossSunJe body = new BodyPossSunJe("bpos", ps);
            RequestClient.getInstance().getBposSumJe(body)
                    .subscribe(new ProgressSubscriber<Object>(context, m) {
                        @Override
                        public void onNext(Object result) {
                            SearchPosFragment fragment = (SearchPosFragment) fragments.get(1);
                            try {
                                fragment.showSummary(new JSONObject(result.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void showCameraRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.camera_permission_for_bar_scan))
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }
}
