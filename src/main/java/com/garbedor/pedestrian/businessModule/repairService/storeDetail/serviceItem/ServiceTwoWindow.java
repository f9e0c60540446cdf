/*
 * Shows a full-screen popup with a title and a ListView of services, rendered by
 * ServiceTwoAdapter. The constructor inflates popwindow_store_service_two, looks up its views by
 * id and wires the clicks, so the setters and updateServiceTwoListView work right after
 * construction. Callers set the title, attach an item click listener and pass in the response
 * bean. Tapping the cancel icon or the backdrop view dismisses the popup.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

public class ServiceTwoWindow extends PopupWindow implements View.OnClickListener {

    private View serviceTwoView;

    private View backgroud_view;

    private ImageView iv_store_service_two_cancel;
    /**
     * 维修门店车辆名
     */
    private TextView tv_store_service_two_name;

    private ListView lv_store_service_two;
    private Context mContext;
    private ServiceTwoAdapter serviceTwoAdapter;

    public ServiceTwoWindow(Activity context) {
        mContext = context;
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        serviceTwoView = li.inflate(R.layout.popwindow_store_service_two, null);
        backgroud_view = serviceTwoView.findViewById(R.id.backgroud_view);
        iv_store_service_two_cancel = (ImageView) serviceTwoView.findViewById(R.id.iv_store_service_two_cancel);
        tv_store_service_two_name = (TextView) serviceTwoView.findViewById(R.id.tv_store_service_two_name);
        // The casts assume each id maps to that widget type in the layout. A missing id leaves the
        // field null, and the listener calls below then fail.
        lv_store_service_two = (ListView) serviceTwoView.findViewById(R.id.lv_store_service_two);
        // 设置按钮监听
        backgroud_view.setOnClickListener(this);
        iv_store_service_two_cancel.setOnClickListener(this);
        setContentView(serviceTwoView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A partly transparent black fill. A non-null background lets the popup respond to outside
        // touches and the back key.
        ColorDrawable dw = new ColorDrawable(0x48000000);
        setBackgroundDrawable(dw);
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == iv_store_service_two_cancel) {
            dismiss();
        } else if (view == backgroud_view) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setTitleName(String title) {
        if (!OdyUtil.isEmpty(title)) {
            // When OdyUtil.isEmpty accepts the title, the earlier text stays.
            tv_store_service_two_name.setText(title);
        }

    }

    public void setOnServiceItemClickListener(AdapterView.OnItemClickListener listener) {
        // The listener receives the position in the current adapter, whose getItem returns the
        // matching listObj.
        lv_store_service_two.setOnItemClickListener(listener);
    }

    public void updateServiceTwoListView(ServiceTwoBean serviceTwoBean) {
        // Each call replaces the adapter; data and data.serviceList must be non-null.
        serviceTwoAdapter=new ServiceTwoAdapter(mContext,serviceTwoBean.data.serviceList.listObj);
        lv_store_service_two.setAdapter(serviceTwoAdapter);

    }

}
