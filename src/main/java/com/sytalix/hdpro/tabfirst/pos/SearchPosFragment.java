/*
 * Displays a text summary of payment totals taken from a JSON object, one "label:value" line for
 * each known key, beneath a subtitle. SearchPosHomeActivity calls showSummary with each search
 * response and hideSummary when a search is cleared; this fragment makes no requests of its own.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;

import app.base.fragment.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPosFragment extends BaseFragment {

    @BindView(R.id.llSubTitle)
    public View llSubTitle;

    @BindView(R.id.tvData)
    public TextView tvData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_pos, null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    public void hideSummary() {
        // INVISIBLE keeps the space the views occupy, so the layout does not shift when a cleared
        // search is followed by a new result.
        llSubTitle.setVisibility(View.INVISIBLE);
        tvData.setVisibility(View.INVISIBLE);
    }

    /**
     * The text is cleared first so that nothing from an earlier result remains. A null or empty
     * object hides both views with GONE, which removes their space. Otherwise up to eight lines
     * are added in the fixed order below, each only when its key is present; for
     * {"creditTotal":"5.00"} the text becomes the creditTotal label, a colon, 5.00 and a trailing
     * newline.
     */
    public void showSummary(JSONObject jo) {
        tvData.setText("");

        if (jo != null && jo.length() > 0) {
            llSubTitle.setVisibility(View.VISIBLE);
            tvData.setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            try {
                if (jo.has("fastPayTotal")) {
                    sb.append(String.format("%s:%s", "快捷支付合计", jo.getString("fastPayTotal")));
                    sb.append("\n");
                }

                if (jo.has("cloudPayTotal")) {
                    sb.append(String.format("%s:%s", "云闪付合计", jo.getString("cloudPayTotal")));
                    sb.append("\n");
                }

                if (jo.has("generalPayTotal")) {
                    sb.append(String.format("%s:%s", "普通结算合计", jo.getString("generalPayTotal")));
                    sb.append("\n");
                }

                if (jo.has("flashPayTotal")) {
                    sb.append(String.format("%s:%s", "闪付合计", jo.getString("flashPayTotal")));
                    sb.append("\n");
                }

                if (jo.has("unionPayDebitTotal")) {
                    sb.append(String.format("%s:%s", "银联二维码借记卡交易额", jo.getString("unionPayDebitTotal")));
                    sb.append("\n");
                }

                if (jo.has("creditTotal")) {
                    sb.append(String.format("%s:%s", "贷记卡交易额", jo.getString("creditTotal")));
                    sb.append("\n");
                }

                if (jo.has("unionPayCreditTotal")) {
                    sb.append(String.format("%s:%s", "银联二维码贷记卡交易额", jo.getString("unionPayCreditTotal")));
                    sb.append("\n");
                }

                if (jo.has("debitTotal")) {
                    sb.append(String.format("%s:%s", "借记卡交易额", jo.getString("debitTotal")));
                    sb.append("\n");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If the object has none of these keys, the views are made visible but the text stays
            // empty.
            if (sb.length() > 0) {
                tvData.setText(sb.toString());
            }
        } else {
            llSubTitle.setVisibility(View.GONE);
            tvData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
