package com.dallevex.jlxwzz.popup;

import android.content.Context;
import android.view.View;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.databinding.PopupVipXfBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Abstract popup that asks a user who already has a membership whether to renew it. The close
 * button dismisses and then calls vipDismiss(), and the submit button dismisses and then calls
 * xf().
 */
public abstract class VipXfPopup extends BasePopupWindow {
    PopupVipXfBinding binding;
    public VipXfPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_xf);
    }

    @Override
    public void onViewCreated(View contentView) {
        // binding is set only here, so it stays null until the content view has been created.
        binding = PopupVipXfBinding.bind(contentView);
        binding.btDimiss.setOnClickListener(v -> {
            dismiss();
            vipDismiss();
        });
        binding.tvContent.setText("您已开通会员，是否继续续订？");
        binding.btSubmit.setOnClickListener(v -> {
            dismiss();
            xf();
        });
    }

    public abstract void vipDismiss();
    public abstract void xf();
}
