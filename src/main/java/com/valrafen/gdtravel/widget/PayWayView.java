/*
 * Shows a compound row of payment options (balance, AliPay, WeChat Pay) inside a LinearLayout and
 * keeps exactly one check icon in sync with the current choice. Tapping either a row or its icon,
 * initPayView, and the setClickable override all go through setImageResource. That method records
 * selectWay, notifies CallbackPayWay and swaps the icons. Nothing is notified or redrawn until
 * initPayView has supplied a callback, and nothing changes at all while isClickable is false.
 * initPayView also sets the balance text, the insufficient-balance state and a link to the wallet
 * screen.
 */
package com.valrafen.gdtravel.widget;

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

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.MineWalletActivity;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.SPUtils;

public class PayWayView extends LinearLayout {

    private ViewHolder viewHolder;
    private Context mContext;
    private CallbackPayWay wayCallback;
    /**
     * 是否可点击（默认可点击）
     */
    private boolean isClickable = true;
    private PayWay selectWay;

    public PayWayView(Context context) {
        super(context);
        initView(context);
    }

    public PayWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayWayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_way, this);
        viewHolder = new ViewHolder(view);

        // The row and the icon each get a listener, because a click on the icon would not reach
        // the row's listener.
        viewHolder.balancesPayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setImageResource(PayWay.BalancePay);
            }
        });
        viewHolder.balancesImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setImageResource(PayWay.BalancePay);
            }
        });
        viewHolder.aliPayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setImageResource(PayWay.AliPay);
            }
        });
        viewHolder.aliPayImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setImageResource(PayWay.AliPay);
            }
        });
        viewHolder.wechatPayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setImageResource(PayWay.WechatPay);
            }
        });
        viewHolder.wechatImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setImageResource(PayWay.WechatPay);
            }
        });
    }

    /**
     * 初始化控件
     *
     * @param callback          回调
     * @param defaultWay        默认支付方式
     * @param balancesVisible   余额支付项的可见性
     * @param balance           余额
     * @param lackOfBlanceVisbe 余额不足提示的可见性
     */
    public void initPayView(CallbackPayWay callback, PayWay defaultWay, int balancesVisible, String balance, int lackOfBlanceVisbe) {
        // The callback is set before the first setImageResource, because without it that method
        // updates neither the callback nor the icons.
        this.wayCallback = callback;
        setImageResource(defaultWay);
        // If balance is the default but no payment password is stored (an empty string), the
        // choice falls back to WeChat. In that case the callback fires twice, first with
        // BalancePay and then with WechatPay.
        if(defaultWay == PayWay.BalancePay&& "".equals(SPUtils.get(mContext,"payPassword","" ))){
            setImageResource( PayWay.WechatPay)   ;

        }
        // balancesVisible and lackOfBlanceVisbe are View visibility constants such as View.VISIBLE
        // or View.GONE.
        viewHolder.balancesPayView.setVisibility(balancesVisible);
        if (balance != null) {
            viewHolder.tvBalance.setText("余额（" + balance + "）");
        }

        viewHolder.lackOfBalance.setVisibility(lackOfBlanceVisbe);
        // GONE means the hint is hidden, so the balance counts as enough: normal colours and a
        // clickable row. Any other value greys the row out and blocks taps. This only affects
        // clicks, so the fallback above can still select BalancePay.
        if (lackOfBlanceVisbe == View.GONE) {
            viewHolder.tvBalance.setTextColor(mContext.getResources().getColor(R.color.main_gray));
            viewHolder.view1.setImageResource(R.mipmap.ic_yuepay);
            viewHolder.balancesImg.setClickable(true);
            viewHolder.balancesPayView.setClickable(true);
        } else {
            viewHolder.tvBalance.setTextColor(mContext.getResources().getColor(R.color.gray));
            viewHolder.view1.setImageResource(R.mipmap.ic_yuepaynot);
            viewHolder.balancesImg.setClickable(false);
            viewHolder.balancesPayView.setClickable(false);
        }
        // The isCharge flag is written to SPUtils before MineWalletActivity starts.
        viewHolder.lackOfBalance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MineWalletActivity.class);
                SPUtils.put(mContext, "isCharge", true);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * The reset to Default runs while isClickable still has its old value. Disabling a view that
     * is enabled therefore clears the icons and sends Default to the callback, but enabling a
     * disabled one does not. super.setClickable is never called, so the view's own clickable flag
     * is unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        setImageResource(PayWay.Default);
        isClickable = clickable;
    }

    /**
     * The balance icon is hidden and the no-balance text is shown whatever the argument is. Only
     * the click state follows clickable.
     */
    public void setBalanceClickable(boolean clickable){
        viewHolder.balancesImg.setClickable(clickable);
        viewHolder.balancesImg.setVisibility(GONE);
        viewHolder.noBalance.setVisibility(VISIBLE);
        viewHolder.balancesPayView.setClickable(clickable);
    }

    /**
     * 根据类型设置图标
     *
     * @param way *支付方式{@link PayWay}
     */
    private void setImageResource(PayWay way) {
        // While disabled, every selection is ignored, including the ones from initPayView.
        if (isClickable) {
            selectWay = way;
            // With no callback yet, selectWay still changes but the icons do not.
            if (wayCallback != null) {
                // The callback fires before the icons change, on every call, including Default and
                // repeated picks of the same way.
                wayCallback.onRequestPay(way);
                switch (way) {
                    case Default:
                        viewHolder.balancesImg.setImageResource(R.drawable.shape_unselected_round);
                        viewHolder.aliPayImg.setImageResource(R.drawable.shape_unselected_round);
                        viewHolder.wechatImg.setImageResource(R.drawable.shape_unselected_round);
                        break;
                    case AliPay:
                        viewHolder.balancesImg.setImageResource(R.drawable.shape_unselected_round);
                        viewHolder.aliPayImg.setImageResource(R.mipmap.ic_common_select);
                        viewHolder.wechatImg.setImageResource(R.drawable.shape_unselected_round);
                        break;
                    case WechatPay:
                        viewHolder.balancesImg.setImageResource(R.drawable.shape_unselected_round);
                        viewHolder.aliPayImg.setImageResource(R.drawable.shape_unselected_round);
                        viewHolder.wechatImg.setImageResource(R.mipmap.ic_common_select);
                        break;
                    case BalancePay:
                        viewHolder.balancesImg.setImageResource(R.mipmap.ic_common_select);
                        viewHolder.aliPayImg.setImageResource(R.drawable.shape_unselected_round);
                        viewHolder.wechatImg.setImageResource(R.drawable.shape_unselected_round);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * The fields are package-private so the binder in this package can assign them.
     */
    static class ViewHolder {
        ImageView view1;
        TextView tvBalance;
        TextView lackOfBalance;
        TextView noBalance;
        ImageView balancesImg;
        RelativeLayout balancesPayView;
        ImageView view2;
        ImageView aliPayImg;
        RelativeLayout aliPayView;
        ImageView view3;
        ImageView wechatImg;
        RelativeLayout wechatPayView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallbackPayWay {
        void onRequestPay(PayWay way);
    }
}
