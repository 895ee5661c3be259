/*
 * A fragment that lets the user pick a vehicle request type and type a remark, which a host reads
 * through getReasonTypeId and getRemark. Once the activity exists, it asks the presenter to load
 * request types for the stored member id. The list comes back through initData. initData fills the
 * popup entries, preselects the first type, and makes the name label open a FlipShareView popup; a
 * click in the popup updates the shown name and the selected id together.
 */
package com.valrafen.gdtravel.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.BaseFragment;
import com.valrafen.gdtravel.business.beans.RequestTypeBean;
import com.valrafen.gdtravel.business.contracts.RentReasonContracts;
import com.valrafen.gdtravel.business.model.RentReasonModel;
import com.valrafen.gdtravel.business.presenter.RentReasonPresenter;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.FlipShareView;
import com.valrafen.gdtravel.widget.ShareItem;

import java.util.ArrayList;
import java.util.List;

public class RentReasonFragment extends BaseFragment<RentReasonPresenter, RentReasonModel> implements RentReasonContracts.View {
    /**
     * Bundle key under which newInstance stores the id it is given.
     */
    private final static String ARGUMENT_FRAGMENT_ID = "RentReasonFragment";
    TextView requestTypeName;
    /**
     * Popup entries in the same order as the loaded list, so a popup click position indexes
     * straight into this list.
     */
    private List<ShareItem> shareItems = new ArrayList<>();

    /**
     * 用车需求id
     */
    private String requestTypeId;
    /**
     * Bound together with requestTypeName in onCreateView, and null again after onDestroyView.
     */
    EditText requestRemark;

    public static RentReasonFragment newInstance(String fragmentId) {

        Bundle args = new Bundle();
        args.putString(ARGUMENT_FRAGMENT_ID, fragmentId);
        RentReasonFragment fragment = new RentReasonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_widget_stroke_reason, container, false);
        // Binding must happen here, before initData writes to requestTypeName.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        JSONObject params = new JSONObject();
        // The member id is read from preferences, with "" passed as the default.
        params.put("memberId", SPUtils.get(getActivity().getApplicationContext(), "memberId", ""));
        // The loaded types arrive later through initData.
        mPresenter.loadRequestTypeList(params);
    }

    private void setListener() {
        // A new popup is built from the current shareItems on every click on the label.
        FlipShareView flipShareView = new FlipShareView.Builder(getActivity(), requestTypeName)
                .addItems(shareItems)
                .setLayoutGravity(2)
                .setItemDuration(0)
                .setBackgroundColor(0x60000000)
                .setAnimType(0)
                .create();
        flipShareView.setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
            @Override
            public void onItemClick(int position) {
                // Title and id come from the same entry, so the shown name and the returned id
                // always match.
                requestTypeName.setText(shareItems.get(position).title);
                requestTypeId = shareItems.get(position).id;
            }

            @Override
            public void dismiss() {

            }
        });
    }

    //车辆用途
    public String getReasonTypeId() {
        // Returns null before initData runs, "" when no types were loaded, and otherwise the
        // chosen id.
        return requestTypeId;
    }

    //备注
    public String getRemark() {
        // Leading and trailing spaces are trimmed, so "  late " becomes "late". The view must
        // still be bound.
        return requestRemark.getText().toString().trim();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void initData(List<RequestTypeBean.Requesttypes> requesttypesList) {
        // For a null or empty list, the id becomes "", a toast is shown, and the label gets no
        // click listener, so the popup cannot be opened.
        if (requesttypesList == null || requesttypesList.size() == 0) {
            requestTypeId = "";
            T.showShort(getActivity().getApplicationContext(), "没有用车需求，请联系管理员");
        } else {
            for (RequestTypeBean.Requesttypes requesttypes : requesttypesList) {
                shareItems.add(new ShareItem(requesttypes.getDictId(), requesttypes.getDictName()));
            }

            // The first type is preselected, so getReasonTypeId has a value even if the user never
            // opens the popup.
            RequestTypeBean.Requesttypes requesttypes = requesttypesList.get(0);
            if (requesttypes != null) {
                requestTypeName.setText(requesttypes.getDictName());
                requestTypeId = requesttypes.getDictId();
                requestTypeName.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each click builds and shows the popup anew.
                        setListener();

                    }
                });
            }
        }
    }
}
