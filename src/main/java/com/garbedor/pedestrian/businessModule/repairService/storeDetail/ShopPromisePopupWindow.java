/*
 * Shows a store's service promises in a full-screen popup over a translucent dark background,
 * listing them through a ShopPromiseItemAdapter. All setup happens in the constructor, so callers
 * only need to show the popup. The close area dismisses it.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

import java.util.List;

/**
 * 商户详情--服务承诺的弹窗
 */
public class ShopPromisePopupWindow extends PopupWindow
{
    public ShopPromisePopupWindow(Context context, List<StoreDetailBean.DataEntity.ShopPromisesEntity> shopPromises)
    {
        View mainView = LayoutInflater.from(context).inflate(R.layout.view_shop_promise_popupwindow, null);
        ListView lv_promise_item = (ListView) mainView.findViewById(R.id.lv_promise_item);
        RelativeLayout rl_close = (RelativeLayout) mainView.findViewById(R.id.rl_close);
        //设置弹出窗口的View
        this.setContentView(mainView);
        //设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //设置弹出窗口外部可点击
        this.setOutsideTouchable(true);
        //设置弹出窗口可获取焦点
        this.setFocusable(true);


        // 0x4D000000 is ARGB black at alpha 77. setAlpha(163) on a ColorDrawable scales that alpha
        // instead of replacing it, giving 77 * 164 >> 8 = 49.
        ColorDrawable dw = new ColorDrawable(0x4D000000);
        this.setBackgroundDrawable(dw);
        this.getBackground().setAlpha(163);

        ShopPromiseItemAdapter mAdapter = new ShopPromiseItemAdapter(context,shopPromises);
        lv_promise_item.setAdapter(mAdapter);

        // The listener body calls the popup's own dismiss; the trace engine calls around it only
        // bracket the click.
        rl_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
