/*
 * Runs the home screen's data loading: it requests city info, a car logo, a nearby hot-merchant
 * list and eight groups of ad slots over HTTP, and passes each result to the view through
 * HomeFragmentView callbacks. City lookups write switchCityCode and areaCode into the application
 * key-value store, and getHotMerchantList later sends those keys as request parameters. Each ad
 * getter first tries its cached JSON response and shows it when it parses to a non-empty list.
 * Otherwise it requests the server and caches the raw response text. queryADLastUpdTime compares
 * the server's update times with the cached ones, and when either is newer it clears every ad
 * cache and can reload all eight groups.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.RequestParams;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.NetworkManager;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenterImpl implements HomeFragmentPresenter {

    /**
     * The view that every request callback reports to. The callbacks call it without a null check,
     * so the presenter needs a non-null view before any request completes.
     */
    private HomeFragmentView mHomeFragmentView;
    private HomeFragment mHomeFragment;
    public HomeFragmentPresenterImpl(HomeFragmentView homeFragmentView) {
        mHomeFragmentView = homeFragmentView;
        if (mHomeFragmentView != null) {
            // This is the same object as mHomeFragmentView, cast to the concrete fragment. The
            // cast throws ClassCastException if the view is some other HomeFragmentView
            // implementation, and a null view leaves both fields null.
            mHomeFragment = (HomeFragment)mHomeFragmentView;
        }
    }

    @Override
    public void checkCityIsAvailable(String cityName,final Context context) {
        // Looks up the named city through the cityInfo endpoint. The client turns the response
        // into a CityInfoBean before onSuccess receives it.
        RequestParams params = new RequestParams();
        params.put("cityName", cityName);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cityInfo"), params, CityInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                CityInfoBean info = (CityInfoBean) data;
                if (info != null) {
                    if (info.data != null && info.data.cityInfo != null) {
                        // Stores the server's code and name as the chosen city. getHotMerchantList
                        // sends switchCityCode, and getCurrentCityCode compares its located city
                        // against it.
                        PedestrianApplication.putValueByKey("switchCityCode", info.data.cityInfo.code);
                        PedestrianApplication.putValueByKey("cityName", info.data.cityInfo.name);
                        PedestrianApplication.putValueByKey("switchcityName", info.data.cityInfo.name);

                        // This runs only after the keys above are written, so the merchant request
                        // carries the new switchCityCode. It asks for the first page with three
                        // items, and it is skipped when the response has no cityInfo.
                        getHotMerchantList(3, 1);

                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On failure the user sees the message as a toast, and none of the city keys
                // change.
                OdyUtil.showToast(context,msg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void finish() {
                super.finish();
            }
        });
    }

    @Override
    public void getCurrentCityCode(String city) {
        // Resolves the code of the located city. Unlike checkCityIsAvailable, it never overwrites
        // switchCityCode. It only updates areaCode and, when needed, asks the view to confirm a
        // switch.
        RequestParams params = new RequestParams();
        params.put("cityName", city);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("cityInfo"), params, CityInfoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                CityInfoBean info = (CityInfoBean) data;
                if (info != null) {
                    if (info.data != null && info.data.cityInfo != null) {
                        // An empty default means no city has been stored through
                        // checkCityIsAvailable.
                        String setCityCode = PedestrianApplication.getValueByKey("switchCityCode", "");
                        // Example: the stored switchCityCode is A and the located city's code is
                        // B. The codes differ, so the view gets the located cityInfo to offer a
                        // switch. If the stored code is empty or equal to B, there is no prompt.
                        if (!OdyUtil.isEmpty(setCityCode) && !setCityCode.equals(info.data.cityInfo.code)) {
                            //弹框提醒
                            mHomeFragmentView.switchCityConfirm(info.data.cityInfo);
                        }
                        // When the server returns an empty code, areaCode gets a fixed fallback
                        // value. This means a lookup that does return cityInfo never leaves
                        // areaCode empty.
                        if (OdyUtil.isEmpty(info.data.cityInfo.code)) {
                            PedestrianApplication.putValueByKey("areaCode","110100");
                        } else {
                            PedestrianApplication.putValueByKey("areaCode", info.data.cityInfo.code);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void finish() {
                super.finish();
                // Unlike in checkCityIsAvailable, the merchant load sits in finish rather than
                // inside the success branch. It is therefore not gated on the response carrying
                // cityInfo.
                getHotMerchantList(3, 1);
            }
        });

    }

    @Override
    public void getCarLogo() {
        // The logo endpoint takes no parameters. On success, the view shows the returned logo only
        // when the bean, its data and the logo value are all present and non-empty. Any other case
        // falls back to the default logo.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("logo"), CarLogoBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                CarLogoBean logo = (CarLogoBean) data;
                if (logo != null &&
                        logo.data != null &&
                        !OdyUtil.isEmpty(logo.data.logo)) {
                    // 显示车的logo
                    mHomeFragmentView.displayCarLogo(logo.data.logo);
                } else {
                    // 显示默认logo
                    mHomeFragmentView.displayDefaultCarLogo();

                }
            }

            @Override
            public void onError(String msg) {
                // A failed request still gives the view a logo to show, so the logo area is never
                // left waiting on this call.
                super.onError(msg);
                // 显示默认logo
                mHomeFragmentView.displayDefaultCarLogo();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void finish() {
                super.finish();
            }
        });
    }

    @Override
    public void getHotMerchantList(int pageSize, int pageNo) {
        // The cache is read only when NetworkManager reports that data is not up. With a
        // connection, every call goes to the server. A missing cache, a parse failure or null data
        // all fall through to the request below.
        if (!NetworkManager.instance().isDataUp()) {
            Log.e("llh","" +
                    "getHotMerchantList getValueByKey   1");
            String merchantList = BaseApplication.getStringCacheByKey("hotMerchantList", null);
            Log.e("llh","getHotMerchantList getValueByKey   2");
            if (!OdyUtil.isEmpty(merchantList)) {
                Gson gson = new Gson();
                try {
                    Log.e("llh","getHotMerchantList fromJson   3");
                    // The cached text is the raw response saved by onSuccess(String) further down,
                    // so it parses with the same bean type the client uses.
                    HotMerchantListBean hotMerchantListBean = gson.fromJson(merchantList, HotMerchantListBean.class);
                    Log.e("llh","getHotMerchantList fromJson   4");
                    if (hotMerchantListBean != null && hotMerchantListBean.data != null) {
                        Log.e("llh","getHotMerchantList setLunBoAD   5");
                        mHomeFragmentView.setRecommendMerchantData(hotMerchantListBean.data.merchantSearchList);
                        Log.e("llh","getHotMerchantList setLunBoAD   6");
                        // Returning here skips the request, including its loadFinish calls. An
                        // offline cache hit therefore ends with only setRecommendMerchantData.
                        return;
                    }
                } catch (Exception e) {
                    // Any exception during parsing is swallowed, so control continues to the
                    // network request.
                    ;
                }
            }
        }

        RequestParams params = new RequestParams();
        // Both coordinate keys must be non-empty. Otherwise no request is sent and the method
        // returns without any view call.
        if (OdyUtil.isEmpty(PedestrianApplication.getValueByKey("Longitude", "")) ||
                OdyUtil.isEmpty(PedestrianApplication.getValueByKey("latitude", ""))) {
            return;
        }
        // 经纬度
        params.put("longitude", PedestrianApplication.getValueByKey("Longitude", ""));
        params.put("latitude", PedestrianApplication.getValueByKey("latitude",""));
        // pageSize and pageNo come from the caller. Both city lookups in this class pass 3 and 1.
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        // cityCode is the areaCode written by getCurrentCityCode, and switchCityCode is the value
        // written by checkCityIsAvailable. Either can be sent empty if its lookup has not yet
        // succeeded.
        params.put("cityCode", PedestrianApplication.getValueByKey("areaCode", ""));
        params.put("switchCityCode", PedestrianApplication.getValueByKey("switchCityCode", ""));
        params.put("maxDistance", 20);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("hotMerchantList"), params, HotMerchantListBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The String overload stores the response text under hotMerchantList, replacing
                // the earlier copy. This is what the offline branch above parses.
                BaseApplication.putStringCacheByKey("hotMerchantList",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                HotMerchantListBean hotMerchantList = (HotMerchantListBean) data;
                if (hotMerchantList != null && hotMerchantList.data != null) {
                    // Only the bean and its data are null-checked. merchantSearchList is passed to
                    // the view as it is, even when null.
                    mHomeFragmentView.setRecommendMerchantData(hotMerchantList.data.merchantSearchList);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Ends the view's loading state when the request fails.
                mHomeFragmentView.loadFinish();

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void finish() {
                super.finish();
                // Ends the loading state in finish as well, so the view leaves its loading state
                // after the call completes.
                mHomeFragmentView.loadFinish();
            }
        });
    }

    @Override
    public void getLunBoAD() {
        Log.e("llh","getLunBoAD getValueByKey   1");
        // The saved raw response is parsed first. When it yields a non-empty ad list, that list is
        // shown and no request is made. An empty cache, unparsable text or an empty list falls
        // through to the network request.
        String lunBoAD = BaseApplication.getStringCacheByKey("LunBoAD", null);
        Log.e("llh","getLunBoAD getValueByKey   2");
        if (!OdyUtil.isEmpty(lunBoAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getLunBoAD fromJson   3");
                // Only JsonSyntaxException is caught. On a syntax error adConfigBean stays null,
                // the size check below fails, and the request replaces the bad cached text when it
                // succeeds.
                adConfigBean = gson.fromJson(lunBoAD, ADConfigBean.class);
                Log.e("llh","getLunBoAD fromJson   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {

                Log.e("llh","getLunBoAD setLunBoAD   5");
                mHomeFragmentView.setLunBoAD(adConfigBean.data);
                Log.e("llh","getLunBoAD setLunBoAD   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        // The codes list selects which ad slots this call asks for. Every ad getter sends its own
        // list to the same queryADConfig URL and caches the answer under its own key.
        List<String> adCodes = new ArrayList<>();
        adCodes.add("L1");
        adCodes.add("L2");
        adCodes.add("L3");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The raw response is cached under LunBoAD. clearADCache removes it when
                // queryADLastUpdTime sees newer server times.
                BaseApplication.putStringCacheByKey("LunBoAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean lunbolist = (ADConfigBean) data;
                // A response with an empty list leaves the view's current rotation ads untouched.
                // Its text is still cached by the String overload, and the next call will treat it
                // as a miss.
                if (lunbolist != null && lunbolist.data != null && lunbolist.data.size() > 0) {
                    mHomeFragmentView.setLunBoAD(lunbolist.data);
                }
            }

            @Override
            public void onError(String msg) {
                // Removing both stored times makes the next queryADLastUpdTime read them as 0.
                // Example: the server reports sourceUpdateTime 1500, and 1500 > 0, so every ad
                // cache is cleared and can be refilled.
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();

            }
        });
    }

    @Override
    public void getQuickServiceAD() {
        Log.e("llh","getQuickServiceAD getValueByKey   1");
        // This follows the same cache-first flow as getLunBoAD, read from QuickServiceAD and shown
        // with setQuickServiceAD.
        String quickSerAD = BaseApplication.getStringCacheByKey("QuickServiceAD", null);
        Log.e("llh","getQuickServiceAD getValueByKey   2");
        if (!OdyUtil.isEmpty(quickSerAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getQuickServiceAD getValueByKey   3");
                adConfigBean = gson.fromJson(quickSerAD, ADConfigBean.class);
                Log.e("llh","getQuickServiceAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getQuickServiceAD getValueByKey   5");
                mHomeFragmentView.setQuickServiceAD(adConfigBean.data);
                Log.e("llh","getQuickServiceAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        // All eight slot codes go in one request, so one cached response holds the whole
        // quick-service group.
        List<String> adCodes = new ArrayList<>();
        adCodes.add("F1");
        adCodes.add("F2");
        adCodes.add("F3");
        adCodes.add("F4");
        adCodes.add("F5");
        adCodes.add("F6");
        adCodes.add("F7");
        adCodes.add("F8");
            params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Overwrites the QuickServiceAD text that the cache check at the top of this
                // method reads.
                BaseApplication.putStringCacheByKey("QuickServiceAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean quickser = (ADConfigBean) data;
                if (quickser != null && quickser.data != null && quickser.data.size() > 0) {
                    mHomeFragmentView.setQuickServiceAD(quickser.data);
                }
            }

            @Override
            public void onError(String msg) {
                // A failure here also resets the stored update times. The next time check then
                // clears every ad group, not only this one.
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void getVoiceAD() {
        Log.e("llh","getVoiceAD getValueByKey   1");
        // Cache-first again, under VoiceAD. A cached response whose list is empty does not count
        // as a hit.
        String voiceAD = BaseApplication.getStringCacheByKey("VoiceAD", null);
        Log.e("llh","getVoiceAD getValueByKey   2");
        if (!OdyUtil.isEmpty(voiceAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getVoiceAD getValueByKey   3");
                adConfigBean = gson.fromJson(voiceAD, ADConfigBean.class);
                Log.e("llh","getVoiceAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getVoiceAD getValueByKey   5");
                mHomeFragmentView.setVoiceAD(adConfigBean.data);
                Log.e("llh","getVoiceAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        // Only one slot code is needed, but it is still sent as a list to match the adCodes
        // parameter the other getters use.
        List<String> adCodes = new ArrayList<>();
        adCodes.add("XZ-1");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                BaseApplication.putStringCacheByKey("VoiceAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean voice = (ADConfigBean) data;
                if (voice != null && voice.data != null && voice.data.size() > 0) {
                    // The view is updated only when the server returns at least one voice ad.
                    mHomeFragmentView.setVoiceAD(voice.data);
                }
            }

            @Override
            public void onError(String msg) {
                // As with the other ad getters, a failed request clears both stored update times.
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void getLifeTitleAD() {
        Log.e("llh","getLifeTitleAD getValueByKey   1");
        // Same cache-first flow, read from LifeTitleAD and shown with setLifeTitleAD.
        String lifetitleAD = BaseApplication.getStringCacheByKey("LifeTitleAD", null);
        Log.e("llh","getLifeTitleAD getValueByKey   2");
        if (!OdyUtil.isEmpty(lifetitleAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getLifeTitleAD getValueByKey   3");
                // A parse error prints its stack trace and falls through to the request. On
                // success, that request overwrites the bad cached text.
                adConfigBean = gson.fromJson(lifetitleAD, ADConfigBean.class);
                Log.e("llh","getLifeTitleAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getLifeTitleAD getValueByKey   5");
                mHomeFragmentView.setLifeTitleAD(adConfigBean.data);
                Log.e("llh","getLifeTitleAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        List<String> adCodes = new ArrayList<>();
        // Three title slots are requested together and cached as one response.
        adCodes.add("CSH-1");
        adCodes.add("CSH-2");
        adCodes.add("CSH-3");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                BaseApplication.putStringCacheByKey("LifeTitleAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean lifetitle = (ADConfigBean) data;
                if (lifetitle != null && lifetitle.data != null && lifetitle.data.size() > 0) {
                    mHomeFragmentView.setLifeTitleAD(lifetitle.data);
                }
            }

            @Override
            public void onError(String msg) {
                // The error message is not shown to the user. Only the update times are cleared,
                // so the next queryADLastUpdTime will clear all ad caches.
                super.onError(msg);

                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void getSubjectAD() {
        Log.e("llh","getSubjectAD getValueByKey   1");
        // Same cache-first flow, read from SubjectAD and shown with setSubjectAD.
        String subjectAD = BaseApplication.getStringCacheByKey("SubjectAD", null);
        Log.e("llh","getSubjectAD getValueByKey   2");
        if (!OdyUtil.isEmpty(subjectAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getSubjectAD getValueByKey   3");
                adConfigBean = gson.fromJson(subjectAD, ADConfigBean.class);
                Log.e("llh","getSubjectAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getSubjectAD getValueByKey   5");
                mHomeFragmentView.setSubjectAD(adConfigBean.data);
                Log.e("llh","getSubjectAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        List<String> adCodes = new ArrayList<>();
        // Four subject slot codes go in one request.
        adCodes.add("G2*2-1");
        adCodes.add("G2*2-2");
        adCodes.add("G2*2-3");
        adCodes.add("G2*2-4");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Cached under SubjectAD, one of the eight keys that clearADCache removes.
                BaseApplication.putStringCacheByKey("SubjectAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean subjectAD = (ADConfigBean) data;
                if (subjectAD != null && subjectAD.data != null && subjectAD.data.size() > 0) {
                    mHomeFragmentView.setSubjectAD(subjectAD.data);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void getCommentAD() {
        Log.e("llh","getCommentAD getValueByKey   1");
        // Same cache-first flow, read from CommentAD and shown with setCommentAD.
        String commentAD = BaseApplication.getStringCacheByKey("CommentAD", null);
        Log.e("llh","getCommentAD getValueByKey   2");
        if (!OdyUtil.isEmpty(commentAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getCommentAD getValueByKey   3");
                adConfigBean = gson.fromJson(commentAD, ADConfigBean.class);
                Log.e("llh","getCommentAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getCommentAD getValueByKey   5");
                mHomeFragmentView.setCommentAD(adConfigBean.data);
                Log.e("llh","getCommentAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        List<String> adCodes = new ArrayList<>();
        // Single slot code for the comment group. getCompetitionAD asks for a different single
        // code on the same endpoint.
        adCodes.add("G1*1-1");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                BaseApplication.putStringCacheByKey("CommentAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean commentAD = (ADConfigBean) data;
                // An empty or null list leaves the comment section as it is.
                if (commentAD != null && commentAD.data != null && commentAD.data.size() > 0) {
                    mHomeFragmentView.setCommentAD(commentAD.data);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void getCompetitionAD() {
        Log.e("llh","getCompetitionAD getValueByKey   1");
        // Same cache-first flow, read from CompetitionAD and shown with setCompetitionAD.
        String competAD = BaseApplication.getStringCacheByKey("CompetitionAD", null);
        Log.e("llh","getCompetitionAD getValueByKey   2");
        if (!OdyUtil.isEmpty(competAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getCompetitionAD getValueByKey   3");
                adConfigBean = gson.fromJson(competAD, ADConfigBean.class);
                Log.e("llh","getCompetitionAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getCompetitionAD getValueByKey   5");
                mHomeFragmentView.setCompetitionAD(adConfigBean.data);
                Log.e("llh","getCompetitionAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        List<String> adCodes = new ArrayList<>();
        adCodes.add("G1*1-2");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Cached under CompetitionAD and reused until clearADCache removes it.
                BaseApplication.putStringCacheByKey("CompetitionAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean competitionAD = (ADConfigBean) data;
                if (competitionAD != null && competitionAD.data != null && competitionAD.data.size() > 0) {
                    mHomeFragmentView.setCompetitionAD(competitionAD.data);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void getQualityAD() {
        Log.e("llh","getQualityAD getValueByKey   1");
        // Same cache-first flow, read from QualityAD and shown with setQualityAD.
        String qualityAD = BaseApplication.getStringCacheByKey("QualityAD", null);
        Log.e("llh","getQualityAD getValueByKey   2");
        if (!OdyUtil.isEmpty(qualityAD)) {
            Gson gson = new Gson();
            ADConfigBean adConfigBean = null;
            try {
                Log.e("llh","getQualityAD getValueByKey   3");
                adConfigBean = gson.fromJson(qualityAD, ADConfigBean.class);
                Log.e("llh","getQualityAD getValueByKey   4");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (adConfigBean != null && adConfigBean.data != null && adConfigBean.data.size() > 0) {
                Log.e("llh","getQualityAD getValueByKey   5");
                mHomeFragmentView.setQualityAD(adConfigBean.data);
                Log.e("llh","getQualityAD getValueByKey   6");
                return;
            }
        }
        RequestParams params = new RequestParams();
        List<String> adCodes = new ArrayList<>();
        // Eight quality slot codes, in two runs of four, go in a single request.
        adCodes.add("G2*4-1");
        adCodes.add("G2*4-2");
        adCodes.add("G2*4-3");
        adCodes.add("G2*4-4");

        adCodes.add("G2*4-5");
        adCodes.add("G2*4-6");
        adCodes.add("G2*4-7");
        adCodes.add("G2*4-8");
        params.put("adCodes", adCodes);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADConfig"), params, ADConfigBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                BaseApplication.putStringCacheByKey("QualityAD",data);
            }

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADConfigBean qualityAD = (ADConfigBean) data;
                if (qualityAD != null && qualityAD.data != null && qualityAD.data.size() > 0) {
                    // Only a non-empty list reaches setQualityAD.
                    mHomeFragmentView.setQualityAD(qualityAD.data);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                //请求错误，清除每个接口的缓存时间
                clearADTimeCache();
            }
        });
    }

    @Override
    public void queryADLastUpdTime(final boolean needGetADWhenTimeChanged) {
        // Fetches the server's two last-update times for ads. The caller's flag decides what
        // happens on a change: either all eight groups reload at once, or the caches are only
        // emptied so each getter fetches fresh data on its next call.
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("queryADLastUpdTime"), ADLastUpdTimeBean.class, new RequestBackListener() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                ADLastUpdTimeBean adLastUpdTimeBean = (ADLastUpdTimeBean)data;
                if (adLastUpdTimeBean != null && adLastUpdTimeBean.data != null) {
                    // 缓存的时间
                    long updateTimel = BaseApplication.getlongCacheByKey("sourceUpdateTime", 0L);
                    long codeUpdateTimel = BaseApplication.getlongCacheByKey("codeUpdateTime", 0L);
                    //接口获取的时间
                    long updateTime = adLastUpdTimeBean.data.sourceUpdateTime;
                    long codeUpdateTime = adLastUpdTimeBean.data.codeUpdateTime;
                    Log.e("llh","queryADLastUpdTime Local = " + updateTimel + ":" + codeUpdateTimel);
                    Log.e("llh","queryADLastUpdTime network = " + updateTime + ":" + codeUpdateTime);
                    // Example: the cache holds 100 and 200 and the server reports 100 and 250. The
                    // code time is newer, so the caches are cleared. Equal or older values for
                    // both times leave caches and stored times as they are.
                    if (updateTime > updateTimel || codeUpdateTime > codeUpdateTimel) {
                        // 清除广告缓存
                        clearADCache();
                        // The new times are stored after the caches are cleared. A later check
                        // that gets the same server times then finds nothing newer and does
                        // nothing.
                        BaseApplication.putLongCacheByKey("sourceUpdateTime",updateTime);
                        BaseApplication.putLongCacheByKey("codeUpdateTime",codeUpdateTime);


                        // This runs after clearADCache, so every getter below misses its cache and
                        // requests fresh data. Without the clear, they would show the old cached
                        // lists.
                        if (needGetADWhenTimeChanged) {
                            // 获取轮播图广告
                            getLunBoAD();
                            // 快捷服务广告
                            getQuickServiceAD();
                            // 广告滚屏
                            getVoiceAD();
                            // 生活模块下的小标题
                            getLifeTitleAD();
                            // 主题模块
                            getSubjectAD();
                            // 点评模块
                            getCommentAD();
                            // 竞价排名模块
                            getCompetitionAD();
                            // 品质保障模块
                            getQualityAD();
                        }
                    }

                }
            }

            @Override
            public void onError(String msg) {
                // A failed time query changes neither the stored times nor the ad caches.
                super.onError(msg);
            }
        });


    }

    /**
     * 清除广告缓存
     */
    private void clearADCache(){
        // Removes all eight ad response keys, one per getter. An ad group added later needs its
        // key listed here, or queryADLastUpdTime will not invalidate it.
        BaseApplication.removeCacheByKey("LunBoAD");
        BaseApplication.removeCacheByKey("QuickServiceAD");
        BaseApplication.removeCacheByKey("VoiceAD");
        BaseApplication.removeCacheByKey("LifeTitleAD");
        BaseApplication.removeCacheByKey("SubjectAD");
        BaseApplication.removeCacheByKey("CommentAD");
        BaseApplication.removeCacheByKey("CompetitionAD");
        BaseApplication.removeCacheByKey("QualityAD");

    }

    /**
     * 接口请求失败，清除所有保存的更新时间
     */
    private void clearADTimeCache(){
        // Both times are removed, not just one, so the next update check compares each server time
        // against 0.
        BaseApplication.removeCacheByKey("sourceUpdateTime");
        BaseApplication.removeCacheByKey("codeUpdateTime");
    }

}
