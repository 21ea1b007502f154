/*
 * Collects a feedback message and a contact entry, checks both, and posts them with app, device
 * and user fields as a form to a feedback endpoint. Every step after validation goes through
 * mHandler by message code: submit sends 102, the handler calls submitInfo, and the network
 * callback answers with 200 for success or 404 for failure. On 200 the handler shows a thank-you
 * dialog that closes the screen. On 404 its dialog either closes the screen or resends the same
 * FanKuiInfo. The two contact rows copy or dial the support values from BaseConstants.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.http.HttpUtil;
import com.ralvidex.basemodule.utils.LazyUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.ExitDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈详情
 */
public class YhxyFanKuiDetailActivity extends BaseActivity {

    private EditText etMessage, etCall;
    private ShapeTextView btnSubmit;
    /**
     * Rebuilt on every submit tap and read by submitInfo, including when the failure dialog
     * resends it, so a retry sends the values captured at the last tap rather than the current
     * field text.
     */
    private FanKuiInfo fanKuiInfo = null;

    /**
     * Starts the screen with no extras; everything it sends is read from its own fields.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, YhxyFanKuiDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        findViewById(R.id.btn_main_left).setOnClickListener((view) -> this.onBackPressed());
        TextView tvMessageLength = findViewById(R.id.tvMessageLength);
        etMessage = findViewById(R.id.etMessage);
        etCall = findViewById(R.id.etCall);
        View btnCallWx = findViewById(R.id.llCallWx);
        View btnCallKf = findViewById(R.id.llCall);

        // Copies the BaseConstants.getKfWx value to the clipboard, calls LazyUtils.openWx, then
        // confirms the copy with a toast.
        btnCallWx.setOnClickListener(view -> {
            LazyUtils.copy(mContext, BaseConstants.getKfWx());
            LazyUtils.openWx(mContext);
            ToastUtil.showToast("客服微信已复制至剪切板");
        });
        btnCallKf.setOnClickListener(view -> LazyUtils.cell(mContext, BaseConstants.getKfTell()));
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, spaces included, against 500; this line only
                // displays the count.
                tvMessageLength.setText("(" + s.toString().length() + "/500)");
                // Only the button's colors follow the text; it stays clickable when empty, and
                // submit does the real check, so text made only of spaces lights the button but is
                // still rejected.
                if (s.toString().length() > 0) {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1ABBA9")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0F0F0")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    //提交反馈
    private void submit() {
        fanKuiInfo = new FanKuiInfo();
        // The message is trimmed before its empty check, while the contact below is checked and
        // stored untrimmed, so only a fully empty contact field is refused.
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }
        fanKuiInfo.message = message;

        if (TextUtils.isEmpty(etCall.getText().toString())) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        fanKuiInfo.call = etCall.getText().toString();

        // Hands off to mHandler with code 102, whose handler calls submitInfo; the 404 retry
        // button is the only other caller.
        mHandler.sendEmptyMessage(102);
    }

    private void submitInfo() {
        // The loading view stays up until the handler receives 200 or 404 and calls hideLoadView.
        showLoadView("正在提交反馈信息");
        FormBody formBody = new FormBody.Builder()
                .add("versionCode", "" + LazyUtils.getAppVersionCode(mContext))
                .add("appName", getPackageName())
                .add("market", "vivo")
                .add("model", fanKuiInfo.xinghao)
                .add("content", fanKuiInfo.message)
                .add("type", "" + fanKuiInfo.type)
                .add("contactInfo", fanKuiInfo.call)
                .add("userId", "" + SharedPrefUtil.getLoginInfo().getUserId())
                .build();
        Request request = new Request.Builder()
                .url("https://feedback.example/appManage/api/users/feedback")
                .post(formBody)
                .build();
        // OkHttp runs these callbacks off the main thread, so they only post a code to mHandler,
        // which does the UI work on the thread it was created on.
        HttpUtil.getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mHandler.sendEmptyMessage(404);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() != null) {
                    String s = response.body().string();
                    try {
                        // Only an HTTP success whose JSON has code 0, as the app's server answers,
                        // counts as success (200); any other status, code or non-JSON text is
                        // treated like a network failure (404).
                        JSONObject jsonObject = new JSONObject(s);
                        mHandler.sendEmptyMessage(response.isSuccessful() && jsonObject.optInt("code", -1) == 0 ? 200 : 404);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(404);
                    }
                }
            }
        });
    }

    private final WeakReference<Activity> weakReference = new WeakReference<>(this);
    /**
     * Created without a Looper, so it runs on the thread that builds the activity; each message is
     * dropped once weakReference shows the activity gone or finishing.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            Context context = weakReference.get();
            // Code 100 shows a loading text built from msg.obj and 101 hides the loading view.
            if (msg.what == 100) {
                showLoadView("正在处理第" + msg.obj + "张图片");
            } else if (msg.what == 101) {
                hideLoadView();
            } else if (msg.what == 102) {
                submitInfo();
            } else if (msg.what == 200) {
                hideLoadView();
                final ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage().setText("非常感谢您的支持，我们会尽快处理。");
                // Only the relabeled cancel button stays visible, so the one way out of this
                // dialog also finishes the activity.
                dialog.getTvBtnExit().setVisibility(View.GONE);
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(view -> {
                    dialog.dismiss();
                    //反馈完成直接关闭界面
                    finish();
                });
                dialog.show();
            } else if (msg.what == 404) {
                hideLoadView();
                final ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage().setText("网络异常，是否重新提交？");
                // Here the exit button closes the screen, while the relabeled cancel button calls
                // submitInfo again with the same FanKuiInfo, without checking the fields again.
                dialog.getTvBtnExit().setOnClickListener(view -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(view -> {
                    dialog.dismiss();
                    submitInfo();
                });
                dialog.show();
            }
        }
    };

    /**
     * Holds one submission's form values; xinghao is sent as model and type as type, keeping the
     * defaults shown here when nothing sets them.
     */
    private static class FanKuiInfo {
        String xinghao = "";
        int type = 1;
        String message = "";
        ArrayList<String> imgs = new ArrayList<>();
        String call = "";
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_act_detail;
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
