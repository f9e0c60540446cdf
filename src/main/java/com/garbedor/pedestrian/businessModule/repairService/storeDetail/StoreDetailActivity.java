/*
 * Builds the merchant page from three presenters, all started in onCreate with the merchantId
 * extra. The store presenter fills the header, labels, technicians, stations, quick services,
 * brands and follow state through StoreDetailResult. The service presenter drives a three-level
 * catalogue, and the comment presenter fills the short review list. mData is set only by
 * StoreDetailResult, and onClick ignores every button except back until it exists, since most
 * actions read it. Follow, share, booking and review state come back from the store presenter
 * through the view callbacks below, each updating a field and the matching view.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.map.SelectMapToNaviPopupWindow;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivity;
import com.garbedor.pedestrian.businessModule.repairService.makeAppointment.CommitReservationActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar.MajorCarBrandActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.majorCar.MajorCarBrandStoreAdapter;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentAdapter;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentListActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentPresenterImpl;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.merchantComment.MerchantCommentView;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceItemPresenterImpl;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceItemView;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceOneAdapter;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceOneBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceThreeBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceThreeWindow;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceTwoBean;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.serviceItem.ServiceTwoWindow;
import com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate.EvaluateActivity;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.pedestrian.utils.SaveCarOwnerCallInfoUtils;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情: the shop's data, its technicians, stations, brands, service catalogue and first
 * reviews; follow, share, call, book and review. Opened with the String extra merchantId.
 */
public class StoreDetailActivity extends BaseActivity implements StoreDetailView, ServiceItemView, MerchantCommentView, View.OnClickListener {
    RelativeLayout rl_whole_store_detail;
    View line_store_top;
    ScrollView sv_store_detail;
    RelativeLayout rl_store_title;
    TextView tv_store_title;
    LinearLayout ll_store_title;
    RelativeLayout rl_big_back;
    TextView iv_share;
    TextView iv_focus;
    TextView iv_show_more;
    ImageView iv_store_signboard;
    TextView tv_store_pic_num;
    RelativeLayout rl_store_pic_all;
    TextView tv_store_name;
    ImageView iv_store_name;
    TextView tv_store_station_num;
    TextView tv_store_doctor_num;
    TextView tv_store_time;
    TextView tv_store_score;
    TextView tv_store_evaluate_number;
    RelativeLayout rl_shop_promise;
    ImageView iv_label1;
    ImageView iv_label2;
    ImageView iv_label3;
    ImageView iv_label4;
    TextView tv_label1;
    TextView tv_label2;
    TextView tv_label3;
    TextView tv_label4;
    RelativeLayout rl_store_address;
    TextView tv_store_address;
    TextView tv_store_address_distance;
    RelativeLayout rl_store_call;
    LinearLayout ll_mechanic_list;
    NoScrollGridView gv_technician_photo_and_name;
    NoScrollListView lv_work_station;
    LinearLayout ll_main_car_style;
    RelativeLayout rl_main_car_style_title;
    NoScrollGridView gv_main_car_style;
    LinearLayout ll_service_item;
    NoScrollGridView gv_store_service;
    View v_divide_line_fast_pay;
    NoScrollListView lv_fast_pay;
    LinearLayout ll_store_evaluate;
    NoScrollListView lv_have_evaluate;
    RelativeLayout rl_no_evaluate;
    RelativeLayout rl_more_evaluate;
    TextView tv_more_evaluate;
    RelativeLayout rl_reserve;
    RelativeLayout rl_evaluate;
    TextView tv_evaluate;

