/*
 * Lists user-guide manuals, one row per ManualBean, showing the text from getAppPosition_Text. The
 * list is kept by reference, and getView inflates a row only when no recycled view is given.
 */
package com.valrafen.gdtravel.business.system.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.ManualBean;

import java.util.List;

/**
 * 用户指南目录，一本手册一行，显示其所在位置的名称。
 */
public class GuideAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Not copied, so call notifyDataSetChanged after changing it.
     */
    private List<ManualBean> manuals;

    public GuideAdapter(Context context, List<ManualBean> manuals) {
        this.inflater = LayoutInflater.from(context);
        this.manuals = manuals;
    }

    @Override
    public int getCount() {
        return manuals.size();
    }

    @Override
    public Object getItem(int position) {
        return manuals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.guideadapter_item, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.guideadapter_title);
        // getItem returns the same ManualBean, so a click handler can fetch the manual a row
        // shows.
        title.setText(manuals.get(position).getAppPosition_Text());
        return convertView;
    }
}
