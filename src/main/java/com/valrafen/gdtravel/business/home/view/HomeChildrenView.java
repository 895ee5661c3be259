/*
 * Builds the account ("mine") panel of the home screen as a LinearLayout. It inflates its layout
 * into itself, binds the child views through the nested ViewHolder, and attaches scroll and click
 * handlers that open account screens. All shown user data is read from SPUtils preferences
 * (loginFlag, balances, counts, auditStatus, pledgeStatus, phone, name, avatar path); nothing is
 * fetched here. The constructors only run initView, so the displayed values change only when
 * initMine is invoked, which rereads the preferences and switches between logged-in and logged-out
 * widgets. checkUser, used by both, shows the official-rent row only for a logged-in office user.
 */
package com.valrafen.gdtravel.business.home.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.business.mine.view.AuditActivity3;
import com.valrafen.gdtravel.business.mine.view.AuditPhotosActivity;
import com.valrafen.gdtravel.business.mine.view.CouponActivity;
import com.valrafen.gdtravel.business.mine.view.CreditMallActivity;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.business.mine.view.MineOrderCenterActivity;
import com.valrafen.gdtravel.business.mine.view.MineWalletActivity;
import com.valrafen.gdtravel.business.mine.view.MsgCenterActivity;
import com.valrafen.gdtravel.business.mine.view.OfficialRentActivity;
import com.valrafen.gdtravel.business.mine.view.ShareActivity;
import com.valrafen.gdtravel.business.system.view.LossListActivity;
import com.valrafen.gdtravel.business.system.view.ViolationListActivity;
import com.valrafen.gdtravel.business.system.view.iml.SettingActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.GlideUtils.GlideCircleTransform;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.CustomScrollView;

public class HomeChildrenView extends LinearLayout {

    /**
     * The context passed to the constructor, used for inflation, preference reads, Glide and
     * starting activities.
     */
    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Shared by all click handlers. Each handler assigns a fresh Intent right before starting it,
     * so no handler depends on a value left here by another.
     */
    private Intent intent;

