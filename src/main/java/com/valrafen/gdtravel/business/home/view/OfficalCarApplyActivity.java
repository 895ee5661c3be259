/*
 * Lets the member choose a request type for official car use and add a remark, then opens
 * CarPreviewActivity with the car id, the official order flag, the chosen dict id and the remark.
 * initView sets up a vertical list and asks the presenter for the types, keyed by the stored
 * memberId. The presenter answers through initData, which installs the adapter and records the
 * tapped item in selectedType. submit then either shows a prompt, when no type is chosen, or
 * starts the preview.
 */
package com.valrafen.gdtravel.business.home.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.RequestTypeBean;
import com.valrafen.gdtravel.business.contracts.RentReasonContracts;
import com.valrafen.gdtravel.business.home.adapter.OfficaialApplyTypeAdapter;
import com.valrafen.gdtravel.business.immediately.CarPreviewActivity;
import com.valrafen.gdtravel.business.model.RentReasonModel;
import com.valrafen.gdtravel.business.presenter.RentReasonPresenter;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.List;

public class OfficalCarApplyActivity extends CustomActivity<RentReasonPresenter, RentReasonModel> implements RentReasonContracts.View{

    TitleBarView titleBar;
    RecyclerView recType;
    OfficaialApplyTypeAdapter officaialApplyTypeAdapter;
    EditText requestRemark;
    private RequestTypeBean.Requesttypes selectedType;
    private String carId;//车辆id

    @Override
    public void initView() {
        initTitle();
        // The car id comes from the launching intent and is forwarded unchanged to
        // CarPreviewActivity; it is null if the extra is absent.
        carId = getIntent().getStringExtra("carId");
        LinearLayoutManager mRecycleViewLayoutManager =
                new LinearLayoutManager(OfficalCarApplyActivity.this);
        mRecycleViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recType.setLayoutManager(mRecycleViewLayoutManager);
        JSONObject map = new JSONObject();
        map.put("memberId",SPUtils.get(OfficalCarApplyActivity.this,"memberId",""));
        // The result arrives asynchronously through initData. Until then the list has no adapter.
        mPresenter.loadRequestTypeList(map);
    }


    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.official_car_apply);


        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_official_car_apply;
    }

    @Override
    public void initData(final List<RequestTypeBean.Requesttypes> requesttypes) {
        // Only the first call creates the adapter and captures that call's list. Later calls just
        // notify the existing adapter, which keeps the first list, and the click listener keeps
        // indexing that first list as well.
        if(officaialApplyTypeAdapter == null){
            officaialApplyTypeAdapter = new OfficaialApplyTypeAdapter(OfficalCarApplyActivity.this,requesttypes);
            recType.setAdapter(officaialApplyTypeAdapter);

            officaialApplyTypeAdapter.setOnItemClickListener(new OfficaialApplyTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // Each tap replaces the previous choice. The index is applied to the list
                    // captured when the adapter was created.
                    selectedType = requesttypes.get(index);
                }
            });
        }else{
            officaialApplyTypeAdapter.notifyDataSetChanged();

        }

    }

    public void submit(){
        // With no type chosen, the prompt is configured with a single "OK" button that cancels it.
        // No intent is started.
        if(selectedType == null){
            getPromptDialog();
            dialog.setMessageText(R.string.msg_official_car_apply);
            dialog.setTitleVisibility(View.GONE);
            dialog.setLlSingleVisibility(View.VISIBLE);
            dialog.setLlTwoSelectsVisibility(View.GONE);
            dialog.setKnowText("好的");
            dialog.knowSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }else{
            Intent intent=new Intent(mContext, CarPreviewActivity.class);
            intent.putExtra("carId",carId);
            intent.putExtra("flag", OrderFlagEnums.OfficialFlag.getValue());
            intent.putExtra("dictId",selectedType.getDictId());
            // The remark is trimmed and may be empty.
            intent.putExtra("requestDescr",requestRemark.getText().toString().trim());
            startActivity(intent);
            // Adds this activity to the shared AllActivitys.auditActivities collection after the
            // preview has been started.
            AllActivitys.auditActivities.add(this);
        }
    }
}
