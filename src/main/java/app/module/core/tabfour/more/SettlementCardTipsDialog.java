/*
 * Shows a titleless tips dialog. Its layout holds an icon, a message text set from the constructor
 * argument, and a close button that dismisses the dialog. Everything is wired in the constructor,
 * so the dialog is ready once show() is called.
 */
package app.module.core.tabfour.more;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalix.hdpro.R;

/**
 * 修改结算卡的提示弹框
 * 这是一个tips弹框，UI为：文字 + X按钮
 *
 */
public class SettlementCardTipsDialog extends Dialog {

    private Context context;
    private ImageView iconView;
    private TextView messageView;

    /**
     * 构造函数
     * @param context Context
     * @param messageText 要显示的文本内容
     */
    public SettlementCardTipsDialog(Context context, String messageText) {
        super(context, R.style.dialog);
        // requestWindowFeature must come before setContentView; the platform rejects it once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_settlement_card_tips);
        this.context = context;

        // 初始化控件
        iconView = (ImageView) findViewById(R.id.ivIcon);
        messageView = (TextView) findViewById(R.id.tvMessage);

        messageView.setText(messageText);

        // 关闭按钮
        ImageView closeView = (ImageView) findViewById(R.id.ivClose);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
