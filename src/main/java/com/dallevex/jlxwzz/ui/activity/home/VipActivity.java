/*
 * Shows the signed-in user's membership state, lists plan prices fetched from the server and buys
 * the chosen plan with WeChat Pay or Alipay. init wires the price list, the pay-method radios and
 * the submit button. initView fills the header from the stored login, and initData loads prices
 * into vipLists. A purchase runs from the submit button, through an optional popup, to pay(), a
 * server order, the payment SDK and then queryOrder, which asks the user and checks the order with
 * the server. vipLists and index are shared state: index picks the plan, and pay() guards against
 * a list that has not arrived yet.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.VipPriceListAdapter;
import com.dallevex.jlxwzz.bean.user.AliPayBean;
import com.dallevex.jlxwzz.bean.user.SearchOrderBean;
import com.dallevex.jlxwzz.bean.user.VipList;
import com.dallevex.jlxwzz.bean.user.VipPrice;
import com.dallevex.jlxwzz.bean.user.WxPayBean;
import com.dallevex.jlxwzz.databinding.ActivityVipBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.popup.VipXfPopup;
import com.dallevex.jlxwzz.popup.VipYjPopup;
import com.news.alipaylibrary.AliPayUtils;
import com.pay.wx.WxHelp;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GlideUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通会员：用户的会员状态、服务器的价格列表、微信或支付宝支付；支付返回后询问并查询订单，已支付则保存返回的用户
 */
public class VipActivity extends BaseViewBindingActivity<ActivityVipBinding> {

