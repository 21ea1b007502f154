/*
 * Builds the fragment's view from a layout id, or from getContentBindingView when getContentView
 * is not positive, then records host and context and calls init. lazyLoad fires once, after both
 * view creation and the first visible hint, whichever comes second. lazyLoadResume fires on the
 * first resume only, and onShow fires on every visible hint. Loading and logout calls go to the
 * host activity.
 */
package com.ralvidex.basemodule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.ralvidex.basemodule.request.IBase;

public abstract class BaseFragment extends Fragment implements IBase {

    protected Context mContext;

    protected BaseActivity mActivity;

    private boolean isVisible = false;

    private boolean isResumeLoaded = false;

    private boolean initComplete = false;

    static {
        // Runs once, when the class loads, enabling vector drawables from resources for compat
        // views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumeLoaded) {
            isResumeLoaded = true;
            lazyLoadResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (getContentView() > 0) {
            view = inflater.inflate(getContentView(), container, false);
        } else {
            view = getContentBindingView();
        }
        // The host must be a BaseActivity or this cast throws ClassCastException; both fields are
        // set before init, so init can use them.
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        init(view);
        initComplete = true;
        if (isVisible) lazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible never resets, so hiding and showing again does not repeat lazyLoad.
        if (!isVisible && getUserVisibleHint()) {
            isVisible = true;
            if (initComplete) {
                lazyLoad();
            }
        }
        if (getUserVisibleHint()) {
            onShow();
        }
    }

    @Deprecated
    public void lazyLoad() {
    }

    public void lazyLoadResume() {
    }

    /**
     * Swaps visibility in a single transaction; a null argument does nothing.
     */
    public void showThis(BaseFragment baseFragment) {
        if (baseFragment != null)
            mActivity.getSupportFragmentManager().beginTransaction().hide(baseFragment).show(this).commit();
    }

    public void onShow() {
    }

    @Override
    public void logout() {
        mActivity.logout();
    }

    public void showLoadView() {
        mActivity.showLoadView();
    }

    public void showLoadView(String msg) {
        mActivity.showLoadView(msg);
    }

    public void hideLoadView() {
        mActivity.hideLoadView();
    }

    public View getContentBindingView() {
        return null;
    }

    public abstract int getContentView();


    public abstract void init(View view);
}