    /**
     * Read once in onCreate and used for every request and for the extras passed to other screens.
     */
    private String merchantId;
    /**
     * Held as text from StoreDetailResult and parsed only when the address row is tapped.
     */
    private String latitude;
    private String longitude;
    private StoreDetailPresenter mPresenter;
    private ServiceItemPresenterImpl mServicePresenter;
    private MerchantCommentPresenterImpl mCommentPresenter;
    /**
     * Null until the first complete store detail result; onClick relies on it for every action
     * except back.
     */
    private StoreDetailBean.DataEntity mData;
    /**
     * 1 means the user follows the store; showFollow and the follow button both read it.
     */
    private int followStatus;
    /**
     * Set by showTv; 1 means the user has already reviewed this store, and only then is commentId
     * sent to the review screen.
     */
    private int hasComment;
    private long commentId;
    /**
     * Level-one catalogue adapter; its items are the service types, and its checked position marks
     * the type that was opened.
     */
    private ServiceOneAdapter serviceOneAdapter;
    /**
     * Level-two and level-three popups are created once and refilled each time new data arrives.
     */
    ServiceTwoWindow serviceTwoWindow;
    ServiceThreeWindow serviceThreeWindow;
    ShopPromisePopupWindow shopPromisePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        merchantId = getIntent().getStringExtra("merchantId");
        mPresenter = new StoreDetailPresenterImpl(this);
        mServicePresenter = new ServiceItemPresenterImpl(this);
        mCommentPresenter = new MerchantCommentPresenterImpl(this);
        // initListener creates serviceOneAdapter, which setOneClassData fills, so it has to run
        // before the requests below.
        initListener();
        mPresenter.requestStoreDetail(merchantId);
        mServicePresenter.requestOneServiceProject(merchantId);
        // The three numbers go to the comment presenter as given; the result lands in
        // setMerchantCommentData.
        mCommentPresenter.getMerchantCommentData(merchantId, 2, 1, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // after a review the evaluate button changes
        mPresenter.isEvaluated(merchantId);
    }