    /**
     * Plan rows in display order; handed to the adapter at construction and filled only in
     * initData, which then calls notifyDataSetChanged.
     */
    private final List<VipList> vipLists = new ArrayList<>();
    private VipPriceListAdapter adapter;
    /**
     * The chosen plan; the adapter marks the third one at first.
     */
    private int index = 2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());

        binding.recyclerViewVipPrice.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new VipPriceListAdapter(vipLists);
        // Only the position is kept; pay() later reads the plan at that position from vipLists.
        adapter.setOnItemClickListener((timeMsg, position) -> index = position);
        binding.recyclerViewVipPrice.setAdapter(adapter);

        // The two ways to pay sit in separate RadioGroups, so choosing one unchecks the other here.
        binding.lrWxPay.setOnClickListener(v -> choosePay(true));
        binding.rbWxPay.setOnClickListener(v -> choosePay(true));
        binding.lrAliPay.setOnClickListener(v -> choosePay(false));
        binding.rbAliPay.setOnClickListener(v -> choosePay(false));
        // Starts with WeChat Pay checked, so pay() takes the WeChat branch until the user picks
        // Alipay.
        choosePay(true);

        binding.tvBottomSubmit.setOnClickListener(v -> {
            // Login info is read fresh on each tap, so a membership saved earlier by queryOrder on
            // this screen is seen.
            LoginBean user = SharedPrefUtil.getLoginInfo();
            // From this branch a permanent member only gets a popup; a current member pays only
            // through the popup's xf() callback; anyone else pays at once.
            if (user.isPerpetualVip()) {
                new VipYjPopup(mActivity).showPopupWindow();
            } else if (user.isVip()) {
                new VipXfPopup(mActivity) {
                    @Override
                    public void vipDismiss() {
                    }

                    @Override
                    public void xf() {
                        pay();
                    }
                }.showPopupWindow();
            } else {
                pay();
            }
        });
    }

    @Override
    protected void initView() {
        updateUser();
    }

    @Override
    protected void initData() {
        MyHttpRetrofit.getVipPrice(new BaseObserver<List<VipPrice>>() {
            @Override
            public void onSuccess(List<VipPrice> vipPrices) {
                for (VipPrice p : vipPrices) {
                    // The last argument is the row's position at insert time: with three prices
                    // the rows get 0, 1 and 2.
                    vipLists.add(new VipList(p.getPrice(), p.getOldPrice(), p.getVipPriceId(), p.getTimeMsg(),
                            p.getBottomMsg(), p.getLeftTopMsg(), vipLists.size()));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the list stays empty, and pay() then returns without ordering.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void choosePay(boolean wx) {
        // RadioGroup.check(-1) clears a group, so for wx = true the WeChat button is checked and
        // the Alipay group is emptied; false does the reverse.
        binding.rgWxPay.check(wx ? R.id.rb_WxPay : -1);
        binding.rgAliPay.check(wx ? -1 : R.id.rb_AliPay);
    }

    private void updateUser() {
        LoginBean user = SharedPrefUtil.getLoginInfo();
        // An empty avatar falls back to the bundled head icon resource, and an empty name falls
        // back to the app name.
        GlideUtils.loadCircleBitmap(mContext, TextUtils.isEmpty(user.getImg()) ? R.mipmap.head_icon : user.getImg(), binding.ivLogin);
        binding.tvLogin.setText(TextUtils.isEmpty(user.getUserName()) ? getString(R.string.app_name) : user.getUserName());
        // Permanent membership is tested first, so a user flagged both as permanent and as a
        // member shows as permanent.
        if (user.isPerpetualVip()) {
            binding.tvLoginDescribe.setText("永久会员");
        } else if (user.isVip()) {
            binding.tvLoginDescribe.setText("会员到期时间：" + user.getVipTime());
        } else {
            binding.tvLoginDescribe.setText("暂未开通会员");
        }
    }

    private void pay() {
        // Nothing to order until the prices have come.
        if (index >= vipLists.size()) {
            return;
        }
        // Here index is below vipLists.size(); with the default 2, for example, a list of only two
        // plans has already returned above.
        VipList vip = vipLists.get(index);
        // The checked radio decides the channel; choosePay checks one and clears the other.
        if (binding.rbWxPay.isChecked()) {
            // The WeChat order takes the price id as a string, while the Alipay order takes it as
            // it is; each server reply carries the order id that queryOrder needs.
            MyHttpRetrofit.newOrder(vip.getVipPriceId() + "", new BaseObserver<WxPayBean>() {
                @Override
                public void onSuccess(WxPayBean wxPayBean) {
                    // Whatever the SDK reports, the server's order id is passed on with wx = true
                    // so that the matching query endpoint is used later.
                    WxHelp.wxPay(mActivity, wxPayBean.getOrderResult(), (success, msg) -> queryOrder(wxPayBean.getOrderId(), true));
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                }
            });
        } else {
            MyHttpRetrofit.aLiPayOrder(vip.getVipPriceId(), new BaseObserver<AliPayBean>() {
                @Override
                public void onSuccess(AliPayBean aliPayBean) {
                    AliPayUtils.pay(mActivity, aliPayBean.getOrderInfo(), (status, msg, data) -> queryOrder(aliPayBean.getOrderId(), false));
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                }
            });
        }
    }

    /**
     * The app's answer from WeChat or Alipay is not proof of payment: the user is asked, and the
     * server's order state decides.
     */
    private void queryOrder(String orderId, boolean wx) {
        // Nothing is queried until the user agrees in the dialog; cancelling leaves the order
        // unchecked and the screen unchanged.
        DialogToolClass.queryVipDialog(mActivity, new DialogToolClass.onDeleteDialogClickListener() {
            @Override
            public void onAgree() {
                // One observer serves both query endpoints, as both answer with a SearchOrderBean.
                BaseObserver<SearchOrderBean> observer = new BaseObserver<SearchOrderBean>() {
                    @Override
                    public void onSuccess(SearchOrderBean searchOrderBean) {
                        // Boolean.TRUE.equals counts a null status as unpaid.
                        if (Boolean.TRUE.equals(searchOrderBean.getStatus())) {
                            // The returned user is saved before updateUser(), which reads the
                            // stored login, so the header shows the new membership.
                            SharedPrefUtil.saveLoginInfo(searchOrderBean.getUsers());
                            updateUser();
                            ToastUtil.showToast("开通成功");
                        } else {
                            ToastUtil.showToast("订单未支付");
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }
                };
                if (wx) {
                    MyHttpRetrofit.searchOrder(orderId, observer);
                } else {
                    MyHttpRetrofit.aLiPaySearchOrder(orderId, observer);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
