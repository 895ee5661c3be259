/*
 * Shows the share-and-invite page: the memberReward value stored through SPUtils, links to reward
 * details, invite rules and the direct or indirect invite lists, and a share dialog. onViewClicked
 * dispatches each bound tap by view id to a small method that starts an activity or opens the
 * dialog. The share dialog calls back into qrCodeClick, which replaces it with an invite-code
 * dialog.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.home.view.MyRewardActivity;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.InviteCodeDialog;
import com.valrafen.gdtravel.widget.ShareDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

public class CouponShareActivity extends CustomActivity implements ShareDialog.OnQrCodeClick{
    TitleBarView titleBar;
    TextView inviteRule;
    TextView tvProfit;
    LinearLayout llProfit;
    RelativeLayout rlShare;
    RelativeLayout rlDirect;
    RelativeLayout rlIndirect;
    TextView directNum;
    TextView indirectNum;
    private Intent intent;
    private ShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_coupon_share;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void init() {
        // Reads memberReward with "0" as the default, so the text shows 0 when nothing has been
        // stored.
        tvProfit.setText((String) SPUtils.get(mContext, "memberReward", "0"));
        // One intent to MyInviteActivity is kept and reused for both invite lists; only its title
        // extra differs between them.
        intent = new Intent(this, MyInviteActivity.class);
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.share_and_invite);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_rule:
                inviteRule();
                break;
            case R.id.ll_profit:
                myProfit();
                break;
            case R.id.rl_share:
                share();
                break;
            case R.id.rl_direct:
                directInvite();
                break;
            case R.id.rl_indirect:
                indirectInvite();
                break;
        }
    }

    private void myProfit() {
        startActivity(new Intent(this, MyRewardActivity.class));
    }

    private void inviteRule() {
        startActivity(new Intent(this, InviteRuleActivity.class));
    }

    private void indirectInvite() {
        // Putting title overwrites the value left by the other invite row, so the started activity
        // sees the title of the row just tapped.
        intent.putExtra("title", "间接邀请");
        startActivity(intent);
    }

    private void directInvite() {
        intent.putExtra("title", "直接邀请");
        startActivity(intent);
    }

    private void share() {
        // A new dialog is created and stored on each tap, so qrCodeClick dismisses the one shown
        // most recently.
        shareDialog = new ShareDialog(mContext, this);
        shareDialog.show();
    }

    @Override
    public void qrCodeClick() {
        shareDialog.dismiss();
        new InviteCodeDialog(mContext).show();
    }
}
