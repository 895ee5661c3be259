/*
 * Plain holder pairing an identifier the caller matches on with the text that is shown.
 */
package com.valrafen.gdtravel.widget;

/**
 * FlipShareView 的一个选项：id 供调用方识别，title 为显示的文字。
 */
public class ShareItem {
    public String id;
    public String title;

    public ShareItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
