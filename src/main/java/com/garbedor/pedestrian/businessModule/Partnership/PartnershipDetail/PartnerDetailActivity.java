/*
 * Loads one partnership by partnerId and shopId, together with the partner agreement URL, and
 * fills the screen in showPartnerDetail. The status text and the visibility of the agreement row,
 * the confirm button and the title's right button all come from the state that PartnershipState
 * derives from the partner and bonus status ids. Confirming requires the agreement checkbox and
 * sends the confirmed status, while the title's right button sends the expiry status. A successful
 * answer reloads the detail so the controls follow the new state; otherwise the server message is
 * shown as a toast.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.business.PartnershipState;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.BaseIsSuccessBean;
import com.garbedor.request.BaseStaticResourceUrlBean;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

/**
 * One partnership: the shop, its technicians, bonus and prepayment; a partnership waiting for
 * confirmation can be confirmed (after ticking the agreement) or declined.
 */
public class PartnerDetailActivity extends BaseActivity implements PartnerDetailView, View.OnClickListener {
    ImageView base_title_back;
    TextView base_title_title;
    TextView base_title_right;
    TextView tv_partner_status;
    TextView tv_partner_name;
    RelativeLayout rl_partner_phone;
    CircleImageView iv_partner_shop_pic;
    NoScrollGridView gv_technician_photo_and_name;
    TextView tv_partner_date;
    TextView tv_partner_score;
    TextView tv_partner_percent;
    TextView tv_partner_money;
    TextView tv_partner_sources;
    TextView tv_partner_deadline;
    TextView tv_partner_remark;
    TextView tv_partner_agreement;
    CheckBox cb_partner_checked;
    LinearLayout ll_partner_agreement;
    Button btn_bottom_bar;
    private PartnerDetailPresenter presenter = new PartnerDetailPresenterImpl(this);
    private String partnerId;
    private String shopId;
    /**
     * Taken from the last detail response. While it is null or empty, a tap on the phone row does
     * nothing.
     */
    private String shopPhone;
    /**
     * Set by setPartnerServiceAgreementURL. Until then, a tap on the agreement link does nothing.
     */
    private String agreementUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_detail);
        partnerId = getIntent().getStringExtra("partnerId");
        shopId = getIntent().getStringExtra("shopId");
        base_title_title.setText("合作详情");
        base_title_back.setOnClickListener(this);
        base_title_right.setOnClickListener(this);
        rl_partner_phone.setOnClickListener(this);
        tv_partner_agreement.setOnClickListener(this);
        btn_bottom_bar.setOnClickListener(this);
        // The two requests are independent. The URL is only needed when the link is tapped, so the
        // order of their replies doesn't matter.
        presenter.getPartnershipDetail(partnerId, shopId);
        presenter.getPartnerServiceAgreementURL();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.base_title_right:
                // Declines by sending the expiry status. The button is visible only while the
                // partnership waits for confirmation.
                presenter.confirmPartnerShip(partnerId, shopId, PartnershipState.PARTNER_STATUS_EXPIRY);
                break;
            case R.id.btn_bottom_bar:
                // Confirmation is refused until the agreement box is ticked.
                if (!cb_partner_checked.isChecked()) {
                    showToast("请先阅读并同意合伙人服务协议");
                    return;
                }
                presenter.confirmPartnerShip(partnerId, shopId, PartnershipState.PARTNER_STATUS_CONFIRMED);
                break;
            case R.id.tv_partner_agreement:
                if (!OdyUtil.isEmpty(agreementUrl)) {
                    // The agreement opens in whichever app handles ACTION_VIEW for that URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(agreementUrl)));
                }
                break;
            case R.id.rl_partner_phone:
                if (!OdyUtil.isEmpty(shopPhone)) {
                    // ACTION_DIAL opens the dialer with the number filled in but doesn't place the
                    // call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopPhone)));
                }
                break;
        }
    }

    @Override
    public void showPartnerDetail(PartnerDetailBean partnerDetailBean) {
        PartnerDetailBean.DataBean data = partnerDetailBean.data;
        shopPhone = data.shopPhone;
        // The numeric ids are turned into strings by concatenating them with an empty string.
        int state = PartnershipState.getPartnershipState(data.partnerStatusId + "", data.bonusStatusId + "");
        // For suspended or stopped partnerships the bonus status name is shown; in every other
        // state the partnership status name is shown.
        tv_partner_status.setText(state == PartnershipState.PARTNERSHIP_STATE_SUSPEND || state == PartnershipState.PARTNERSHIP_STATE_STOP
                ? data.bonusStatusName : data.partnerStatusName);
        tv_partner_name.setText(data.shopName);
        ImageLoaderFactory.display(data.shopPic, iv_partner_shop_pic);
        gv_technician_photo_and_name.setAdapter(new PartnerTechnicianAdapter(data.technicianList));
        tv_partner_date.setText("有效期至：" + data.shopExpireDate);
        tv_partner_score.setText(data.shopScore + "分");
        tv_partner_percent.setText(data.bonusPercent + "%");
        tv_partner_money.setText("¥" + data.partnerMoney);
        StringBuilder sources = new StringBuilder();
        // A null resource list leaves the sources text empty.
        if (data.partnerResources != null) {
            for (PartnerDetailBean.DataBean.PartnerResourcesBean resource : data.partnerResources) {
                if (resource.selectStatus == 1) {
                    // Only entries with selectStatus 1 are joined with "、": selecting A and C out
                    // of A, B and C gives "A、C".
                    sources.append(sources.length() > 0 ? "、" : "").append(resource.name);
                }
            }
        }
        tv_partner_sources.setText(sources.toString());
        tv_partner_deadline.setText(data.partnerShipExpireDate);
        tv_partner_remark.setText(data.remark);
        // The agreement row, the confirm button and the decline button appear only in the
        // to-be-confirmed state. The reload after a successful answer hides them again.
        boolean toConfirm = state == PartnershipState.PARTNERSHIP_STATE_TO_BE_CONFIRM;
        ll_partner_agreement.setVisibility(toConfirm ? View.VISIBLE : View.GONE);
        btn_bottom_bar.setVisibility(toConfirm ? View.VISIBLE : View.GONE);
        base_title_right.setVisibility(toConfirm ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConfirmPartnerShip(BaseIsSuccessBean baseIsSuccessBean) {
        // A null data field counts as failure, and the server message is shown.
        if (baseIsSuccessBean.data != null && baseIsSuccessBean.data.result) {
            presenter.getPartnershipDetail(partnerId, shopId);
        } else {
            showToast(baseIsSuccessBean.message);
        }
    }

    @Override
    public void setPartnerServiceAgreementURL(BaseStaticResourceUrlBean.DataBean dataBean) {
        // A null answer keeps any earlier URL.
        if (dataBean != null) {
            agreementUrl = dataBean.url;
        }
    }
}
