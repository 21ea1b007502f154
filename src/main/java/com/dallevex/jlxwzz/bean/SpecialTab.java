/*
 * One bottom-navigation item showing an icon over a title, which swaps both between a default and
 * a checked look. initialize must run first so setChecked has drawables to show; the two color
 * setters may run before or after it, and each repaints the title only when its state is the
 * current one.
 */
package com.dallevex.jlxwzz.bean;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;

import com.dallevex.jlxwzz.databinding.SpecialTabBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 主页面底部导航项：图标 + 文字（special_tab）
 */
public class SpecialTab extends BaseTabItem {

    private final SpecialTabBinding binding;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Title colors as ARGB ints, used until a setter replaces them.
     */
    private int mDefaultTextColor = 0xFF666666;
    private int mCheckedTextColor = 0xFF333333;
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        binding = SpecialTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param drawable        默认状态的图标
     * @param checkedDrawable 选中状态的图标
     * @param title           文字
     */
    public void initialize(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title) {
        mDefaultDrawable = drawable;
        mCheckedDrawable = checkedDrawable;
        binding.title.setText(title);
        // Only the default icon is set here; the title keeps the layout's color until setChecked
        // or a color setter runs.
        binding.icon.setImageResource(drawable);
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
        binding.icon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        binding.title.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }
}
