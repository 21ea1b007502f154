package com.dallevex.jlxwzz.popup;

import android.content.Context;
import android.view.View;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.databinding.PopupVipYjBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup whose only button closes it. It has no callbacks, so the caller is not told when it is
 * dismissed.
 */
public class VipYjPopup extends BasePopupWindow {
    PopupVipYjBinding binding;
    public VipYjPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_yj);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupVipYjBinding.bind(contentView);
        binding.btSubmit.setOnClickListener(v -> {
            dismiss();
        });
    }
}