    public HomeChildrenView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    public HomeChildrenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public HomeChildrenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Runs once per instance from every constructor. Inflating and binding must come first,
     * because checkUser and all listeners dereference viewHolder fields.
     */
    private void initView() {
        // Passing this as root attaches the layout's views to this LinearLayout, so the returned
        // view is this layout and ViewHolder searches it for the ids.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_home_mine_new, this);
        viewHolder = new ViewHolder(inflate);
        // Sets the official-rent row's visibility before initMine has ever run, so the first frame
        // already matches the stored login state.
        checkUser();
        // When the scroll view reports the top, the title bar turns transparent again.
        viewHolder.csvMine.setOnScrollTopListener(() -> {
            viewHolder.rlTitleMine.setBackgroundResource(R.color.transparent);
        });
        // oldt - t is at most zero when the new offset t is at least the old one. For example,
        // oldt 100 and t 120 give -20, so the title bar turns yellow. Scrolling back up (t 80 from
        // 100 gives 20) leaves the color as it is until the top listener resets it.
        viewHolder.csvMine.setOnScrollChageListener((customScrollView, l, t, oldl, oldt) -> {
            int orientation = oldt - t;
            if (orientation <= 0) {
                viewHolder.rlTitleMine.setBackgroundResource(R.color.main_color_yellow);
            }
        });
        // Most handlers below follow this pattern: CommonUtils.checkLogin gates the navigation,
        // and the screen opens only when it returns true.
        viewHolder.memberRoute.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, MineOrderCenterActivity.class);
                mContext.startActivity(intent);
            }

        });
        // This handler and the memberBounty one start their screens without a checkLogin call.
        viewHolder.memberActionCenter.setOnClickListener((view) -> {
            intent = new Intent(mContext, ActivitiesActivity.class);

            mContext.startActivity(intent);
        });

        viewHolder.memberCoupon.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, CouponActivity.class);
                mContext.startActivity(intent);
            }
        });
        viewHolder.memberBounty.setOnClickListener((view) -> {
            intent = new Intent(mContext, ShareActivity.class);
            mContext.startActivity(intent);
        });
        viewHolder.systemSetting.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(intent);
            }
        });
        viewHolder.shareAndInvite.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, ShareActivity.class);
                mContext.startActivity(intent);
            }
        });
        viewHolder.memberWallet.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, MineWalletActivity.class);
                mContext.startActivity(intent);
            }
        });

        viewHolder.officialRent.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                mContext.startActivity(new Intent(mContext, OfficialRentActivity.class));
            }
        });
        viewHolder.creditManage.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                // pledgeStatus is read as an int with default 2, so the stored value must be an
                // Integer for the cast. Stored 3 passes from=13, stored 1 passes from=1, and
                // anything else, including the default 2, passes from=0, each to
                // CreditManageActivity.
                if (3 == (int) SPUtils.get(mContext, "pledgeStatus", 2)) {
                    intent = new Intent(mContext, CreditManageActivity.class);
                    intent.putExtra("from", 13);
                    mContext.startActivity(intent);
                } else if (1 == (int) SPUtils.get(mContext, "pledgeStatus", 2)) {
                    intent = new Intent(mContext, CreditManageActivity.class);
                    intent.putExtra("from", 1);
                    mContext.startActivity(intent);
                } else {
                    intent = new Intent(mContext, CreditManageActivity.class);
                    intent.putExtra("from", 0);
                    mContext.startActivity(intent);
                }
            }
        });
        viewHolder.violationOrder.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                mContext.startActivity(new Intent(mContext, ViolationListActivity.class));
            }
        });
        viewHolder.rlLossOrder.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                mContext.startActivity(new Intent(mContext, LossListActivity.class));
            }
        });
        viewHolder.rlIdentity.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                // auditStatus is compared as a String, with default "". "4" or "1" opens
                // AuditActivity1 with from=1, "2" opens AuditPhotosActivity with auditStatus=2,
                // and every other value, including "3" or a missing entry, opens
                // AuditPhotosActivity with auditStatus=1. The value is read when the click
                // happens, not when the listener is set.
                if ("4".equals(SPUtils.get(mContext, "auditStatus", ""))
                        || "1".equals(SPUtils.get(mContext, "auditStatus", ""))) {
                    intent = new Intent(mContext, AuditActivity1.class);
                    intent.putExtra("from", 1);
                } else if ("2".equals(SPUtils.get(mContext, "auditStatus", ""))) {
                    intent = new Intent(mContext, AuditPhotosActivity.class);
                    intent.putExtra("auditStatus", 2);
                } else {
                    intent = new Intent(mContext, AuditPhotosActivity.class);
                    intent.putExtra("auditStatus", 1);
                }
                mContext.startActivity(intent);
            }

        });
        viewHolder.memberGrade.setOnClickListener(v -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, CreditMallActivity.class);
                mContext.startActivity(intent);
            }
        });
        viewHolder.rlMsgCenter.setOnClickListener((view) -> {
            if (CommonUtils.checkLogin(mContext)) {
                intent = new Intent(mContext, MsgCenterActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * 初始化数据
     */
    public void initMine() {
        // Chooses between the two display states by the stored loginFlag, default false. Both
        // branches call checkUser so the official-rent row follows the same flag.
        if ((boolean) SPUtils.get(mContext, "loginFlag", false)) {
            checkUser();
            viewHolder.userName.setVisibility(View.VISIBLE);
            viewHolder.userPhone.setVisibility(View.VISIBLE);
            viewHolder.auditStatusImg.setVisibility(View.VISIBLE);
            viewHolder.inviteCode.setVisibility(View.VISIBLE);
            viewHolder.login.setVisibility(View.GONE);
            // Drops a trailing zero fraction for display: "12.0" becomes "12" and "5.00" becomes
            // "5". A value such as "10.50" matches neither suffix and stays as it is. The null
            // check covers a stored null, since the default only applies to a missing key.
            String amount = (String) SPUtils.get(mContext, "cashBalance", "0");
            if (amount != null) {
                if (amount.endsWith(".0")) {
                    amount = amount.replace(".0", "");
                } else if (amount.endsWith(".00")) {
                    amount = amount.replace(".00", "");
                }
            }
            viewHolder.myBalances.setText(amount);
            viewHolder.tvCouponNum.setText((String) SPUtils.get(mContext, "couponSum", "0"));
            viewHolder.gradeNum.setText((String) SPUtils.get(mContext, "memberGrade", "0"));
            // Applies the same trailing-zero trimming as the balance, for example "8.0" shows as
            // "8".
            String bountyNum = (String) SPUtils.get(mContext, "memberReward", "0");
            if (bountyNum != null) {
                if (bountyNum.endsWith(".0")) {
                    bountyNum = bountyNum.replace(".0", "");
                } else if (bountyNum.endsWith(".00")) {
                    bountyNum = bountyNum.replace(".00", "");
                }
            }
            viewHolder.bountyNum.setText(bountyNum);
            // The unread-message dot is hidden only for exactly "0"; any other stored string,
            // including an empty one, shows it.
            if ("0".equals((String) SPUtils.get(mContext, "unreadMessage", "0"))) {
                viewHolder.ivMsgPoint.setVisibility(GONE);
            } else {
                viewHolder.ivMsgPoint.setVisibility(VISIBLE);
            }
            String phone = (String) SPUtils.get(mContext, "phoneno", "0");
            if (phone != null) {
                // Masks the middle four of eleven consecutive digits: "13812345678" becomes
                // "138****5678". The pattern is not anchored, so shorter strings such as the
                // default "0" pass through unchanged.
                String regex = "(\\d{3})\\d{4}(\\d{4})";
                phone = phone.replaceAll(regex, "$1****$2");
            }
            viewHolder.userPhone.setText(phone);
            String realName = (String) SPUtils.get(mContext, "realName", "");
            // Falls back to "ID:" plus the stored memberId when no real name is stored.
            if ("".equals(realName)) {
                viewHolder.userName.setText("ID:" + SPUtils.get(mContext, "memberId", ""));
            } else {
                viewHolder.userName.setText(realName);
            }
            // auditStatus "3" marks a verified user. Here the banner either asks for a deposit or
            // offers a recharge, and the verified icon is set.
            if ("3".equals(SPUtils.get(mContext, "auditStatus", "1"))) {
                viewHolder.auditStatusImg.setImageResource(R.mipmap.ic_me_verified);
                // Both pledgeStatus and zmAuthorizeStatus must equal 2 (their default) to show the
                // deposit prompt. Any other combination shows the recharge prompt that links to
                // the wallet.
                if (2 == (int) SPUtils.get(mContext, "pledgeStatus", 2) && 2 == (int) SPUtils.get(mContext, "zmAuthorizeStatus", 2)) {
                    viewHolder.tvChargeHint.setText("未交纳押金，交纳后可租用车辆。");
                    viewHolder.verifiedAudit.setVisibility(View.VISIBLE);
                    viewHolder.tvAudit.setText("去交纳");

                    // setOnClickListener replaces the banner's previous handler, so each initMine
                    // call leaves exactly one handler matching the latest state.
                    viewHolder.verifiedAudit.setOnClickListener((view) -> {

                        intent = new Intent(mContext, CreditManageActivity.class);
                        mContext.startActivity(intent);
                    });
                } else {
                    viewHolder.tvChargeHint.setText("充值享优惠，返现送不停！");
                    viewHolder.verifiedAudit.setVisibility(View.VISIBLE);
                    viewHolder.tvAudit.setText("立即充值");
                    viewHolder.verifiedAudit.setOnClickListener((view) -> {
                        intent = new Intent(mContext, MineWalletActivity.class);
                        mContext.startActivity(intent);
                    });
                }
            } else {
                // Status "2" shows the under-review prompt and does not set auditStatusImg here,
                // so the icon keeps whatever image it already had.
                if ("2".equals(SPUtils.get(mContext, "auditStatus", "1"))) {
                    viewHolder.tvChargeHint.setText("资料正在审核中，认证后可租用车辆。");
                    viewHolder.verifiedAudit.setVisibility(View.VISIBLE);
                    viewHolder.tvAudit.setText("等待审核");

                } else {
                    viewHolder.auditStatusImg.setImageResource(R.mipmap.ic_me_unverified);
                    viewHolder.verifiedAudit.setVisibility(View.VISIBLE);
                    viewHolder.tvChargeHint.setText("未完成身份认证，认证后可租用车辆。");
                    viewHolder.tvAudit.setText("立即认证");

                }

                // Re-reads auditStatus at click time. "4" or "1" opens AuditActivity1 whatever
                // pledgeStatus is, "2" opens AuditPhotosActivity, and any other value opens
                // AuditActivity3, the last two with auditStatus=2.
                viewHolder.verifiedAudit.setOnClickListener((view) -> {
                    if (CommonUtils.checkLogin(mContext)) {
                        if ("4".equals(SPUtils.get(mContext, "auditStatus", ""))
                                || "1".equals(SPUtils.get(mContext, "auditStatus", ""))) {
                            if (2 == (int) SPUtils.get(mContext, "pledgeStatus", 2)) {
                                intent = new Intent(mContext, AuditActivity1.class);
                            } else {
                                intent = new Intent(mContext, AuditActivity1.class);
                            }
                        } else if ("2".equals(SPUtils.get(mContext, "auditStatus", ""))) {
                            intent = new Intent(mContext, AuditPhotosActivity.class);
                            intent.putExtra("auditStatus", 2);

                        } else {
                            intent = new Intent(mContext, AuditActivity3.class);
                            intent.putExtra("auditStatus", 2);
                        }

                        mContext.startActivity(intent);
                    }
                });

            }

            // A stored avatar path is appended to API.IMAGE_URL; with no path the bundled
            // logged-in head image is shown instead.
            String picPath = (String) SPUtils.get(mContext, "path", "");
            if (!"".equals(picPath)) {
                Glide.with(mContext).load(API.IMAGE_URL + picPath).into(viewHolder.userPic);
            } else {
                Glide.with(mContext).load(R.mipmap.img_me_head_login).into(viewHolder.userPic);
            }
        } else {
            // Logged-out state: counters are reset to "0", the login prompt is shown, and the
            // name, phone, audit icon, banner, invite code and message dot are hidden.
            checkUser();
            viewHolder.gradeNum.setText("0");
            viewHolder.myBalances.setText("0");
            viewHolder.tvCouponNum.setText("0");
            viewHolder.bountyNum.setText("0");
            viewHolder.login.setVisibility(View.VISIBLE);
            viewHolder.login.setText("点击登录");
            viewHolder.userName.setVisibility(View.GONE);
            viewHolder.userPhone.setVisibility(View.GONE);
            viewHolder.auditStatusImg.setVisibility(View.GONE);
            viewHolder.verifiedAudit.setVisibility(View.GONE);
            viewHolder.inviteCode.setVisibility(View.GONE);
            viewHolder.ivMsgPoint.setVisibility(GONE);
            // The click only calls checkLogin for its effect; its return value is ignored.
            viewHolder.rlMineIcon.setOnClickListener((view) -> {
                CommonUtils.checkLogin(mContext);
            });
            // Loads the image with a circular transform, showing the not-logged-in head
            // placeholder until the load completes.
            Glide.with(mContext)
                    .load(API.IMAGE_URL + SPUtils.get(mContext, "path", "path"))
                    .transform(new GlideCircleTransform(mContext))
                    .placeholder(R.mipmap.img_me_head_notlogin)
                    .into(viewHolder.userPic);
        }
    }

    /**
     * 检查会员
     */
    public void checkUser() {
        // Both conditions must hold, so a stored office user who is logged out still has the
        // official-rent row and its divider hidden.
        if (UserUtils.isOfficeUser(mContext) && (boolean) SPUtils.get(mContext, "loginFlag", false)) {
            viewHolder.officialRent.setVisibility(View.VISIBLE);
            viewHolder.divide_1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.officialRent.setVisibility(View.GONE);
            viewHolder.divide_1.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the bound child views; the comments on the fields name their role in the layout. The
     * fields are package-private so the binder in this package can assign them.
     */
    static class ViewHolder {
        TextView userName;//用戶名<br>
        TextView myBalances;//账户余额<br>
        TextView bountyNum;
        TextView login;//登录<br>
        TextView userPhone;//显示手机号<br>
        TextView gradeNum;//等级
        TextView tvCouponNum;
        TextView inviteCode;//邀请码
        RelativeLayout memberRoute;
        RelativeLayout memberWallet;//我的钱包<br>
        ImageView userPic;//用户头像
        ImageView ivMsgPoint;
        RelativeLayout memberCoupon;//我的优惠券<br>
        RelativeLayout memberBounty;//马上有赏<br>
        RelativeLayout memberActionCenter;//活动中心<br>
        LinearLayout memberGrade;
        RelativeLayout invoiceTool;//发票工具<br>
        RelativeLayout systemSetting;//系统设置<br>
        RelativeLayout shareAndInvite;//分享邀请<br>
        RelativeLayout mineActivityLayout;//邀请见面礼<br>
        RelativeLayout verifiedAudit;//认证信息
        RelativeLayout violationOrder;//违章查询
        RelativeLayout rlLossOrder;

        RelativeLayout rlIdentity;

        RelativeLayout creditManage;//押金管理

        CustomScrollView csvMine;

        RelativeLayout rlTitleMine;//标题

        TextView divide_1;

        RelativeLayout officialRent;

        ImageView auditStatusImg;
        ImageView ivBack;

        TextView tvChargeHint;

        RelativeLayout rlMsgCenter;

        TextView tvAudit;

        RelativeLayout rlMineIcon;
        /**
         * ButterKnife.bind fills every field from view through the matching ViewBinder, so a
         * missing id in the layout fails here, during initView.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
