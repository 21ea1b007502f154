/*
 * Shows the details of one person, passed whole through the intent rather than fetched. init reads
 * the serialized object, fills the list with its content and loads the cover image. initView then
 * sets the name from the person that init stored.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.OverviewListAdapter;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.databinding.ActivityFamousDoctorDetailsBinding;
import com.ralvidex.basemodule.BaseViewBindingActivity;

public class FamousDoctorDetailsActivity extends BaseViewBindingActivity<ActivityFamousDoctorDetailsBinding> {

    private DoctorBean.ListDTO person;
    private OverviewListAdapter adapter;

    /**
     * The person travels as a Serializable extra and is read back with getSerializableExtra under
     * the same "DoctorBean" key.
     */
    public static void start(Context context, DoctorBean.ListDTO person) {
        Intent intent = new Intent(context, FamousDoctorDetailsActivity.class);
        intent.putExtra("DoctorBean", person);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        person = (DoctorBean.ListDTO) getIntent().getSerializableExtra("DoctorBean");
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.tvContent.setLayoutManager(manager);
        adapter = new OverviewListAdapter();
        binding.tvContent.setAdapter(adapter);
        adapter.setList(person.getContent());
        // No image is loaded when there is no cover list; otherwise only its first url is loaded.
        if (person.getResource().getCoverImg() != null) {
            Glide.with(mActivity).load(person.getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Unlike the other screens in this package, this one supplies a banner box.
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        binding.tvName.setText(person.getName());
    }

    @Override
    protected void initData() {

    }
}
