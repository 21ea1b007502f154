/*
 * Shows an abstract popup that asks the user to confirm clearing the history. The subclass
 * supplies both outcomes: the cancel button runs cancellation() and the confirm button runs
 * determine(), and each then closes the popup.
 */
package com.dallevex.jlxwzz.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dallevex.jlxwzz.R;

import razerdp.basepopup.BasePopupWindow;

public abstract class HistoryPopup extends BasePopupWindow {
    public HistoryPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_history);
        // The back key cannot close the popup, so the only ways out are the two buttons.
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        TextView tvFree = findViewById(R.id.tv_free);
        TextView btDismiss = findViewById(R.id.bt_dismiss);
        TextView btSubmit = findViewById(R.id.bt_submit);
        String content = "确定清空历史记录吗？";
        tvFree.setText(Html.fromHtml(content));
        // The callback runs before dismiss(), so it still sees the popup as showing.
        btDismiss.setOnClickListener(v -> {
            cancellation();
            dismiss();
        });
        btSubmit.setOnClickListener(v -> {
            determine();
            dismiss();
        });

    }

    public abstract void cancellation();

    public abstract void determine();
}
