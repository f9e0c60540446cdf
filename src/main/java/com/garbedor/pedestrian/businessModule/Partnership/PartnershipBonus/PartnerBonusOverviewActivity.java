/*
 * Shows the bonus and income summary of one partner shop and lets the user switch between shops.
 * The shop list comes from the launching intent. Without it, onCreate asks
 * MyPartnerListPresenterImpl for the user's partnerships, and showPartnerList builds the list from
 * them. selectShop picks the shop matching the intent's shopId or else the first shop, and
 * showShop makes it current and requests its overview by shopId and partnerId. A response fills
 * the header, technician grid and money fields only if its shop is still the current one. The two
 * "more" links open the bonus or money history for the current shop.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail.BonusHistoryDetailActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail.MoneyOfHistoryActivity;
import com.garbedor.pedestrian.businessModule.Partnership.PartnershipDetail.PartnerTechnicianAdapter;
import com.garbedor.pedestrian.main.myFragment.myPartner.MyPartnerListPresenterImpl;
import com.garbedor.pedestrian.main.myFragment.myPartner.MyPartnerListView;
import com.garbedor.pedestrian.main.myFragment.myPartner.PartnerInfoBean;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.StringUtils;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Bonus overview of one partner shop, with a popup to switch shop and links to the bonus and
 * money histories. Without a shop list it loads the user's partner shops itself.
 */
public class PartnerBonusOverviewActivity extends BaseActivity implements MyPartnerListView {
    TextView base_title_title;
    TextView tv_shop_name;
    CircleImageView iv_partner_shop_pic;
    NoScrollGridView gv_technician_photo_and_name;
    TextView tv_partner_date;
    TextView tv_partner_score;
    TextView tv_yesterday_bonus;
    TextView tv_more_bonus;
    TextView tv_accumulated_bonus;
    TextView tv_settled_bonus;
    TextView tv_more_payments;
    TextView tv_yesterday_income;
    TextView tv_accumulated_income;
    TextView tv_yesterday_outcome;
    TextView tv_yesterday_profit;
    FrameLayout fl_container;
    /**
     * Null until it comes from the intent or is built in showPartnerList. The popup's positions
     * index into it.
     */
    private ArrayList<ShopNameBean> shopList;
    /**
     * The shop whose overview is shown or requested. It stays null until showShop first runs, and
     * the history links do nothing before then.
     */
    private ShopNameBean shop;

    /**
     * shopList may be null, in which case the screen loads the partner list itself. The list
     * travels as a Serializable extra and is read back with getSerializableExtra.
     */
    public static void startActivity(Context context, ArrayList<ShopNameBean> shopList, String shopId, String partnerId) {
        Intent intent = new Intent(context, PartnerBonusOverviewActivity.class);
        intent.putExtra("shopList", shopList);
        intent.putExtra("shopId", shopId);
        intent.putExtra("partnerId", partnerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_bonus_overview);
        base_title_title.setText("我的收益");
        // Unchecked cast of the Serializable extra; it is null when the launcher passed no list.
        shopList = (ArrayList<ShopNameBean>) getIntent().getSerializableExtra("shopList");
        if (shopList == null) {
            new MyPartnerListPresenterImpl(this).getMyPartnerList();
        } else {
            selectShop(getIntent().getStringExtra("shopId"));
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.tv_shop_name:
                // With no shops there is nothing to switch to, so no popup opens.
                if (shopList == null || shopList.isEmpty()) {
                    return;
                }
                ArrayList<String> names = new ArrayList<>();
                for (ShopNameBean bean : shopList) {
                    names.add(bean.shopName);
                }
                // Names are collected in shopList order, so the popup's whichPos indexes shopList
                // directly. The current shop's name is passed for the popup to mark.
                final SelectShopPopwin popwin = new SelectShopPopwin(this, names, shop.shopName);
                popwin.setListener(new SelectShopPopwin.SelectListener() {
                    @Override
                    public void onSelected(int whichPos) {
                        popwin.dismiss();
                        showShop(shopList.get(whichPos));
                    }
                });
                popwin.showAtLocation(fl_container, Gravity.TOP, 0, 0);
                break;
            case R.id.tv_more_bonus:
                // The history screens need a shop id, so the tap is ignored until a shop has been
                // chosen.
                if (shop == null) {
                    break;
                }
                startActivity(new Intent(this, BonusHistoryDetailActivity.class).putExtra("shopId", shop.shopId));
                break;
            case R.id.tv_more_payments:
                if (shop == null) {
                    break;
                }
                startActivity(new Intent(this, MoneyOfHistoryActivity.class).putExtra("shopId", shop.shopId));
                break;
        }
    }

