/*
 * Shows a full-screen popup listing the given car styles and records the tapped row in the
 * application's key-value store. Tapping row n writes showData=true and number=n, then dismisses
 * the popup. VinSearchPresenterImpl later reads number as an index into its own style list, so the
 * pick is only meaningful if that list matches the one passed here.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar.vinSearchCar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.carManager.CarDetailInfoBean;

import java.util.List;

public class VinSearchPopupWindow extends PopupWindow {

    public Context mContext;

    /**
     * myCarList goes straight to the adapter, so its order decides which position each row
     * reports.
     */
    public VinSearchPopupWindow(Context context, List<CarDetailInfoBean.Data.CarDetailInfo> myCarList) {
        mContext = context;
        View mainView = LayoutInflater.from(context).inflate(R.layout.popwindow_vin_search, null);

        ListView lv_choose_car_style = (ListView) mainView.findViewById(R.id.lv_choose_car_style);

        ChooseCarStylePopAdapter adapter = new ChooseCarStylePopAdapter(mContext, myCarList);

        lv_choose_car_style.setAdapter(adapter);
        lv_choose_car_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Both values are stored before dismiss, so code reacting to the dismissal can
                // already read them.
                PedestrianApplication.putValueByKey("showData", true);
                PedestrianApplication.putValueByKey("number", position);
                dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        setContentView(mainView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.AnimBottom);
        setFocusable(true);
        // An ARGB value: black with alpha 0x4D (77 of 255, about 30%). Because the popup fills the
        // screen, this dims everything behind the list.
        ColorDrawable dw = new ColorDrawable(0x4D000000);
        setBackgroundDrawable(dw);
    }
}