    @Override
    public void initListener() {
        // All twelve views share onClick, which tells them apart by id.
        for (View v : new View[]{rl_big_back, iv_share, iv_focus, iv_show_more, rl_store_pic_all, rl_shop_promise, rl_store_address, rl_store_call,
                rl_main_car_style_title, rl_more_evaluate, rl_reserve, rl_evaluate}) {
            v.setOnClickListener(this);
        }
        serviceOneAdapter = new ServiceOneAdapter(this);
        gv_store_service.setAdapter(serviceOneAdapter);
        serviceTwoWindow = new ServiceTwoWindow(this);
        serviceThreeWindow = new ServiceThreeWindow(this);
        gv_store_service.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceOneBean.DataEntity.serviceProject project = serviceOneAdapter.getItem(position);
                // The tapped type is checked, and its name becomes the level-two title before the
                // list is requested; the popup opens only when setTwoClassData receives a list.
                serviceOneAdapter.setCheeked(position);
                serviceTwoWindow.setTitleName(project.typeName);
                mServicePresenter.requestTwoServiceList(merchantId, project.typeId, 1, 50);
            }
        });
        serviceTwoWindow.setOnServiceItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from the level-two popup's own list, so the cast expects that list to
                // hold listObj entries.
                ServiceTwoBean.DataEntity.ServiceList.listObj service = (ServiceTwoBean.DataEntity.ServiceList.listObj) parent.getItemAtPosition(position);
                serviceThreeWindow.updateServiceThreeTitle(service);
                // isDft is sent together with the id; the level-three popup opens in
                // setThreeClassData.
                mServicePresenter.requestThreeServiceDetail(service.serviceId, service.isDft);
            }
        });
    }

    @Override
    public void StoreDetailResult(StoreDetailBean storeDetailBean) {
        // Without shopInfo the page is left as it was and mData stays unset, so the buttons stay
        // inactive.
        if (storeDetailBean == null || storeDetailBean.data == null || storeDetailBean.data.shopInfo == null) {
            return;
        }
        mData = storeDetailBean.data;
        StoreDetailBean.DataEntity.ShopInfoEntity shop = mData.shopInfo;
        tv_store_title.setText(shop.shopName);
        tv_store_name.setText(shop.shopName);
        // Status 1 shows a badge chosen by type (type 2 gets one icon, any other type another);
        // any other status shows the third icon.
        if (shop.shopStatus == 1) {
            iv_store_name.setImageResource(shop.shopType == 2 ? R.drawable.stores_ico_one_star : R.drawable.stores_ico_cennuo);
        } else {
            iv_store_name.setImageResource(R.drawable.stores_ico_cennuo_no);
        }
        // The signboard is loaded from a sized image URL with length 400, showing a placeholder
        // image by default.
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuURL(shop.signboardPic, iv_store_signboard, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH, ImageLoaderFactory.DEFAULT_LENGTH_400), iv_store_signboard, ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_rectangle));
        tv_store_pic_num.setText(mData.picturesNum + "张");
        tv_store_station_num.setText("工位 " + mData.stationNum);
        tv_store_doctor_num.setText("技师 " + mData.doctorNum);
        tv_store_time.setText("营业时间：" + shop.shopBusinessTime);
        tv_store_score.setText(mData.score + "分");
        tv_store_evaluate_number.setText(mData.commentNum + "条评价");
        tv_more_evaluate.setText("查看全部" + mData.commentNum + "条评价");
        tv_store_address.setText(shop.shopAddress);
        tv_store_address_distance.setText(mData.distance);
        tv_store_address_distance.setVisibility(OdyUtil.isEmpty(mData.distance) ? View.GONE : View.VISIBLE);
        // Coordinates are stored as strings; the address tap parses them back for navigation.
        getLatitude(shop.latitude + "");
        getLongitude(shop.longitude + "");
        showPromiseLabels(mData.shopPromises);
        final List<StoreDetailBean.DataEntity.TechniciansEntity> technicians = mData.technicians;
        // Null and empty both hide the technician section; the adapter is set either way.
        ll_mechanic_list.setVisibility(technicians == null || technicians.isEmpty() ? View.GONE : View.VISIBLE);
        TechnicianAdapter technicianAdapter = new TechnicianAdapter(technicians);
        technicianAdapter.setOnItemClickListener(new TechnicianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, DiagnosticianDetailActivity.class);
                // The list captured here is the one the adapter shows, so a position maps to the
                // same technician.
                intent.putExtra("doctorId", technicians.get(position).technicianId);
                startActivity(intent);
            }
        });
        gv_technician_photo_and_name.setAdapter(technicianAdapter);
        // Quick services control both the list and its divider line; the adapter is built only
        // when there are items and gets the shop name as well.
        boolean haveQuickServices = mData.quickServices != null && !mData.quickServices.isEmpty();
        v_divide_line_fast_pay.setVisibility(haveQuickServices ? View.VISIBLE : View.GONE);
        lv_fast_pay.setVisibility(haveQuickServices ? View.VISIBLE : View.GONE);
        if (haveQuickServices) {
            lv_fast_pay.setAdapter(new FastPayAdapter(this, mData.quickServices, shop.shopName));
        }
        // Stations get an adapter only when present; an empty list leaves the station list as it
        // was.
        if (mData.stations != null && !mData.stations.isEmpty()) {
            lv_work_station.setAdapter(new StationAdapter(mData.stations, this));
        }
        ll_main_car_style.setVisibility(mData.majorCarBrands == null || mData.majorCarBrands.isEmpty() ? View.GONE : View.VISIBLE);
        gv_main_car_style.setAdapter(new MajorCarBrandStoreAdapter(mData.majorCarBrands));
        // The server's follow state replaces the local one each time the detail loads.
        followStatus = mData.followStatus;
        showFollow();
    }

    private void showPromiseLabels(List<StoreDetailBean.DataEntity.ShopPromisesEntity> promises) {
        ImageView[] icons = {iv_label1, iv_label2, iv_label3, iv_label4};
        TextView[] names = {tv_label1, tv_label2, tv_label3, tv_label4};
        // At most four labels show in the row: with two promises, slots 0 and 1 are filled and 2
        // and 3 are hidden, while a fifth promise appears only in the popup.
        int size = promises == null ? 0 : promises.size();
        rl_shop_promise.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            names[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                names[i].setText(promises.get(i).promiseName);
                ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(promises.get(i).iconUrl, icons[i], ImageLoaderFactory.DEFAULT_LENGTH_50), icons[i], ImageLoaderFactory.getDefaultImageOptions(R.drawable.stores_ico_cennuo));
            }
        }
    }

    private void showFollow() {
        // Selected state and text both follow followStatus, so the button changes only through
        // addFollowSuccess, cancelFollowSuccess or a new detail load.
        iv_focus.setSelected(followStatus == 1);
        iv_focus.setText(followStatus == 1 ? "已关注" : "关注");
    }

    @Override
    public void onClick(View v) {
        // Until StoreDetailResult has run, every button except back does nothing, because the
        // cases below read mData, latitude and longitude.
        if (mData == null && v.getId() != R.id.rl_big_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.iv_share:
                mPresenter.share(merchantId);
                break;
            case R.id.iv_focus:
                // The tap only sends the request; followStatus changes when the success callback
                // arrives, so a call without one leaves the button as it was.
                if (followStatus == 1) {
                    mPresenter.cancelFollow(merchantId);
                } else {
                    mPresenter.addFollow(merchantId);
                }
                break;
            case R.id.iv_show_more:
                JumpUtil.goMain(this, v);
                break;
            case R.id.rl_store_pic_all:
                Intent photos = new Intent(this, StorePhotoActivity.class);
                // Both picture lists go as ArrayList extras, and a null list is sent as an empty
                // one.
                photos.putExtra("shopPictures", toArrayList(mData.shopPictures));
                photos.putExtra("stationPictures", toArrayList(mData.stationPictures));
                startActivity(photos);
                break;
            case R.id.rl_shop_promise:
                showShopPromiseInfo(mData.shopPromises);
                break;
            case R.id.rl_store_address:
                // Coordinates saved by StoreDetailResult are parsed back to doubles; the map
                // chooser opens only when needShowPopupWindow returns true.
                double lon = Double.parseDouble(longitude), lat = Double.parseDouble(latitude);
                if (SelectMapToNaviPopupWindow.needShowPopupWindow(this, lon, lat, mData.shopInfo.shopName)) {
                    new SelectMapToNaviPopupWindow(this, lon, lat, mData.shopInfo.shopName).showAtLocation(rl_whole_store_detail, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_store_call:
                final StoreDetailBean.DataEntity.ShopInfoEntity shop = mData.shopInfo;
                // The call record is saved only in the confirm callback, with the merchant id and
                // the shop name.
                new MyCustomDialog(this, shop.shopMobile, new MyCustomDialog.ConfirmCall() {
                    @Override
                    public void confirmCall() {
                        SaveCarOwnerCallInfoUtils.saveCarOwnerCallInfo(merchantId, shop.shopName, null, null);
                    }
                });
                break;
            case R.id.rl_main_car_style_title:
                Intent brands = new Intent(this, MajorCarBrandActivity.class);
                brands.putExtra("brandList", toArrayList(mData.brandList));
                startActivity(brands);
                break;
            case R.id.rl_more_evaluate:
                Intent comments = new Intent(this, MerchantCommentListActivity.class);
                comments.putExtra("merchantId", merchantId);
                startActivity(comments);
                break;
            case R.id.rl_reserve:
                // Booking does not open here; the presenter is asked, and
                // toCommitReservationActivity is what opens the booking screen.
                mPresenter.canAppoint();
                break;
            case R.id.rl_evaluate:
                Intent evaluate = new Intent(this, EvaluateActivity.class);
                evaluate.putExtra("merchantId", merchantId);
                // fromData is passed as 100; commentId is added only for an existing review, as
                // the string form of the long id.
                evaluate.putExtra("fromData", 100);
                if (hasComment == 1) {
                    evaluate.putExtra("commentId", String.valueOf(commentId));
                }
                startActivity(evaluate);
                break;
        }
    }

    /**
     * Copies into a new ArrayList so the intent extras always get a concrete list; null becomes an
     * empty list.
     */
    private static <T> ArrayList<T> toArrayList(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public void getLatitude(String latitude) {
        // Stores the latitude text that the address tap later parses.
        this.latitude = latitude;
    }

    @Override
    public void getLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void toCommitReservationActivity() {
        Intent intent = new Intent(this, CommitReservationActivity.class);
        intent.putExtra("merchantId", merchantId);
        startActivity(intent);
    }

    @Override
    public void showTv(int type) {
        // A type of 1 means the user has a review: the button reads 修改评价 and the review screen
        // gets commentId; any other value shows 评价.
        hasComment = type;
        tv_evaluate.setText(type == 1 ? "修改评价" : "评价");
    }

    @Override
    public void getCommentId(long id) {
        // Kept for the review screen and sent only while hasComment is 1.
        commentId = id;
    }

    /** No share SDK: the title, text and link go to Android's share sheet. */
    @Override
    public void setShareData(StoreShareBean storeShareBean) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, storeShareBean.data.title);
        // Title, content and link are joined with new lines into one text body, and the title also
        // serves as the subject.
        send.putExtra(Intent.EXTRA_TEXT, storeShareBean.data.title + "\n" + storeShareBean.data.content + "\n" + storeShareBean.data.linkUrl);
        startActivity(Intent.createChooser(send, "分享到"));
    }

    @Override
    public void addFollowSuccess() {
        // Local state flips only after the presenter reports success.
        followStatus = 1;
        showFollow();
    }

    @Override
    public void cancelFollowSuccess() {
        followStatus = 0;
        showFollow();
    }

    @Override
    public void showShopPromiseInfo(List<StoreDetailBean.DataEntity.ShopPromisesEntity> shopPromisesEntityList) {
        // A null or empty list opens no popup; each call with data builds a new popup.
        if (shopPromisesEntityList != null && !shopPromisesEntityList.isEmpty()) {
            shopPromisePopupWindow = new ShopPromisePopupWindow(this, shopPromisesEntityList);
            shopPromisePopupWindow.showAtLocation(rl_whole_store_detail, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setOneClassData(ServiceOneBean siob) {
        // A missing level anywhere in the response hides the whole service section.
        boolean empty = siob == null || siob.data == null || siob.data.serviceProject == null || siob.data.serviceProject.isEmpty();
        ll_service_item.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            serviceOneAdapter.setData(siob.data.serviceProject);
        }
    }

    @Override
    public void setTwoClassData(ServiceTwoBean data) {
        // Level two opens only when the response carries a listObj; otherwise the earlier tap
        // shows nothing.
        if (data != null && data.data != null && data.data.serviceList != null && data.data.serviceList.listObj != null) {
            serviceTwoWindow.updateServiceTwoListView(data);
            serviceTwoWindow.showAtLocation(rl_whole_store_detail, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setThreeClassData(ServiceThreeBean data) {
        // Level three opens only when the response carries serviceDetailList.
        if (data != null && data.data != null && data.data.serviceDetailList != null) {
            serviceThreeWindow.updateServiceThreeListView(data);
            serviceThreeWindow.showAtLocation(rl_whole_store_detail, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setMerchantCommentData(MerchantCommentBean data) {
        List<MerchantCommentBean.Data.CommentList> list = data.data.commentList;
        // A null or empty comment list shows the no-review row and hides both the list and the
        // see-all row.
        boolean empty = list == null || list.isEmpty();
        rl_no_evaluate.setVisibility(empty ? View.VISIBLE : View.GONE);
        lv_have_evaluate.setVisibility(empty ? View.GONE : View.VISIBLE);
        rl_more_evaluate.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            lv_have_evaluate.setAdapter(new MerchantCommentAdapter(list, this));
        }
    }

    @Override
    public void loadFinish() {
    }

    @Override
    public void noDataShow() {
        // Shows the no-review row and hides the list; the see-all row keeps its current state.
        rl_no_evaluate.setVisibility(View.VISIBLE);
        lv_have_evaluate.setVisibility(View.GONE);
    }

    @Override
    public void haveDataShow() {
    }
}
