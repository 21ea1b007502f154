/*
 * A text-only tab item for a bottom strip that marks its checked state with a visible underline, a
 * title color and an optional background. initialize stores both background resources but applies
 * neither, so setChecked is what first shows the background and the underline.
 */
package com.dallevex.jlxwzz.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.dallevex.jlxwzz.databinding.SpecialTabNewBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 经络穴位页底部导航项：文字 + 选中时显示的下划线（special_tab_new）
 */
public class mSpecialTab extends BaseTabItem {

    private final SpecialTabNewBinding binding;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private int mDefaultTextColor = 0xFF666666;
    private int mCheckedTextColor = 0xFF333333;
    private boolean mChecked;

    public mSpecialTab(Context context) {
        super(context);
        binding = SpecialTabNewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param drawable        默认状态的背景图（0 为无）
     * @param checkedDrawable 选中状态的背景图（0 为无）
     * @param title           文字
     */
    public void initialize(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title) {
        mDefaultDrawable = drawable;
        mCheckedDrawable = checkedDrawable;
        binding.title.setText(title);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        if (!mChecked) binding.title.setTextColor(color);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        if (mChecked) binding.title.setTextColor(color);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        int drawable = checked ? mCheckedDrawable : mDefaultDrawable;
        // A zero resource is skipped rather than cleared, so the last background stays; with a
        // checked drawable set and a default of 0, unchecking keeps the checked background.
        if (drawable != 0) binding.llBg.setBackgroundResource(drawable);
        // INVISIBLE keeps the underline's space, so the title does not shift when the state
        // changes.
        binding.lineView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        binding.title.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }
}
