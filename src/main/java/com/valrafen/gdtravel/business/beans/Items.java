/*
 * Pairs a text label with an int, both set by the only constructor and replaceable afterwards
 * through setters; pic_url holds an int, not a string.
 */
package com.valrafen.gdtravel.business.beans;

public class Items {
  private String item_text;
    private int pic_url;

    public Items(String item_text, int pic_url) {
        this.item_text = item_text;
        this.pic_url = pic_url;
    }

    public int getPic_url() {
        return pic_url;
    }

    public void setItem_text(String item_text) {
        this.item_text = item_text;
    }

    public String getItem_text() {
        return item_text;
    }

    public void setPic_url(int pic_url) {
        this.pic_url = pic_url;
    }
}
