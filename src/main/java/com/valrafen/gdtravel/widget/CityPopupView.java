/*
 * A full-width popup that shows the user's saved province and city above a grid of ServerDb
 * entries, and reports the tapped entry through PopItemClick. The constructor inflates and binds
 * the content once. setData must then be called to fill the grid: it stores the list, fills the
 * labels, sets the item listener and installs a new GridAdapter. Each cell is highlighted if its
 * server id equals CommonContant.serverId when the cell is drawn.
 */
package com.valrafen.gdtravel.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.utils.CustomSPUtil;

import java.util.List;

public class CityPopupView extends PopupWindow {

    private View contentView;

    private Activity mContext;

    private GridAdapter adapter;

    private List<ServerDb> serversList;

    private PopItemClick itemClick;

    private ViewHolder holder;

    public CityPopupView(Activity context, PopItemClick itemClick) {

        super(context);
        // Inflated with a null parent, so the root's own layout parameters are dropped and the
        // popup's width and height set below apply.
        contentView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_view_city_popup, null);
        holder = new ViewHolder(contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));

        mContext = context;
        this.itemClick = itemClick;
    }

    private void init() {
        // The labels are read again on every setData, so they show the latest saved values; a
        // missing key shows an empty string.
        holder.userPro.setText((String) CustomSPUtil.get(mContext, "UserProvince", ""));
        holder.userCity.setText((String) CustomSPUtil.get(mContext, "UserCity", ""));

        holder.cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads serversList when the tap happens, so the position refers to
                // the list from the latest setData.
                itemClick.PopOnItemClick(serversList.get(position));
            }
        });
    }

    public void setData(List<ServerDb> serversList) {
        this.serversList = serversList;
        // init runs again on each call and replaces the grid's click listener rather than adding
        // another one.
        init();
        initList();
    }

    private void initList() {
        adapter = new GridAdapter(mContext, serversList);
        holder.cityGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    static class ViewHolder {

        TextView userPro;
        TextView userCity;
        GridView cityGrid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class GridAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<ServerDb> stations;

        public GridAdapter(Context context, List<ServerDb> stations) {
            inflater = LayoutInflater.from(context);
            this.stations = stations;
        }

        @Override
        public int getCount() {
            return stations.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position itself, not the ServerDb; callers get the entry through
            // PopItemClick.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Recycles cells: a cell is inflated and its holder stored as the tag only when no
            // convertView is offered; otherwise the cached holder is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_adapter_city_pop, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ServerDb server = stations.get(position);

            holder.cityName.setText(server.serverName);
            // equals is called on CommonContant.serverId, so that value must be non-null; both
            // branches set a background, so a recycled cell never keeps an old highlight.
            if (CommonContant.serverId.equals(server.serverId)) {
                //表示选中的城市
                holder.cityName.setBackgroundResource(R.drawable.shape_city_item_select);
            } else {
                //表示未选中的城市
                holder.cityName.setBackgroundResource(R.drawable.shape_city_item_normal);
            }

            return convertView;
        }

        class ViewHolder {
            TextView cityName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface PopItemClick {

        /**
         * Receives the ServerDb under the tapped grid cell; the popup does not dismiss itself on
         * that tap.
         */
        void PopOnItemClick(ServerDb server);
    }
}
