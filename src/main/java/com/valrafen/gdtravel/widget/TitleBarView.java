/*
 * Reusable title bar that inflates layout_title_bar into itself. It exposes a left and right image
 * button, a left and right text button and a centre title. Callers choose which parts show with
 * setCommonTitle, then set text, images, colour and click listeners on each part. Both
 * constructors inflate and look up the views, so every setter works as soon as construction ends.
 * destoryView clears only the text.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrafen.gdtravel.R;

public class TitleBarView extends RelativeLayout {
	private TextView btnLeft, tv_center, btnRight;
	private ImageView imageBtnLeft, imgButtonRight;
	private Context mContext;

	public TitleBarView(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}

	public TitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {

		// Attaching to this puts the layout under this RelativeLayout, so the lookups below search
		// this view's own descendants.
		LayoutInflater.from(mContext).inflate(R.layout.layout_title_bar, this);

		imageBtnLeft = (ImageView) findViewById(R.id.title_imgbtn_left);
		btnLeft = (TextView) findViewById(R.id.title_btn_left);
		btnRight = (TextView) findViewById(R.id.title_btn_right);
		imgButtonRight = (ImageView) findViewById(R.id.title_imgbtn_right);

		tv_center = (TextView) findViewById(R.id.title_txt);

	}

	/**
	 * @param showLeftImg
	 *            显示左边图片
	 * @param showLeftBtn
	 *            显示左边按钮
	 * @param showTitle
	 *            显示标题文字
	 * @param showRightTxt
	 *            未使用
	 * @param showRightBtn
	 *            显示右边按钮
	 * @param showRightImg
	 *            显示右边图片
	 */
	public void setCommonTitle(int showLeftImg, int showLeftBtn, int showTitle,
			int showRightTxt, int showRightBtn, int showRightImg) {

		// GONE and INVISIBLE both end as GONE, so hidden parts give up their space; any other int,
		// even one that is not a visibility constant, shows the part.
		if (showLeftImg == View.GONE || showLeftImg == View.INVISIBLE){
			imageBtnLeft.setVisibility(View.GONE);
		}else{
			imageBtnLeft.setVisibility(View.VISIBLE);
		}

		if (showLeftBtn == View.GONE || showLeftBtn == View.INVISIBLE){
			btnLeft.setVisibility(View.GONE);
		}else{
			btnLeft.setVisibility(View.VISIBLE);
		}

		if (showTitle == View.GONE || showTitle == View.INVISIBLE){
			tv_center.setVisibility(View.GONE);
		}else{
			tv_center.setVisibility(View.VISIBLE);
		}

		// showRightTxt has no branch, so only five parts respond to this call.
		if (showRightBtn == View.GONE || showRightBtn == View.INVISIBLE){
			btnRight.setVisibility(View.GONE);
		}else{
			btnRight.setVisibility(View.VISIBLE);
		}

		if (showRightImg == View.GONE || showRightImg == View.INVISIBLE){
			imgButtonRight.setVisibility(View.GONE);
		}else{
			imgButtonRight.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 标题栏左功能按钮
	 * 
	 * @param resid
	 */
	public void setBtnLeft(int resid) {
		// resid is a string resource id; a number that names no resource fails when the text is
		// looked up.
		this.btnLeft.setText(resid);
	}

	/**
	 * 标题栏左图片按钮
	 * 
	 * @param id
	 */
	public void setimageBtnLeft(int id) {
		this.imageBtnLeft.setImageResource(id);
	}

	/**
	 * 标题栏右功能按钮
	 * 
	 * @param resid
	 */
	public void setBtnRight(int resid) {
		this.btnRight.setText(resid);
	}
	/**
	 * color is a packed ARGB value, not a colour resource id.
	 */
	public void setBtnRightColor(int color){
		this.btnRight.setTextColor(color);
	}

	/**
	 * 标题栏右图片按钮
	 * 
	 * @param resid
	 */
	public void setImgBtnRight(int resid) {
		this.imgButtonRight.setImageResource(resid);
	}

	/**
	 * 标题栏标题文字
	 * 
	 * @param text
	 */
	public void setTitleText(int text) {
		// Takes a string resource id; the String overload below is for text built at runtime.
		this.tv_center.setText(text);
	}
	/**
	 * 标题栏标题文字
	 *
	 */
	public void setTitleText(String text) {
		this.tv_center.setText(text);
	}

	/**
	 * 标题栏左图片按钮监听器
	 * 
	 * @param onClickListener
	 */
	public void setImgBtnLeftOnclickListener(OnClickListener onClickListener) {
		imageBtnLeft.setOnClickListener(onClickListener);
	}

	/**
	 * 标题栏左功能按钮监听器
	 * 
	 * @param onClickListener
	 */
	public void setBtnLeftOnclickListener(OnClickListener onClickListener) {
		btnLeft.setOnClickListener(onClickListener);
	}

	/**
	 * 标题栏右功能按钮监听器
	 * 
	 * @param onClickListener
	 */
	public void setBtnRightOnclickListener(OnClickListener onClickListener) {
		btnRight.setOnClickListener(onClickListener);
	}

	/**
	 * 标题栏右图片按钮监听器
	 * 
	 * @param onClickListener
	 */
	public void setImgBtnRightOnclickListener(OnClickListener onClickListener) {
		imgButtonRight.setOnClickListener(onClickListener);
	}

	/**
	 * Images, listeners and visibility stay as they are; only the three text views are emptied.
	 */
	public void destoryView(){
		btnLeft.setText(null);
		btnRight.setText(null);
		tv_center.setText(null);
	}
}
