/*
 * Runs the app's home screen. It binds the layout's views and hands data loading to a
 * HomeFragmentPresenterImpl, which calls back through the HomeFragmentView methods (set*AD,
 * setRecommendMerchantData, switchCityConfirm, loadFinish) to fill the banner, quick-service
 * slots, tips, subjects and quality grid. Location results, the chosen city, coordinates and login
 * state are kept in PedestrianApplication's key-value store, which this class both reads and
 * writes. A Handler loop rotates the life tips and the banner turns on a timer; both are started
 * and stopped across onResume, onPause and onHiddenChanged. Taps on any ad are routed through
 * processAD, which opens either an h5 page or a service search.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.library.base.BaseFragment;
import com.garbedor.library.event.RxBus;
import com.garbedor.library.widget.CusConvenientBanner;
import com.garbedor.library.widget.NoScrollGridView;
import com.garbedor.library.widget.NoScrollListView;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.account.LoginActivity;
import com.garbedor.pedestrian.businessModule.repairService.storeDetail.StoreDetailActivity;
import com.garbedor.pedestrian.businessModule.search.SearchActivity;
import com.garbedor.pedestrian.businessModule.search.searchresult.SearchResultActivity;
import com.garbedor.pedestrian.main.homeFragment.location.LocationActivity;
import com.garbedor.pedestrian.main.homeFragment.location.LocationDao;
import com.garbedor.pedestrian.main.homeFragment.location.LocationService;
import com.garbedor.pedestrian.main.homeFragment.location.SortModel;
import com.garbedor.pedestrian.main.myFragment.myCar.MyCarActivity;
import com.garbedor.pedestrian.utils.JumpUtil;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.ui.UpDownSwitcherTextView;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.OdyUtil;
import com.garbedor.util.callUtil.AlertPopupWindow;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeFragmentView
{

    // 轮播图大小比例
    private final float LUNBO_IMG_RATE = 0.5466667f;
    // 定位返回码
    public final static int LOCATION_CODE = 1000;
    AlertPopupWindow alertPopupWindow;
    /**
     * Kept as a field so that onDestroyView can unregister this exact stream from RxBus.
     */
    Observable<String> observer;
    @Bind(R.id.frame_home)
    PtrClassicFrameLayout frame_home;
    @Bind(R.id.lv_home_title)
    LinearLayout lv_home_title;
    @Bind(R.id.layoutAddress)
    LinearLayout layoutAddress;
    /**
     * Created lazily in initListener from the application context rather than the activity.
     */
    private LocationService locationService = null;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.iv_search_box)
    ImageView iv_search_box;
    @Bind(R.id.ivCar)
    ImageView ivCar;

    @Bind(R.id.lb_zixun)
    CusConvenientBanner lb_zixun;
    @Bind(R.id.sc_layout)
    MyLazySv sc_layout;

    @Bind(R.id.tv_search_technician)
    TextView tv_search_technician;
    @Bind(R.id.stv_life)
    UpDownSwitcherTextView stv_life;
    @Bind(R.id.tv_life_more)
    TextView tv_life_more;

    @Bind(R.id.lv_hot_machant)
    NoScrollListView lv_hot_machant;
    @Bind(R.id.gv_quality)
    NoScrollGridView gv_quality;

    /**
     * mIsShow follows onHiddenChanged, and mIsFirst lets onResume skip its restart work the first
     * time, because onViewCreated has just loaded everything.
     */
    private Boolean mIsShow = true;
    private Boolean mIsFirst = true;

    private HomeFragmentPresenter mHomeFragmentPresenter;

    /**
     * 快修按钮 最间视图
     */
    private int[] mQuickServiceViewID =
            {R.id.ll_quick_service_maintenance, R.id.ll_quick_service_curing,
                    R.id.ll_quick_service_wash, R.id.ll_quick_service_beauty,
                    R.id.ll_quick_service_spray, R.id.ll_quick_service_modified,
                    R.id.ll_quick_service_tire, R.id.ll_quick_service_decoration
            };
    /**
     * 专题ID的最间视图
     */
    private int[] mSubjectViewID =
            {R.id.rl_subject_safeguard, R.id.rl_subject_clearly,
                    R.id.rl_subject_protection, R.id.rl_subject_supervisor
            };
    /**
     * Tip titles, indexed the same as the list passed to setLifeTitleAD, so a null slot means that
     * entry had no usable source.
     */
    private String[] mStv_life;
    /**
     * Index of the tip on screen. The handler advances it, and the stv_life click listener reads
     * it to pick the matching ad.
     */
    private int mStv_life_Count;
    private int mStv_life_Size;
    /**
     * 生活小贴士---消息常量
     */
    private final int MESSAGE_LIFE = 100;
    /**
     * 生活小贴士轮播
     */
    private Handler mHandler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            // Each MESSAGE_LIFE advances the index before showing, so the first message shows
            // index 1. With 3 tips the count goes 1, 2, 0, 1 and so on, one step every 5 s. With 1
            // tip it wraps straight back to 0. With 0 tips nothing is shown and no new message is
            // posted, so the loop ends.
            switch (msg.what)
            {
                case MESSAGE_LIFE:
                    // The null checks cover messages that arrive before any tips are loaded or
                    // after ButterKnife has cleared stv_life.
                    if (mStv_life != null && stv_life != null)
                    {
                        mStv_life_Count++;
                        if (mStv_life.length <= mStv_life_Count)
                        {
                            mStv_life_Count = 0;
                        }
                        if (mStv_life.length >= 1)
                        {
                            // 设置要显示的字符串
                            stv_life.setText(mStv_life[mStv_life_Count]);
                            // 每隔5秒钟发送一个空消息，切换文字
                            mHandler.sendEmptyMessageDelayed(MESSAGE_LIFE, 5000);
                        }
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * 根布局
     */
    private ViewGroup homeView;
    /**
     * 爆品Adapter
     */
    private HotMerchantListAdapter mHotAdapter;
    /**
     * 品质区域Adapter
     */
    private HomeQualityGridAdapter mQualityAdapter;
    /**
     * Survives between setQualityAD calls; position i in the grid always stands for entry i of the
     * latest qualityData.
     */
    private List<QualityBean.QualityData> mQualityList = new ArrayList<>();
    /**
     * 分页显示的条目数
     */
    private int pageSize = 3;
    /**
     * 爆品列表页码
     */
    private int pageNo = 1;
    CheckCityBean checkCityBeans = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // ButterKnife.bind fills every @Bind field from this inflated tree, so the fields are
        // usable only after this line.
        homeView = (ViewGroup) inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, homeView);
        Log.d("llh:", "homefragment onCreateView ...............");
        return homeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before init and initListener, because the location callback and
        // pull-to-refresh both call into it.
        mHomeFragmentPresenter = new HomeFragmentPresenterImpl(this);
        init();
        initListener();
        Log.e("llh", "homefragment onViewCreated   getADs...");
        // true means first creation: the full set of ad sections is requested, not just the
        // update-time check.
        getADs(true);
    }

    private void init()
    {

        // 订阅城市选择页发来的城市名称
        observer =
                RxBus.get().register("city_name_from_search_city_activity",
                        String.class);
        // The city picker posts the chosen name on this RxBus tag, and the label updates as soon
        // as it arrives.
        observer.subscribe(new Action1<String>()
        {
            @Override
            public void call(String s)
            {
                tvCity.setText(s);
            }
        });

        // 加载自定义的刷新头布局
        LinearLayout header =
                (LinearLayout) LayoutInflater.from(mActivity).inflate(
                        R.layout.pull_to_refresh_loading_head, null);
        frame_home.setHeaderView(header);
        frame_home.setLastUpdateTimeRelateObject(this);
        // 改变轮播图图片比例
        int lunbo_img_width =
                OdyUtil.getScreenWidth(getActivity()), lunbo_img_height =
                (int) (lunbo_img_width * LUNBO_IMG_RATE);
        // Sets the banner's height from screen width times LUNBO_IMG_RATE, so the banner keeps
        // that width-to-height ratio on any device.
        LinearLayout.LayoutParams lunbo_lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        lunbo_img_height);
        lb_zixun.setLayoutParams(lunbo_lp);

        // 轮播图和整体滑动绑定
        lb_zixun.setParentView(frame_home);

        mHotAdapter = new HotMerchantListAdapter();
        lv_hot_machant.setAdapter(mHotAdapter);
        lv_hot_machant.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Looks up the adapter item at the tapped position and passes its merchantId to
                // the store page as a String extra.
                long merchantId = ((HotMerchantListBean.Data.MerchantSearchList) mHotAdapter.getItem(position)).merchantId;
                Intent intent = new Intent(mActivity, StoreDetailActivity.class);
                intent.putExtra("merchantId", merchantId + "");
                startActivity(intent);
            }
        });

        mQualityAdapter = new HomeQualityGridAdapter();
        gv_quality.setAdapter(mQualityAdapter);
    }

    private void initListener()
    {
        // Reuses an existing service, so a second call does not create a new one.
        if (locationService == null)
        {
            locationService = new LocationDao(mActivity.getApplicationContext());
        }
        locationService.startLocation(new LocationDao.LocationCallBack()
        {
            @Override
            public void getLocationResult(AMapLocation aMapLocation)
            {
                // A null or empty city counts as a failed fix: the label shows failure and the
                // stored coordinates are cleared to empty strings.
                if (aMapLocation.getCity() != null && !aMapLocation.getCity().equals(""))
                {
                    // A stored cityName wins over the located city. The located city is used and
                    // saved only when nothing is stored, but the presenter is always given the
                    // located city to resolve its code.
                    String taocityName =
                            PedestrianApplication.getValueByKey(
                                    "cityName", "");
                    if (OdyUtil.isEmpty(taocityName))
                    {
                        taocityName = aMapLocation.getCity();
                    }
                    tvCity.setText(taocityName);
                    PedestrianApplication.putValueByKey("cityName",
                            taocityName);

                    Log.e("", "hhh  getLocationResult getCurrentCityCode ");
                    // 获取城市ID
                    mHomeFragmentPresenter.getCurrentCityCode(aMapLocation.getCity());

                    // 存储经纬度
                    PedestrianApplication.putValueByKey(
                            "latitude",
                            String.valueOf(aMapLocation.getLatitude()));
                    // Coordinates are stored as strings under "latitude" and "Longitude"; readers
                    // must use these exact keys, case included.
                    PedestrianApplication.putValueByKey("Longitude",
                            String.valueOf(aMapLocation.getLongitude()));

                }
                else
                {
                    tvCity.setText("定位失败");
                    // 重置经纬度
                    PedestrianApplication.putValueByKey("latitude", "");
                    PedestrianApplication.putValueByKey("Longitude", "");
                }
            }
        });
        layoutAddress.setOnClickListener(this);
        iv_search_box.setOnClickListener(this);
        ivCar.setOnClickListener(this);
        tv_search_technician.setOnClickListener(this);
        tv_life_more.setOnClickListener(this);

        // ///////////////////////////下拉刷新
        // start////////////////////////////////////////
        frame_home.setPtrHandler(new PtrHandler()
        {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                // Allows a pull only when the content is already scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // 请求第一页
                pageNo = 1;
                // A refresh reloads the hot merchants from page 1. getADs(false) only asks for the
                // ads' last update time, with a request for changed ads allowed.
                mHomeFragmentPresenter.getHotMerchantList(pageSize, pageNo);
                // 刷新广告
                getADs(false);
            }
        });
        // ///////////////////////////下拉刷新
        // end////////////////////////////////////////

        // 让ScrollView达到顶部时，设置标题背景色为原来的背景色
        sc_layout.setOnScrollListener(new MyLazySv.OnScrollListener()
        {
            @Override
            public void onTop()
            {
                // 恢复标题原背景
                lv_home_title.setBackgroundResource(R.drawable.shape_home_title_bg);
            }

            @Override
            public void onBottom()
            {
            }

            @Override
            public void onScroll()
            {
                // 计算并设置Title标题背景色
                calcAndSetHomeTitleBgColor();
            }
        });

    }

    private void getADs(boolean bCreated)
    {

        // 获取广告更新时间
        long sourceUpdateTimeLocal = BaseApplication.getlongCacheByKey("sourceUpdateTime", 0L);
        boolean needGetADWhenTimeChanged = true;
        // 首次创建且本地没有存储广告更新时间时，不按更新时间重新获取广告
        if (bCreated && sourceUpdateTimeLocal == 0)
        {
            needGetADWhenTimeChanged = false;
        }

        // 查询广告最后更新时间
        mHomeFragmentPresenter.queryADLastUpdTime(needGetADWhenTimeChanged);

        // Only first creation requests all eight sections directly; refreshes, resumes and showing
        // the fragment again rely on the update-time check.
        if (bCreated)
        {
            // 轮播图
            mHomeFragmentPresenter.getLunBoAD();
            // 快修
            mHomeFragmentPresenter.getQuickServiceAD();
            // 声音广告
            mHomeFragmentPresenter.getVoiceAD();
            // 生活小贴士----动态改变
            mHomeFragmentPresenter.getLifeTitleAD();
            // 专题----这里是四个专题
            mHomeFragmentPresenter.getSubjectAD();
            // 评论----图片
            mHomeFragmentPresenter.getCommentAD();
            // 比赛----图片
            mHomeFragmentPresenter.getCompetitionAD();
            // 品质保障----网络获取
            mHomeFragmentPresenter.getQualityAD();
        }
    }

    /**
     * 计算并设置Title标题背景色，背景色要根据scrollview滑动的距离，来改变透明度，如果没有滑动，标题背景色为最初的背景色
     */
    private void calcAndSetHomeTitleBgColor()
    {
        // If the scroll view is gone, the title falls back to its drawable; lv_home_title is
        // checked for null on its own.
        if (sc_layout == null)
        {
            if (lv_home_title != null)
            {
                lv_home_title.setBackgroundResource(R.drawable.shape_home_title_bg);
            }
            return;
        }
        else
        {
            // 获取ScrollView滑动的距离
            int myScrollViewScrollY = sc_layout.getScrollY();
            float lunbo_img_height = OdyUtil.getScreenWidth(getActivity()) * LUNBO_IMG_RATE;
            // The scroll value is clamped to 0 through the banner height, so alpha stays within 0
            // to 255.
            if (myScrollViewScrollY < 0)
            {
                myScrollViewScrollY = 0;
            }
            if (myScrollViewScrollY > lunbo_img_height)
            {
                myScrollViewScrollY = (int) lunbo_img_height;
            }
            // 20这个数值，忽略微小滑动，保持标题原背景
            if (myScrollViewScrollY > 20)
            {
                int nBgColor = 0x56ba22;
                // 255这个数值，为允许透明度最大值，2的8次方-1
                int alpha = (int) (255 * (1 - (Math.abs(myScrollViewScrollY - lunbo_img_height) / lunbo_img_height)));
                // 0x56ba22 has no alpha bits, so OR-ing in alpha << 24 puts alpha in the top byte
                // of the ARGB int.
                nBgColor = nBgColor | (alpha << 24);
                lv_home_title.setBackgroundColor(nBgColor);
            }
            else
            {
                lv_home_title.setBackgroundResource(R.drawable.shape_home_title_bg);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v)
    {
        // 传递的h5协议参数
        String parameter = "zgxz://h5?body={\"url\":\"%s\"}";
        switch (v.getId())
        {
            case R.id.layoutAddress:
                // 更换城市
                onEventAgent("replace_city");
                Intent intent = new Intent();
                intent.setClass(mActivity, LocationActivity.class);
                // The picker's answer comes back through onActivityResult, matched there on
                // LOCATION_CODE.
                startActivityForResult(intent, LOCATION_CODE);
                break;
            case R.id.iv_search_box:
                onEventAgent("search");
                Intent intent1 = new Intent();
                intent1.setClass(mActivity, SearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.ivCar:
                // Login state is stored as a Boolean under "login_state", with false when it has
                // never been set. Users who are not logged in are sent to login instead of the car
                // page.
                boolean isLogined =
                        (Boolean) PedestrianApplication.getValueByKey(
                                "login_state", false);
                if (isLogined)
                {
                    onEventAgent("my_car");
                    Intent intent3 = new Intent();
                    intent3.setClass(mActivity, MyCarActivity.class);
                    startActivity(intent3);
                }
                else
                {
                    OdyUtil.showToast(mActivity, "您尚未登录,请先登录!");
                    start2Activity(LoginActivity.class);
                }
                break;
            case R.id.tv_life_more:
                onEventAgent("zgcsh_news");
                String mParameter =
                        String.format(parameter, "http://cms.app.example/view/h5/category/code/wzx.html");
                JumpUtil.startActivity(mActivity, mParameter);
                break;
            case R.id.tv_search_technician:
                // 搜索技师
                Intent intent2 = new Intent();
                intent2.setClass(mActivity, SearchResultActivity.class);
                // Type 2 makes the search result page list technicians.
                intent2.putExtra("search_result_type", 2);
                startActivity(intent2);
                break;
            case R.id.ll_pedestrian_voice:
                onEventAgent("xzfm");
                String myParameter =
                        String.format(parameter, PedestrianApplication.getUrl("xzzs"));
                JumpUtil.startActivity(mActivity, myParameter);
                break;
        }
    }

    @Override
    public void loadFinish()
    {
        // Stops the pull-to-refresh spinner, but only while the fragment is active and its views
        // are still bound.
        if (bActive && frame_home != null)
        {
            frame_home.refreshComplete();
        }
    }

    // 轮播图
    @Override
    public void setLunBoAD(final List<ADConfigBean.ADConfig> lunBoData)
    {
        if (bActive)
        {
            if (lb_zixun == null)
            {
                return;
            }
            Log.e("llh", "setLunBoAD    1");

            // Entries with no usable first source are skipped, so mLiPic, mLiLinkURL and mLiAD
            // stay the same length and index-aligned.
            int size = lunBoData.size();
            // 加载轮播自定义控件
            ArrayList<String> mLiPic = new ArrayList<String>();
            final ArrayList<String> mLiLinkURL = new ArrayList<String>();
            final ArrayList<ADConfigBean.ADConfig> mLiAD = new ArrayList<ADConfigBean.ADConfig>();
            Log.e("llh", "setLunBoAD    2");

            for (int i = 0; i < size; i++)
            {
                ADConfigBean.ADConfig adConfig = lunBoData.get(i);
                if (adConfig == null || adConfig.adSourceVO == null
                        || adConfig.adSourceVO.size() == 0 || adConfig.adSourceVO.get(0) == null)
                {
                    continue;
                }
                mLiPic.add(adConfig.adSourceVO.get(0).imageUrl);
                mLiLinkURL.add(adConfig.adSourceVO.get(0).linkUrl);
                mLiAD.add(adConfig);
            }
            Log.e("llh", "setLunBoAD    3");

            // Each banner page is a NetworkImageHolderView loading one URL from mLiPic, and a tap
            // at position p opens mLiAD entry p through processAD.
            lb_zixun.setPages(new CBViewHolderCreator<NetworkImageHolderView>()
            {
                @Override
                public NetworkImageHolderView createHolder()
                {
                    return new NetworkImageHolderView();
                }
            }, mLiPic).setPageIndicator(
                    new int[]
                            {R.drawable.public_ico_carousel_n, R.drawable.public_ico_carousel_c}
            ).setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(int position)
                {
                    onEventAgent("news");
                    ADConfigBean.ADConfig adConfig = mLiAD.get(position);
                    processAD(adConfig);
                }
            });
            Log.e("llh", "setLunBoAD    4");
        }
    }

    // 快修
    @Override
    public void setQuickServiceAD(List<ADConfigBean.ADConfig> quickServiceData)
    {
        if (bActive)
        {
            int size = quickServiceData.size();
            // Entry i fills the i-th slot id in mQuickServiceViewID, so data order decides the
            // slot. A skipped entry leaves its slot as it was.
            for (int i = 0; i < size; i++)
            {
                final ADConfigBean.ADConfig adConfig = quickServiceData.get(i);
                if (adConfig == null || adConfig.adSourceVO == null
                        || adConfig.adSourceVO.size() == 0 || adConfig.adSourceVO.get(0) == null)
                {
                    continue;
                }
                LinearLayout mllView =
                        (LinearLayout) homeView.findViewById(mQuickServiceViewID[i]);
                // Each slot's layout must have an ImageView as child 0 and a TextView as child 1.
                ImageView iv_img = (ImageView) mllView.getChildAt(0);
                // 使用七牛方形图片地址
                ImageLoaderFactory
                        .display(ImageLoaderFactory.getQiNiuSquareURL(
                                adConfig.adSourceVO.get(0).imageUrl, iv_img,
                                ImageLoaderFactory.DEFAULT_LENGTH_200), iv_img,
                                ImageLoaderFactory
                                        .getDefaultImageOptions(R.drawable.default_image_square));
                TextView tv_text = (TextView) mllView.getChildAt(1);
                // An empty title leaves the label text already in the layout.
                if(!OdyUtil.isEmpty(adConfig.adSourceVO.get(0).title)){
                	 tv_text.setText(adConfig.adSourceVO.get(0).title);
                }
                mllView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        processAD(adConfig);
                    }
                });
            }
        }
    }

    // 声音广告
    @Override
    public void setVoiceAD(List<ADConfigBean.ADConfig> voiceData)
    {
        if (bActive)
        {
            // Only the first voice entry is used; an empty list or an invalid first entry leaves
            // the view unchanged.
            final int size = voiceData.size();
            if (size < 1)
            {
                return;
            }
            final ADConfigBean.ADConfig adConfig = voiceData.get(0);
            if (adConfig == null || adConfig.adSourceVO == null || adConfig.adSourceVO.size() == 0
                    || adConfig.adSourceVO.get(0) == null)
            {
                return;
            }
            LinearLayout mlliView =
                    (LinearLayout) homeView.findViewById(R.id.ll_pedestrian_voice);
            ImageView iv_img = (ImageView) mlliView.getChildAt(0);
            // 使用七牛按宽度缩放的图片地址
            ImageLoaderFactory.display(
                    ImageLoaderFactory.getQiNiuURL(adConfig.adSourceVO.get(0).imageUrl, iv_img,
                            ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH,
                            ImageLoaderFactory.DEFAULT_LENGTH_400), iv_img,
                    ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_rectangle));
            mlliView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    processAD(adConfig);
                }
            });
        }
    }

    @Override
    public void setLifeTitleAD(final List<ADConfigBean.ADConfig> lifeTitleData)
    {
        // Unlike the other setters, this runs without the bActive check. The titles array is
        // rebuilt at the list's size, so handler indexes stay within both the array and
        // lifeTitleData.
        mStv_life_Size = lifeTitleData.size();
        mStv_life = new String[mStv_life_Size];
        for (int i = 0; i < mStv_life_Size; i++)
        {
            final ADConfigBean.ADConfig adConfig = lifeTitleData.get(i);
            if (adConfig == null || adConfig.adSourceVO == null || adConfig.adSourceVO.size() == 0
                    || adConfig.adSourceVO.get(0) == null)
            {
                continue;
            }
            mStv_life[i] = adConfig.adSourceVO.get(0).title;
        }
        if (stv_life == null)
        {
            return;
        }
        stv_life.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the ad whose tip is on screen now, using the index the handler last
                // advanced.
                processAD(lifeTitleData.get(mStv_life_Count));
            }
        });
        // Restarts rotation with the new titles.
        playStvLife();
    }

    /**
     * 播放生活小贴士
     */
    private void playStvLife()
    {
        // Removing pending messages first keeps exactly one rotation chain; a second chain would
        // make the tips switch twice as often.
        mHandler.removeMessages(MESSAGE_LIFE);
        mHandler.sendEmptyMessage(MESSAGE_LIFE);
    }

    private void stopStvLife()
    {
        mHandler.removeMessages(MESSAGE_LIFE);
    }

    @Override
    public void setSubjectAD(List<ADConfigBean.ADConfig> subjectData)
    {
        final int size = subjectData.size();
        // Entry i fills the i-th slot in mSubjectViewID, and each slot's child 0 must be an
        // ImageView.
        for (int i = 0; i < size; i++)
        {
            final ADConfigBean.ADConfig adConfig = subjectData.get(i);
            if (adConfig == null || adConfig.adSourceVO == null || adConfig.adSourceVO.size() == 0
                    || adConfig.adSourceVO.get(0) == null)
            {
                continue;
            }
            RelativeLayout mrlView =
                    (RelativeLayout) homeView.findViewById(mSubjectViewID[i]);
            ImageView iv_img = (ImageView) mrlView.getChildAt(0);
            // 使用七牛按宽度缩放的图片地址
            ImageLoaderFactory.display(
                    ImageLoaderFactory.getQiNiuURL(adConfig.adSourceVO.get(0).imageUrl, iv_img,
                            ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH,
                            ImageLoaderFactory.DEFAULT_LENGTH_400), iv_img,
                    ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_square));
            mrlView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    processAD(adConfig);
                }
            });
        }
    }

    @Override
    public void setCommentAD(List<ADConfigBean.ADConfig> commentData)
    {
        if (bActive)
        {
            // Only the first entry is shown; an empty list or an invalid first entry leaves the
            // image unchanged.
            final int size = commentData.size();
            if (size < 1)
            {
                return;
            }
            final ADConfigBean.ADConfig adConfig = commentData.get(0);
            if (adConfig == null || adConfig.adSourceVO == null || adConfig.adSourceVO.size() == 0
                    || adConfig.adSourceVO.get(0) == null)
            {
                return;
            }
            ImageView mlView =
                    (ImageView) homeView.findViewById(R.id.iv_comment);
            // 使用七牛按宽度缩放的图片地址
            ImageLoaderFactory.display(
                    ImageLoaderFactory.getQiNiuURL(adConfig.adSourceVO.get(0).imageUrl, mlView,
                            ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH,
                            ImageLoaderFactory.DEFAULT_LENGTH_800), mlView,
                    ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_square));
            mlView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    processAD(adConfig);
                }
            });
        }
    }

    @Override
    public void setCompetitionAD(List<ADConfigBean.ADConfig> competitionData)
    {
        if (bActive)
        {
            // Same first-entry-only rule as setCommentAD, applied to the competition image.
            final int size = competitionData.size();
            if (size < 1)
            {
                return;
            }
            final ADConfigBean.ADConfig adConfig = competitionData.get(0);
            if (adConfig == null || adConfig.adSourceVO == null || adConfig.adSourceVO.size() == 0
                    || adConfig.adSourceVO.get(0) == null)
            {
                return;
            }
            ImageView mlView =
                    (ImageView) homeView.findViewById(R.id.fragment_home_iv_competition);
            // 使用七牛按宽度缩放的图片地址
            ImageLoaderFactory.display(
                    ImageLoaderFactory.getQiNiuURL(adConfig.adSourceVO.get(0).imageUrl, mlView,
                            ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH,
                            ImageLoaderFactory.DEFAULT_LENGTH_800), mlView,
                    ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_square));
            mlView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    processAD(adConfig);
                }
            });
        }
    }

    @Override
    public void setQualityAD(final List<ADConfigBean.ADConfig> qualityData)
    {
        int size = qualityData.size();
        boolean beFirst = false;
        // An empty stored list marks the first call, so every entry is appended.
        if (mQualityList.size() == 0)
        {
            beFirst = true;
        }
        for (int i = 0; i < size; i++)
        {
            ADConfigBean.ADConfig adConfig = qualityData.get(i);
            // On the first call, and for entries past the stored list, every entry adds a
            // QualityData, even an empty one, so grid position i still matches qualityData index i.
            if (beFirst || i >= mQualityList.size())
            {
                QualityBean.QualityData quality = new QualityBean.QualityData();
                if (adConfig != null && adConfig.adSourceVO != null
                        && adConfig.adSourceVO.size() > 0 && adConfig.adSourceVO.get(0) != null)
                {
                    quality.imageUrl = adConfig.adSourceVO.get(0).imageUrl;
                    quality.linkUrl = adConfig.adSourceVO.get(0).linkUrl;
                }
                mQualityList.add(quality);
            }
            else
            {
                // Later calls overwrite stored entries in place, and an entry with no source keeps
                // its previous image and link.
                if (adConfig != null && adConfig.adSourceVO != null
                        && adConfig.adSourceVO.size() > 0 && adConfig.adSourceVO.get(0) != null)
                {
                    mQualityList.get(i).imageUrl = adConfig.adSourceVO.get(0).imageUrl;
                    mQualityList.get(i).linkUrl = adConfig.adSourceVO.get(0).linkUrl;
                }
            }
        }

        // The adapter receives the same list object that later calls update in place.
        mQualityAdapter.setData(mQualityList);

        gv_quality.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The tapped position indexes this call's qualityData, which lines up with the
                // grid as long as positions match.
                processAD(qualityData.get(position));
            }
        });
    }

    /**
     * 处理广告点击
     *
     * @param adConfig
     */
    private void processAD(ADConfigBean.ADConfig adConfig)
    {
        // Only source 0 is read; a null config or an empty source list is ignored.
        if (adConfig != null && adConfig.adSourceVO != null && adConfig.adSourceVO.size() > 0)
        {
            ADConfigBean.ADSource adSource = adConfig.adSourceVO.get(0);
            if (adSource != null)
            {
                // Only refType 0 leads anywhere; every other value ignores the tap.
                switch (adSource.refType)
                {
                    case 0:
                        processADNothing(adSource);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void processADNothing(ADConfigBean.ADSource adSource)
    {
        // A link starting with "http" opens as an h5 page; any other link is read as a
        // comma-separated service reference.
        if (adSource.linkUrl.startsWith("http"))
        {
            String parameter = "zgxz://h5?body={\"url\":\"%s\"}";
            String mParameter = String.format(parameter, adSource.linkUrl);
            JumpUtil.startActivity(mActivity, mParameter);
        }
        else
        {
            // 此处是服务ID，格式如 shoplist,3,23;24;25

            String[] contents = adSource.linkUrl.trim().split(",");

            if (contents.length < 3)
            {
                return;
            }
            // contents[0]为shoplist
            if (!"shoplist".equals(contents[0]))
            {
                return;
            }
            // contents[1]为3时按服务ID检索
            if (!"3".equals(contents[1]))
            {
                return;
            }
            // 组合跳转一个搜索服务结果界面
            showSearchServiceResualt(adSource.title, contents[2]);
        }

    }

    /**
     * 组合跳转一个搜索服务结果界面
     *
     */
    private void showSearchServiceResualt(String service, String serviceId)
    {
        // For "23;24;25" this builds {"serviceIdArray":["23","24","25"],"name":title}, which the
        // search page receives as a string extra.
        String[] keywords = serviceId.split(";");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < keywords.length; i++)
        {
            jsonArray.put(keywords[i]);
        }
        try
        {
            jsonObject.put("serviceIdArray", jsonArray);
            jsonObject.put("name", service);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.setClass(mActivity, SearchResultActivity.class);
        intent.putExtra("search_service_brand", jsonObject.toString());
        startActivity(intent);
    }

    /**
     * 显示车辆品牌图标
     */
    @Override
    public void displayCarLogo(String url)
    {
        // 使用七牛方形图片地址
        ImageLoaderFactory.display(ImageLoaderFactory.getQiNiuSquareURL(url, ivCar,
                ImageLoaderFactory.DEFAULT_LENGTH_100),
                ivCar, ImageLoaderFactory.getDefaultImageOptions(R.drawable.home_btn_automotive_style));
    }

    /**
     * 本页面默认品牌图标
     */
    @Override
    public void displayDefaultCarLogo()
    {
        if (ivCar != null)
        {
            // Resets the car button to its default icon, used when no brand logo applies.
            ivCar.setImageResource(R.drawable.home_btn_automotive_style);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // Matching is on resultCode, so the city picker must return LOCATION_CODE as its result
        // code; requestCode is not checked.
        switch (resultCode)
        {
            case LOCATION_CODE:
                // 接收城市选择页返回的城市
                SortModel sortModel = (SortModel) data.getSerializableExtra("address");
                Log.e("", "hhh  onActivityResult checkCity ");
                checkCity(sortModel.getName());
                tvCity.setText(sortModel.getName());
                break;

            default:
                break;
        }

    }

    public void initLocaionAddress()
    {
        // 读取保存的定位地址
        String addressName =
                PedestrianApplication.getValueByKey(
                        "address_name", "");
        // Acts only when an address name has been saved before.
        if (!OdyUtil.isEmpty(addressName))
        {
            Log.e("", "hhh  initLocaionAddress checkCity ");
            checkCity(addressName);
            tvCity.setText(addressName);
        }
    }

    /**
     * App是否支持此城市
     *
     * @param city
     */
    public void checkCity(String city)
    {
        mHomeFragmentPresenter.checkCityIsAvailable(city, mActivity);
    }

    /**
     * 提交汽车品牌图标请求
     */
    public void initPingPai()
    {
        mHomeFragmentPresenter.getCarLogo();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        Log.d("llh:", "setUserVisibleHint  333");
        super.onHiddenChanged(hidden);
        // Tracks visibility so that onResume restarts the banner and tips only while the fragment
        // is shown.
        mIsShow = !hidden;
        if (!hidden)
        {
            boolean isLogined =
                    (Boolean) PedestrianApplication.getValueByKey(
                            "login_state", false);
            if (!isLogined)
            {
                ivCar.setImageResource(R.drawable.home_btn_automotive_style);
            }
            else
            {
                initPingPai();
            }

            // When the fragment is shown again, the banner resumes turning every 4 s, the tips
            // resume rotating and ads are checked for updates. When it is hidden, both animations
            // stop.
            lb_zixun.startTurning(4000);
            playStvLife();
            // 检查服务器广告是否发生了变化
            getADs(false);
        }
        else
        {
            lb_zixun.stopTurning();
            stopStvLife();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        Log.d("llh:", "HomeFragment setUserVisibleHint  222");
        super.setUserVisibleHint(isVisibleToUser);
    }

    private int count = 0;

    @Override
    public void onResume()
    {
        super.onResume();
        Log.d("llh:", "HomeFragment onResume 1 -----------" + count++);
        // The first resume after creation is skipped, because onViewCreated has already requested
        // everything. Later resumes restart the animations only while the fragment is not hidden.
        if (!mIsFirst && mIsShow)
        {

            lb_zixun.startTurning(4000);
            playStvLife();

            Log.e("time", " onResume   getADs...");
            // 检查服务器广告是否发生了变化
            getADs(false);
        }
        else
        {
            mIsFirst = false;
        }

        // 请求第一页
        pageNo = 1;

        // The car button is refreshed on every resume: default icon when logged out, the brand
        // logo request when logged in.
        boolean isLogined =
                (Boolean) PedestrianApplication.getValueByKey("login_state",
                        false);
        if (!isLogined)
        {
            ivCar.setImageResource(R.drawable.home_btn_automotive_style);
        }
        else
        {
            initPingPai();
        }

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops both timers so that neither runs while the fragment is paused.
        lb_zixun.stopTurning();
        stopStvLife();
    }

    @Override
    public Context getContext()
    {
        // Hands the presenter the host activity that BaseFragment keeps.
        return mActivity;
    }

    /**
     * 提示用户是否切换到定位到的城市
     */
    @Override
    public void switchCityConfirm(final CityInfoBean.Data.CityInfo info)
    {
        if (bActive)
        {
            new MyCustomDialog(mActivity, "温馨提示", "系统定位到您在" + info.name
                    + ",需要切换到" + info.name + "?", null, "切换", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // 显示当前城市名称
                    tvCity.setText(info.name);

                    // 保存城市编码，缺省为110100
                    if (OdyUtil.isEmpty(info.code))
                    {
                        PedestrianApplication.putValueByKey("areaCode", "110100");
                    }
                    else
                    {
                        PedestrianApplication.putValueByKey("areaCode", info.code);
                    }
                    // 重置切换城市的记录
                    PedestrianApplication.putValueByKey("switchCityCode", "");
                    PedestrianApplication.putValueByKey("cityName",
                            "");
                    PedestrianApplication.putValueByKey("switchcityName",
                            "");

                    // The hot merchant list restarts from page 1 for the new city.
                    pageNo = 1;
                    // 请求第一页爆品数据
                    mHomeFragmentPresenter.getHotMerchantList(pageSize, pageNo);
                }
            });
        }

    }

    @Override
    public void setRecommendMerchantData(
            List<HotMerchantListBean.Data.MerchantSearchList> merchantSearchList)
    {
        if (bActive)
        {
            mHotAdapter.setData(merchantSearchList);
        }

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pending tip messages are dropped before unbinding, so the rotation loop stops once
        // stv_life is cleared.
        mHandler.removeMessages(MESSAGE_LIFE);
        ButterKnife.unbind(this);
        // Unregisters the same observer stored in init, so a later view creation does not leave an
        // old subscription writing to an unbound tvCity.
        RxBus.get().unregister("city_name_from_search_city_activity", observer);
    }

    @Override
    public void showProgressDialog()
    {
        OdyUtil.showLoadingDialog(mActivity);
    }

    @Override
    public void hideProgressDialog()
    {
        OdyUtil.hideLoadingDialog(mActivity);
    }

    @Override
    public void showToast(String str)
    {
        OdyUtil.showToast(mActivity, str);
    }
}
