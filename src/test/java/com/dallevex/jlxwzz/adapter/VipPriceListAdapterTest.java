/*
 * Robolectric tests for the VIP price list and the renewal popup. The price test fetches plans
 * through MyHttpRetrofit.getVipPrice with TestServer.ok and turns each VipPrice into a VipList
 * whose last argument is its list index. It binds the plans through VipPriceListAdapter in the
 * RecyclerView of an inflated ActivityVipBinding. Rows are read through row, which first drains
 * the main looper so that pending binding and layout have run. The popup test subclasses
 * VipXfPopup to record which hook each button calls.
 */
package com.dallevex.jlxwzz.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.user.VipList;
import com.dallevex.jlxwzz.bean.user.VipPrice;
import com.dallevex.jlxwzz.databinding.ActivityVipBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.popup.VipXfPopup;
import com.pay.wx.WeChatApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipPriceListAdapterTest {

    private Activity activity;

    @Before
    public void setUp() {
        WeChatApp.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Idling the main looper runs posted work, so the list has bound and laid out its rows
        // before TestServer.item looks one up.
        shadowOf(Looper.getMainLooper()).idle();
        return TestServer.item(list, position);
    }

    private static TextView text(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    @Test
    public void showsTheServersPricesAndMarksTheChosenOne() {
        List<VipList> plans = new ArrayList<>();
        for (VipPrice p : TestServer.ok(MyHttpRetrofit::getVipPrice)) {
            // plans.size() is read before the add, so the plans get the indexes 0, 1 and 2 in the
            // order the server returns them.
            plans.add(new VipList(p.getPrice(), p.getOldPrice(), p.getVipPriceId(), p.getTimeMsg(), p.getBottomMsg(),
                    p.getLeftTopMsg(), plans.size()));
        }
        ActivityVipBinding binding = ActivityVipBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        RecyclerView list = binding.recyclerViewVipPrice;
        list.setLayoutManager(new LinearLayoutManager(activity));
        VipPriceListAdapter adapter = new VipPriceListAdapter(plans);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((name, position) -> clicks.add(name + position));
        list.setAdapter(adapter);

        // The server is expected to return three plans; row 1 is checked field by field against
        // its name, price, original price and bottom message.
        assertEquals(3, plans.size());
        assertEquals("年度会员", text(list, 1, R.id.tv_name).getText().toString());
        assertEquals("68", text(list, 1, R.id.tv_price).getText().toString());
        assertEquals("原价198.0元", text(list, 1, R.id.tv_original_price).getText().toString());
        assertEquals("每天不到两毛", text(list, 1, R.id.tv_bottomMsg).getText().toString());
        // Gold marks the chosen plan's name and plain marks the others; before any click, the name
        // at position 2 is gold.
        int gold = Color.parseColor("#886633"), plain = Color.parseColor("#333333");
        assertEquals(gold, text(list, 2, R.id.tv_name).getCurrentTextColor());

        // Clicking row 0 reports name plus position to the listener, as "月度会员0", and moves the
        // gold colour from row 2 to row 0.
        row(list, 0).findViewById(R.id.rl_vip_price).performClick();
        assertEquals(List.of("月度会员0"), clicks);
        assertEquals(gold, text(list, 0, R.id.tv_name).getCurrentTextColor());
        assertEquals(plain, text(list, 2, R.id.tv_name).getCurrentTextColor());
    }

    @Test
    public void renewalPopupAsksAndHandsOnEachButton() {
        List<String> calls = new ArrayList<>();
        VipXfPopup popup = new VipXfPopup(activity) {
            @Override
            public void vipDismiss() {
                calls.add("dismiss");
            }

            @Override
            public void xf() {
                calls.add("renew");
            }
        };
        popup.showPopupWindow();
        // The popup's views are shown through posted work, so the looper is drained before the
        // content text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已开通会员，是否继续续订？", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        // bt_submit should call xf and bt_dimiss should call vipDismiss; the expected list follows
        // the order of these two clicks.
        popup.findViewById(R.id.bt_submit).performClick();
        popup.findViewById(R.id.bt_dimiss).performClick();
        assertEquals(List.of("renew", "dismiss"), calls);
    }
}
