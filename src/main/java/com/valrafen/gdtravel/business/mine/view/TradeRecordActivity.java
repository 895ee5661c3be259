/*
 * Shows the pledge trade records. On initView it sets up the title bar and asks the presenter for
 * page 1 with 50 records. The presenter answers through the TradeRecordContracts.View callbacks.
 * initTradeRecords either fills the XListView with a TradeRecordAdapter or hides the list and
 * shows the empty layout. The views are set by TradeRecordActivity$$ViewBinder.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AuthDetail;
import com.valrafen.gdtravel.business.beans.CancelAuth;
import com.valrafen.gdtravel.business.beans.PledgeRecord;
import com.valrafen.gdtravel.business.beans.RewardRecord;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.mine.adapter.TradeRecordAdapter;
import com.valrafen.gdtravel.business.mine.contracts.TradeRecordContracts;
import com.valrafen.gdtravel.business.mine.model.TradeRecordModel;
import com.valrafen.gdtravel.business.mine.presenter.TradeRecordPresenter;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

import java.util.List;

public class TradeRecordActivity extends CustomActivity<TradeRecordPresenter,TradeRecordModel>
        implements TradeRecordContracts.View{

    TitleBarView mTitleBar;
    XListView mXlvRecords;
    RelativeLayout mRlNoRecord;

    @Override
    public void initRewardRecord(List<RewardRecord> records, int type) {

    }

    @Override
    public void initTradeRecords(List<PledgeRecord> records) {
        // A non-empty list hides the empty layout and shows the records. An empty list hides the
        // list and shows mRlNoRecord.
        if (records.size() > 0) {
            mRlNoRecord.setVisibility(View.GONE);
            TradeRecordAdapter adapter = new TradeRecordAdapter(this,records);
            // Pull-to-refresh and load-more are both turned off, so only the first request's
            // records are ever shown.
            mXlvRecords.setPullLoadEnable(false);
            mXlvRecords.setPullRefreshEnable(false);
            mXlvRecords.setAdapter(adapter);
        } else
        {
            mXlvRecords.setVisibility(View.GONE);
            mRlNoRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initAuthDetail(AuthDetail authDetail) {

    }

    @Override
    public void initCancelAuthFreeze(CancelAuth cancelAuth) {

    }

    @Override
    public void initWeChatPayInfo(WechatPay wechatPay) {

    }

    @Override
    public void initAliPayInfo(String param) {

    }

    @Override
    public void initCancelApply() {

    }

    @Override
    public void initView() {
        initTitleBar();
        loadData();
    }

    private void loadData() {
        JSONObject json = new JSONObject();
        // Paging starts at 1 with a fixed size of 50; records beyond the first 50 are never
        // requested.
        json.put("pageindex", 1);
        json.put("pagesize", 50);
       // The result arrives later through initTradeRecords, not as a return value.
       mPresenter.queryTradeRecord(json);
    }

    private void initTitleBar() {
        mTitleBar.setCommonTitle(View.VISIBLE, View.GONE,View.VISIBLE, View.GONE,View.GONE, View.GONE);
        mTitleBar.setTitleText(R.string.pledge_record);
        mTitleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button simply closes the screen.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }
}
