/*
 * Full-width dropdown that lists stations under a header showing the user's province, city and
 * station count. The constructor inflates the layout and keeps the views, but nothing is shown
 * until updateData supplies stations. updateData fills the header, wires item clicks and builds a
 * fresh adapter over that same list. A tapped row hands its Station back through PopItemClick, and
 * the inner listAdapter renders rows, recycling them through its ViewHolder.
 */
package com.valrafen.gdtravel.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.CustomSPUtil;

import java.util.List;

/**
 * Describe:视图上方列表弹窗的PopupWindow
 */
public class StationPopupWindow extends PopupWindow {

    private TextView userLocation;
    private TextView stationSize;
    private ListView stations;
    /**
     * Shared by the header, the click listener and the adapter; it is null until updateData, so
     * init and initList only run from there.
     */
    private List<StationListBean.Station> stationsBeen;
    private Activity mContext;
    private StationPopupWindow.PopItemClick itemClick;

    public StationPopupWindow(Activity activity, StationPopupWindow.PopItemClick click) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout
                .layout_popupwindow_station, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);  //设置PopupWindow可获得焦点
        setOutsideTouchable(true);  //设置PopupWindow外部可触摸
        setBackgroundDrawable(activity.getResources().getDrawable(R.color.white));
        userLocation = (TextView) view.findViewById(R.id.user_location);
        stationSize = (TextView) view.findViewById(R.id.station_size);
        stations = (ListView) view.findViewById(R.id.stations);
        this.mContext = activity;
        this.itemClick = click;
    }

    private void init() {
        // Saved province and city default to empty strings, so with nothing stored the label reads
        // just "-".
        userLocation.setText(CustomSPUtil.get(mContext,"UserProvince","") + "-" + CustomSPUtil.get(mContext,"UserCity",""));
        // For example, five stations show as 站点5个; a null list throws here before any adapter is
        // built.
        stationSize.setText("站点"+stationsBeen.size()+"个");
        stations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter draws, so the callback receives
                // exactly the tapped station.
                itemClick.PopOnItemClick(stationsBeen.get(position));
            }
        });
    }

    /**
     * The list is kept by reference, and the header and adapter are rebuilt from it on every call.
     */
    public void updateData(List<StationListBean.Station> stationsBeen) {
        this.stationsBeen = stationsBeen;
        init();
        initList();
    }

    private void initList() {
        // A new adapter each update, instead of swapping data inside the old one.
        listAdapter adapter = new listAdapter(mContext, stationsBeen);
        stations.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * @Describe 站点列表的Adapter
     */
    class listAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<StationListBean.Station> stations;

        listAdapter(Context context, List<StationListBean.Station> stations) {
            //把LayoutInflater对象放在构造方法里，只需要创建一次就可以
            inflater = LayoutInflater.from(context);
            this.stations = stations;
        }

        @Override
        public int getCount() {
            return stations.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the Station; the click listener reads the
            // list directly for that reason.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            ViewHolder holder;

            // Fetched before the recycling branch, so new and reused rows get the same binding
            // below.
            StationListBean.Station station = stations.get(position);
            if (converView == null) {
                //第一次加载，用inflate.inflate加载条目的布局
                converView = inflater.inflate(R.layout.layout_adapter_simple_station, null);
                //创建一个ViewHolder进行视图的缓存
                holder = new ViewHolder(converView);
                //将视图的缓存中存入上面的holder
                converView.setTag(holder);
            } else {
                //第二次加载，使用缓存
                holder = (ViewHolder) converView.getTag();
            }
            //方便取出，将上面得到的对象进行赋值
            holder.stationName.setText(station.stationName);
            // A carCount of 3 shows as "(3)".
            holder.carCount.setText("(" + station.carCount + ")");
            // distance goes through Float.valueOf before CommonUtils.formatDis turns it into
            // display text.
            holder.stationDistance.setText(CommonUtils.formatDis(Float.valueOf(station.distance)));
            return converView;
        }

        /**
         * Stored in the row view's tag so a recycled row skips the three id lookups; its fields
         * are filled by the matching ViewBinder.
         */
        class ViewHolder {
            TextView stationName;
            TextView carCount;
            TextView stationDistance;

            //ViewHolder的构造方法，并把上面的对象传进来
            ViewHolder(View view) {
                //只需要在构造方法中加入ButterKnife.bind(this, view);，就可以把所有的视图绑定好了
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface PopItemClick {
        void PopOnItemClick(StationListBean.Station station);
    }
}
