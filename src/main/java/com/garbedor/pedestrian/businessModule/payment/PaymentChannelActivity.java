/*
 * Lists the pay channels the presenter loads, and keeps the picked channel's config id and notify
 * URL from the adapter's callback. The pay button runs in two steps. The first tap with a channel
 * chosen creates the work order, and that response stores workOrderCode and asks for prepay info
 * right away. Later taps skip creation and ask again for the same order. The prepay answer goes to
 * sendPayReq, which SettleAccountsActivity also uses.
 */
package com.garbedor.pedestrian.businessModule.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.payFailed.PayFailedActivity;
import com.garbedor.pedestrian.common.Constant;
import com.garbedor.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Checkout of a quick service bought from a shop's page (extras merchantServiceId, name, price,
 * storeName). Paying creates the unpaid order once, asks the server for its prepay info and hands
 * that to WeChat; WeChat answers in WXPayEntryActivity. When WeChat can't take the request the
 * order stays unpaid and PayFailedActivity shows.
 */
public class PaymentChannelActivity extends BaseActivity implements PaymentChannelView {
    RelativeLayout rlBigBack;
    TextView tvOrderMoney;
    TextView tvPaymentToPay;
    TextView tvPaymentTotalMoney;
    NoScrollListView lvPaymentChannel;
    TextView tvOrderTitle;
    private PaymentChannelPresenter presenter;
    private long merchantServiceId;
    private String name;
    private String price;
    /**
     * Null until the server has created the work order; once set, pay taps reuse it instead of
     * creating another order.
     */
    private String workOrderCode;
    /**
     * 0 means no channel has been picked yet, and the pay button won't go on while it is 0.
     */
    private int configId;
    private String notifyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_channel);
        // Falls back to 0 when the extra is missing.
        merchantServiceId = getIntent().getLongExtra("merchantServiceId", 0);
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        // Store name and service name joined by two spaces.
        tvOrderTitle.setText(getIntent().getStringExtra("storeName") + "  " + name);
        tvOrderMoney.setText("¥" + StringUtils.stringToStringWith2Zero(price));
        tvPaymentTotalMoney.setText("¥" + StringUtils.stringToStringWith2Zero(price));
        presenter = new PaymentChannelPresenterImpl(this);
        presenter.getPaymentChannelData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tv_payment_to_pay:
                // Checked first, so a work order is never created before a channel is chosen.
                if (configId == 0) {
                    showToast("请选择支付方式");
                } else if (workOrderCode == null) {
                    // The answer arrives in setQuickServiceWorkSheet, which goes on to request
                    // prepay info.
                    presenter.addQuickServiceWorkSheet(merchantServiceId);
                } else {
                    presenter.getPayInfoByOrderNo(name, workOrderCode, configId, price, notifyUrl);
                }
                break;
        }
    }

    @Override
    public void setPaymentChannelData(PaymentChannelBean paymentChannel) {
        if (paymentChannel == null || paymentChannel.data == null) {
            return;
        }
        // The list is shared with the item click listener below, which flags the choice on these
        // same objects.
        final List<PaymentChannelBean.Data.PayGatewayListBean> channels = paymentChannel.data.payGatewayList;
        final PaymentChannelAdapter adapter = new PaymentChannelAdapter(channels, this);
        adapter.setChoosePaymentChannel(new PaymentChannelAdapter.ChoosePaymentChannel() {
            @Override
            public void setChannelConfigId(int id) {
                configId = id;
            }

            @Override
            public void setPayNotifyUrl(String url) {
                notifyUrl = url;
            }
        });
        lvPaymentChannel.setAdapter(adapter);
        lvPaymentChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: only the tapped row is flagged. Tapping row 1 of three gives
                // false, true, false, and notifyDataSetChanged redraws the rows.
                for (int i = 0; i < channels.size(); i++) {
                    channels.get(i).isChoose = i == position;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setQuickServiceWorkSheet(QuickOrderCodeBean quickOrderCode) {
        // With no code in the answer, workOrderCode stays null, so the next pay tap tries to
        // create the order again.
        if (quickOrderCode != null && quickOrderCode.data != null) {
            workOrderCode = quickOrderCode.data.workOrderCode;
            presenter.getPayInfoByOrderNo(name, workOrderCode, configId, price, notifyUrl);
        }
    }

    @Override
    public void setPayInfoByOrderNo(PrePayInfoBean prePayInfo) {
        // The failure page opens when the answer or its data is null, or when WeChat refuses the
        // request. 11 marks a quick-service order in extData, so WeChat's answer for order ABC
        // carries "11,ABC".
        if (prePayInfo == null || prePayInfo.data == null || !sendPayReq(this, prePayInfo.data, "11," + workOrderCode)) {
            startActivity(new Intent(this, PayFailedActivity.class));
        }
    }

    /**
     * Hands the prepay info to WeChat. extData ("orderType,orderCode") comes back in its answer.
     * False when WeChat can't take the request (not installed).
     */
    public static boolean sendPayReq(Context context, PrePayInfoBean.DataBean info, String extData) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.APP_ID);
        // The app id is registered with the WeChat API before the request is sent.
        api.registerApp(Constant.APP_ID);
        PayReq req = new PayReq();
        // Each field is copied unchanged from the server's prepay data, since the sign was
        // computed over these values.
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.packageValue = info.packageValue;
        req.sign = info.sign;
        req.extData = extData;
        return api.sendReq(req);
    }
}
