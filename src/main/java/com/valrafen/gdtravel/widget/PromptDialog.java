/*
 * Wraps an AlertDialog built from R.layout.layout_prompt_dialog, which holds a title, message,
 * tip, remark, a two-button row, a single-button row and a close icon. show() installs the layout,
 * sizes the window and calls init(). init() looks up the views and wires the cancel text and close
 * icon to cancel the dialog. The text, visibility and listener setters all act on those looked-up
 * fields, so they only work after show(); before that the fields are still null.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.ScreenUtil;

/**
 * 对话框
 */
public class PromptDialog {
    private Context context;
    /**
     * Created once in the constructor and reused across show() calls; no content is attached until
     * show() runs.
     */
    private AlertDialog myDialog;
    private  TextView title;
    TextView cancel;
    private TextView sure;
    private TextView message;
    private TextView messageTip;
    private TextView remark;
    private ImageView dialogImg;
    private LinearLayout llSingle;
    private TextView knowText;
    private LinearLayout llTwoSelects;
    private ImageView ivClose;

    public PromptDialog(Context context) {
        this.context = context;
        myDialog = new AlertDialog.Builder(context).create();
    }

    /**
     * 显示对话框
     */
    public void show() {
        // A second show() while the dialog is visible does nothing. After a dismiss the whole
        // block runs again, inflating a fresh layout and re-running init(), so texts and listeners
        // set before the dismiss must be applied again.
        if (!myDialog.isShowing()) {
            myDialog.show();

            // Set after show() because AlertDialog installs its own layout when it is first
            // created, and that layout would replace a view set earlier.
            myDialog.setContentView(R.layout.layout_prompt_dialog);
            //设置对话框的大小
            if (myDialog.getWindow() != null) {
                myDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                // Width is the screen width less ScreenUtil.dp2px(context, 50); e.g. a 1080 px
                // screen where that call returns 150 gives a 930 px dialog, with the height
                // following the content.
                myDialog.getWindow().setLayout(ScreenUtil.getInstance(context).getScreenWidth() - ScreenUtil.dp2px(context,
                        50), WindowManager.LayoutParams.WRAP_CONTENT);
                myDialog.getWindow().setGravity(Gravity.CENTER);
            }
            // Cancelability is reset on every show, so a setCancelable(false) made before show()
            // is overwritten; call it afterwards.
            myDialog.setCancelable(true);
            init();
        }
    }

    /**
     * Looks up views on the dialog itself, which only finds them once setContentView has run in
     * show().
     */
    private void init() {
        cancel = (TextView) myDialog.findViewById(R.id.cancel);
        sure = (TextView) myDialog.findViewById(R.id.sure);
        remark = (TextView) myDialog.findViewById(R.id.remark);
        message = (TextView) myDialog.findViewById(R.id.message);
        messageTip = (TextView) myDialog.findViewById(R.id.message_tip);
        title = (TextView) myDialog.findViewById(R.id.title);
        llSingle = (LinearLayout) myDialog.findViewById(R.id.ll_single);
        knowText = (TextView) myDialog.findViewById(R.id.tv_know);
        llTwoSelects = (LinearLayout) myDialog.findViewById(R.id.ll_two_selects);
        ivClose = (ImageView) myDialog.findViewById(R.id.iv_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.cancel();
            }
        });

        // The default handlers cancel rather than dismiss, so a listener given to
        // setOnCancelListenner also fires. cancelSetClick replaces the cancel handler only until
        // the next show() re-runs this method.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.cancel();
            }
        });
    }

    public void cancel() {
        myDialog.cancel();
    }

    /**
     * 设置标题
     */
    public void setTitleText(int resId) {
        title.setVisibility(View.VISIBLE);
        title.setText(resId);
    }

    /**
     * 设置标题
     */
    public void setTitleText(CharSequence text) {
        title.setVisibility(View.VISIBLE);
        title.setText(text);
    }

    /**
     * 设置标题显示
     */
    public void setTitleVisibility(int showTitle) {
         // Takes one of the View visibility constants (VISIBLE, INVISIBLE, GONE) and passes it
         // straight through.
         title.setVisibility(showTitle);
    }

    /**
     * 设置关闭按钮显示
     */
    public void setCloseVisibility(int showTitle) {
        ivClose.setVisibility(showTitle);
    }

    public void setLlSingleVisibility(int showLlSingle){
        llSingle.setVisibility(showLlSingle);
    }

    public void setLlTwoSelectsVisibility(int showSelects){
        llTwoSelects.setVisibility(showSelects);
    }

    public void setMessageText(String s) {
        message.setText(s);
        message.setVisibility(View.VISIBLE);
    }

    /**
     * 设置字体大小
     * @param size
     */
    public void setMessageSize(float size){
        // TextView.setTextSize treats the value as sp units.
        message.setTextSize(size);
    }

    public void setMessageText(int resId) {
        message.setText(resId);
        message.setVisibility(View.VISIBLE);
    }
    public void setMessageText(CharSequence s) {
        message.setText(s);
        message.setVisibility(View.VISIBLE);
    }

    public void setMessageTip(String s) {
        messageTip.setText(s);
        messageTip.setVisibility(View.VISIBLE);
    }

    public void setMessageTip(int resId) {
        messageTip.setText(resId);
        messageTip.setVisibility(View.VISIBLE);
    }

    public void setMessageTipTextColor(String argb){
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for text it cannot parse.
        messageTip.setTextColor(Color.parseColor(argb));
    }

    public void setRemarkText(String string) {
        remark.setVisibility(View.VISIBLE);
        remark.setText(string);

    }

    /**
     * 确认按钮监听
     */
    public void sureSetClick(View.OnClickListener onClickListener) {
        sure.setOnClickListener(onClickListener);
    }

    /**
     * 取消按钮监听
     */
    public void cancelSetClick(View.OnClickListener onClickListener) {
        cancel.setOnClickListener(onClickListener);
    }

    public void knowSetClick(View.OnClickListener onClickListener){
        // The listener goes on the whole single-button container, not only on knowText, so a tap
        // anywhere in that row triggers it.
        llSingle.setOnClickListener(onClickListener);
    }

    public void setCancelText(int resId) {
        cancel.setText(resId);
    }

    public void setCancelText(String s) {
        cancel.setText(s);
    }

    public void setSureText(int resId) {
        sure.setText(resId);
    }

    public void setSureText(String s) {
        sure.setText(s);
    }

    public void setCancelTextColor(int colorId){
        // colorId is a color resource id resolved through ContextCompat, not a packed color value.
        cancel.setTextColor(ContextCompat.getColor(context, colorId));
    }

    public void setCancelable(boolean isCancels) {
        // Applies the same flag to back-key cancelling and to touches outside the window.
        myDialog.setCancelable(isCancels);
        myDialog.setCanceledOnTouchOutside(isCancels);
    }

    public void setKnowText(String know){
        knowText.setText(know);
    }

    /**
     * Overrides the width set in show(), and show() sets the layout again, so call this after
     * show() for the change to stick.
     */
    public void setWidth(int width){
        if (myDialog.getWindow() != null) {
            WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
            params.width = width;
            myDialog.getWindow().setAttributes(params);
        }
    }

    public void setOnCancelListenner(DialogInterface.OnCancelListener cancelListenner){
        myDialog.setOnCancelListener(cancelListenner);
    }
}
