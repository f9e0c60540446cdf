/*
 * Shows a full-screen popup with one service's name, work time and per-minute price above a
 * ListView of its detail steps. The constructor inflates popwindow_store_service_three and has
 * ButterKnife fill the fields before it wires the clicks. Callers fill the header with
 * updateServiceThreeTitle and the list with updateServiceThreeListView; each can be called again
 * to replace what is shown. Tapping the cancel icon or the backdrop view dismisses the popup.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

public class ServiceThreeWindow extends PopupWindow implements View.OnClickListener {

    @Bind(R.id.backgroud_view)
    View backgroud_view;
    /**
     * 取消
     */
    @Bind(R.id.iv_store_service_three_cancel)
    ImageView iv_store_service_three_cancel;
    @Bind(R.id.tv_service_item_two_title)
    TextView tv_service_item_two_title;
    @Bind(R.id.tv_service_item_three_time)
    TextView tv_service_item_three_time;
    @Bind(R.id.tv_service_item_three_price)
    TextView tv_service_item_three_price;
    @Bind(R.id.lv_store_service_three)
    ListView lv_store_service_three;
    private Context mContext;
    private ServiceThreeAdapter serviceThreeAdapter;

    public ServiceThreeWindow(Activity context) {
        mContext = context;
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View serviceThreeView = li.inflate(R.layout.popwindow_store_service_three, null);
        // Must run before the setOnClickListener calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this, serviceThreeView);
        backgroud_view.setOnClickListener(this);
        iv_store_service_three_cancel.setOnClickListener(this);
        setContentView(serviceThreeView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A partly transparent black ARGB fill. A non-null background also lets the popup handle
        // outside touches and the back key for dismissal, together with the focus and
        // outside-touch flags.
        ColorDrawable dw = new ColorDrawable(0x48000000);
        setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == iv_store_service_three_cancel) {
            dismiss();
        } else if (view == backgroud_view) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void updateServiceThreeListView(ServiceThreeBean serviceThreeBean) {
        // Every call replaces any earlier adapter. serviceThreeBean.data must be non-null, and the
        // step list is read once the ListView asks for its count.
        serviceThreeAdapter=new ServiceThreeAdapter(mContext,serviceThreeBean.data.serviceDetailList);
        lv_store_service_three.setAdapter(serviceThreeAdapter);
    }
    public void updateServiceThreeTitle(ServiceTwoBean.DataEntity.ServiceList.listObj serviceObj) {
        if (serviceObj!=null){
            if (!OdyUtil.isEmpty(serviceObj.serviceName)) {
                tv_service_item_two_title.setText(serviceObj.serviceName);
            }
            // A null serviceObj skips all three updates. For totalTime 20 and price 1.5, the texts
            // read 工时：20分钟 and 价格：1.5元/分钟.
            tv_service_item_three_time.setText("工时："+ serviceObj.totalTime + "分钟");
            tv_service_item_three_price.setText("价格：" + serviceObj.price + "元/分钟");
        }

    }


}
