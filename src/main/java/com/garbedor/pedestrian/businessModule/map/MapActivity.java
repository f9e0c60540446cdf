/*
 * Asks the presenter for shops that match the extras, within a 5 km or 20 km radius. The presenter
 * answers through showMerchantInMap, which replaces all markers, attaches each shop to its marker
 * and opens the first shop's panel. Marker taps go through onMarkerClick, which sets mMerchant,
 * and route and call both act on that shop. The activity forwards its lifecycle calls to the
 * MapView and drops the RxBus subscription made in onCreate when it is destroyed.
 */
package com.garbedor.pedestrian.businessModule.map;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.event.RxBus;
import com.garbedor.library.widget.CircleImageView;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.search.searchresult.MerchantBean;
import com.garbedor.pedestrian.utils.SaveCarOwnerCallInfoUtils;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Shops around the user on the AMap map, within 5 km or 20 km (the two counts on top switch
 * between them). Tapping a shop's marker shows its panel, with route and call.
 * The extras "keyword", "jsonParams" and "type" are those the lists send.
 */
public class MapActivity extends BaseActivity implements MapView, View.OnClickListener, AMap.OnMarkerClickListener, MyCustomDialog.ConfirmCall {
    com.amap.api.maps2d.MapView mapView;
    TextView route;
    CircleImageView img;
    TextView label1;
    TextView num1;
    TextView label2;
    TextView num2;
    TextView address;
    TextView score;
    TextView distance;
    TextView call;
    LinearLayout merchantInfo;
    ImageView ivBack;
    RelativeLayout root;
    TextView map_name;

    /**
     * Taken from the MapView once in onCreate; every marker and camera move goes through it.
     */
    private AMap aMap;
    private MapPresenter mPresenter;
    private String mKeyword;
    private String mType;
    /** The markers of the shops shown, in the order the server gave them. */
    public List<Marker> markers = new ArrayList<>();
    private MerchantBean.DataEntity.MerchantSearchListEntity mMerchant;
    /**
     * Kept so that this exact observable can be unregistered in onDestroy.
     */
    private Observable<String> mFinishObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The MapView needs its own onCreate, with the saved state, before getMap is called.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMarkerClickListener(this);
        mKeyword = getIntent().getStringExtra("keyword");
        // Defaults to 1 when the extra is missing and is sent to the presenter as a string.
        mType = String.valueOf(getIntent().getIntExtra("type", 1));
        mFinishObservable = RxBus.get().register("finish_map_activity", String.class);
        // A "finish_map_activity" event on RxBus reaches MapFinishListener, which is given this
        // activity.
        mFinishObservable.subscribe(new MapFinishListener(this));
        label1.setOnClickListener(this);
        num1.setOnClickListener(this);
        label2.setOnClickListener(this);
        num2.setOnClickListener(this);
        merchantInfo.setVisibility(View.GONE);
        mPresenter = new MapPresenterImpl(this);
        // The first load uses the 5 km radius, and every load returns the counts for both radii.
        mPresenter.getMerchantData(mKeyword, mType, 5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.label1:
            case R.id.num1:
                mPresenter.getMerchantData(mKeyword, mType, 5);
                break;
            case R.id.label2:
            case R.id.num2:
                mPresenter.getMerchantData(mKeyword, mType, 20);
                break;
            case R.id.root:
                merchantInfo.setVisibility(View.GONE);
                break;
            case R.id.route:
                navigate(v);
                break;
            case R.id.call:
                // Nothing happens until a shop has been selected. A shop with no phone gets a
                // toast; otherwise MyCustomDialog asks before calling and reports back through
                // confirmCall.
                if (mMerchant != null) {
                    if (OdyUtil.isEmpty(mMerchant.mobile)) {
                        showToast("暂无门店电话");
                    } else {
                        new MyCustomDialog(this, mMerchant.mobile, this);
                    }
                }
                break;
        }
    }

    /** After a call is placed: it is recorded for the shop. */
    @Override
    public void confirmCall() {
        // Only the shop id and name are recorded; the two other arguments are null.
        SaveCarOwnerCallInfoUtils.saveCarOwnerCallInfo(mMerchant.getMerchantId(), mMerchant.getName(), null, null);
    }

    @Override
    public String getLongitude() {
        // The two keys differ in case, "Longitude" and "latitude", and must match how the values
        // were stored. An unknown position gives an empty string.
        return PedestrianApplication.getValueByKey("Longitude", "");
    }

    @Override
    public String getLatitude() {
        return PedestrianApplication.getValueByKey("latitude", "");
    }

    @Override
    public void showMerchantInMap(ArrayList<MerchantBean.DataEntity.MerchantSearchListEntity> merchantList, int fiveKmCount, int twenctyKmCount) {
        // Both counts are rewritten on every load, whichever radius was asked for.
        num1.setText(fiveKmCount + "家");
        num2.setText(twenctyKmCount + "家");
        // Clearing the map removes the old markers, and the list is cleared with it so that it
        // only holds the markers now shown.
        aMap.clear();
        markers.clear();
        for (MerchantBean.DataEntity.MerchantSearchListEntity merchant : merchantList) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(merchant.getLatitude(), merchant.getLongitude()))
                    .title(merchant.getName()));
            // The shop is stored on its marker so that onMarkerClick can get it back from a tap.
            marker.setObject(merchant);
            markers.add(marker);
        }
        // The nearest shop is shown first.
        onMarkerClick(markers.get(0));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The selection is kept so that route and call act on this shop.
        mMerchant = (MerchantBean.DataEntity.MerchantSearchListEntity) marker.getObject();
        // Centres the camera on the shop at zoom level 13.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMerchant.getLatitude(), mMerchant.getLongitude()), 13));
        map_name.setText(mMerchant.getName());
        address.setText(mMerchant.getAddress());
        score.setText(mMerchant.getScore() + "分");
        distance.setText(mMerchant.getDistance());
        ImageLoaderFactory.display(mMerchant.getLogo(), img, ImageLoaderFactory.getDefaultImageOptions(R.drawable.near_img_shop_v01));
        merchantInfo.setVisibility(View.VISIBLE);
        // Returning true marks the tap as handled, so the map skips its own default marker
        // behaviour.
        return true;
    }

    @Override
    public void navigate(View view) {
        // needShowPopupWindow decides whether the map chooser opens; when it returns false,
        // nothing more is done here.
        if (mMerchant != null && SelectMapToNaviPopupWindow.needShowPopupWindow(this, mMerchant.getLongitude(), mMerchant.getLatitude(), mMerchant.getName())) {
            new SelectMapToNaviPopupWindow(this, mMerchant.getLongitude(), mMerchant.getLatitude(), mMerchant.getName())
                    .showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Unregistered under the same tag it was registered with, so the bus drops this
        // subscription.
        RxBus.get().unregister("finish_map_activity", mFinishObservable);
    }
}
