/*
 * Holds a pay-way reply. data.payGatewayList carries each payment channel's config id, name, logo,
 * gateway, jump and notify addresses.
 */
package com.garbedor.pedestrian.businessModule.payment.settleAccounts;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class PayWayBean extends BaseRequestBean {

    public Data data;

    public class Data{
        public List<PayTypeBean> payGatewayList;
        public class PayTypeBean{
            public int paymentConfigId;//支付渠道id number
            public String paymentThirdparty;//支付渠道名称 string
            public String paymentLogoUrl;//支付渠道logo地址 string
            public String paymentGateWay;//支付网关 string
            public String payJumpUrl;//支付跳转地址 string
            public String payNotifyUrl;//支付通知地址 string
            /**
             * Defaults to false. ChoosePayAdapter sets it on the first entry and reads it to pick
             * each row's image.
             */
            public boolean isChoose = false;

        }
    }


}
