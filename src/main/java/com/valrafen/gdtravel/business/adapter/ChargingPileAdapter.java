/*
 * List adapter for charging pile rows. When no view is offered for reuse, getView inflates the row
 * layout, binds a ViewHolder to it through ButterKnife and keeps the holder as the view's tag; on
 * reuse it reads the holder back from that tag. getItem and getItemId both answer with the
 * position itself, and getCount reports no rows.
 */
package com.valrafen.gdtravel.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class ChargingPileAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflate;

    public ChargingPileAdapter(Context context) {
        this.mContext = context;
        this.inflate = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout attributes on the row's root are not applied against
            // the list.
            convertView = inflate.inflate(R.layout.layout_adapter_charging_pile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return 0;
    }

    static
    class ViewHolder {
        TextView terminalNo;
        TextView terminalSpeed;
        TextView terminalType;
        TextView terminalName;
        TextView terminalStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