    private void selectShop(String shopId) {
        // An empty list leaves shop null and the figures blank.
        if (shopList.isEmpty()) {
            return;
        }
        for (ShopNameBean bean : shopList) {
            // The first shop with a matching id wins. An id that matches no entry falls through to
            // the first shop.
            if (bean.shopId.equals(shopId)) {
                showShop(bean);
                return;
            }
        }
        showShop(shopList.get(0));
    }

    private void showShop(final ShopNameBean bean) {
        // shop is set before the request is sent, so a newer selection makes the older response's
        // bean differ from shop.
        shop = bean;
        tv_shop_name.setText(bean.shopName);
        RequestParams params = new RequestParams();
        params.put("shopId", bean.shopId);
        params.put("partnerId", bean.partnerId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("getPartnerBonusOverview"), params, PartnerBonusOverviewBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                PartnerBonusOverviewBean.PartnerBonusOverview overview = ((PartnerBonusOverviewBean) data).data;
                // A stale or late response is dropped: reference equality drops it if another shop
                // has since been chosen (pick A, then B before A replies, and A's reply is
                // ignored), and bDestroyed drops it once the activity is gone.
                if (overview != null && !bDestroyed && bean == shop) {
                    showOverview(overview);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On failure only a toast appears. The fields keep the previous shop's figures,
                // while the name already shows the new shop.
                showToast(msg);
            }
        });
    }

    private void showOverview(PartnerBonusOverviewBean.PartnerBonusOverview overview) {
        ImageLoaderFactory.display(overview.shopPic, iv_partner_shop_pic);
        gv_technician_photo_and_name.setAdapter(new PartnerTechnicianAdapter(overview.technicianList));
        tv_partner_date.setText("有效期至：" + overview.shopExpireDate);
        tv_partner_score.setText(overview.shopScore + "分");
        // Bonus amounts go through string2ZeroFill, while the income, outcome and profit amounts
        // below use stringToStringWith2Zero.
        tv_yesterday_bonus.setText(StringUtils.string2ZeroFill(overview.bonusOfYesterday));
        tv_accumulated_bonus.setText(StringUtils.string2ZeroFill(overview.accumulateBonus));
        tv_settled_bonus.setText(StringUtils.string2ZeroFill(overview.settledBonus));
        tv_yesterday_income.setText(StringUtils.stringToStringWith2Zero(overview.totalIncomeOfYesterday));
        tv_accumulated_income.setText(StringUtils.stringToStringWith2Zero(overview.totalIncome));
        tv_yesterday_outcome.setText(StringUtils.stringToStringWith2Zero(overview.totalOutcomeOfYesterday));
        tv_yesterday_profit.setText(StringUtils.stringToStringWith2Zero(overview.totalProfitOfYesterday));
    }

    @Override
    public void showPartnerList(List<PartnerInfoBean.DataBean.PartnerInfo> partnerList) {
        // Replaces any earlier list, so a repeated answer doesn't duplicate shops.
        shopList = new ArrayList<>();
        for (PartnerInfoBean.DataBean.PartnerInfo partner : partnerList) {
            // Partnerships with status id 0 are left out of the switcher.
            if (partner.partnerStatusId == 0) {
                continue;
            }
            ShopNameBean bean = new ShopNameBean();
            bean.shopId = partner.shopId;
            bean.shopName = partner.shopName;
            bean.partnerId = partner.id;
            shopList.add(bean);
        }
        // After building the list, the same selection runs as on the intent path.
        selectShop(getIntent().getStringExtra("shopId"));
    }

    /**
     * These list-view callbacks change nothing on this screen.
     */
    @Override
    public void noDataShow() {
    }

    @Override
    public void haveDataShow() {
    }

    @Override
    public void loadFinish() {
    }
}
