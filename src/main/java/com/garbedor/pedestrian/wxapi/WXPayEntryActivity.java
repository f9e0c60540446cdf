/*
 * Receives the WeChat SDK callback for this app. Both onCreate and onNewIntent hand the launching
 * intent to an IWXAPI created with Constant.APP_ID, and the SDK then calls onResp. Only pay
 * responses are acted on: the activity opens a result screen and then finishes.
 */
package com.garbedor.pedestrian.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.payment.payFailed.PayFailedActivity;
import com.garbedor.pedestrian.businessModule.payment.paySuccess.PaySuccessActivity;
import com.garbedor.pedestrian.common.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a pay request: errCode 0 (paid) opens PaySuccessActivity, anything else
 * PayFailedActivity, with the order from the request's extData ("orderType,orderCode").
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    RelativeLayout rl_big_back;
    TextView tv_afresh_pay;
    RelativeLayout rl_pay_failed_parent;
    RelativeLayout rl_pay_success_parent;
    TextView tv_to_evaluate;
    TextView tv_look_order;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        api = WXAPIFactory.createWXAPI(this, Constant.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when the activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored, and the activity stays open.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        Intent intent = new Intent(this, resp.errCode == BaseResp.ErrCode.ERR_OK ? PaySuccessActivity.class : PayFailedActivity.class);
        // The cast holds because the response type was checked above.
        String extData = ((PayResp) resp).extData;
        // An extData of "2,A100" gives orderType 2 and orderCode "A100". The code is everything
        // after the first comma, so "2,A,B" keeps "A,B". Without a comma no extras are added, and
        // a non-numeric first part makes parseInt throw NumberFormatException.
        if (extData != null && extData.contains(",")) {
            intent.putExtra("orderType", Integer.parseInt(extData.substring(0, extData.indexOf(','))));
            intent.putExtra("orderCode", extData.substring(extData.indexOf(',') + 1));
        }
        startActivity(intent);
        finish();
    }
}
