/*
 * Shows the steps of a walking route as rows of step number, navigation text and step distance.
 * getView reuses a recycled row when one is given and fills its three TextViews from the WalkStep
 * at that position.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.valrafen.gdtravel.R;

import java.util.List;

/**
 * 步行路线的分段说明：序号、导航提示和该段距离。
 */
public class WalkRouteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WalkStep> steps;

    public WalkRouteAdapter(Context context, List<WalkStep> steps) {
        this.inflater = LayoutInflater.from(context);
        this.steps = steps;
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.walkrouteadapter_item, parent, false);
        }
        WalkStep step = steps.get(position);
        ((TextView) convertView.findViewById(R.id.walkrouteadapter_index)).setText(String.valueOf(position + 1));
        ((TextView) convertView.findViewById(R.id.walkrouteadapter_instruction)).setText(step.getInstruction());
        ((TextView) convertView.findViewById(R.id.walkrouteadapter_distance)).setText((int) step.getDistance() + "米");
        return convertView;
    }
}
