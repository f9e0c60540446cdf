/*
 * Builds and sends paged search requests, keeping one RequestParams and one JSONObject of filters
 * that every call mutates, so settings carry over from call to call. Each search method calls its
 * put method to rewrite part of that state and then calls executeRequest. executeRequest picks the
 * merchant or doctor endpoint by type, and its callback passes the parsed beans to
 * SearchResultView, reports empty or failed pages and stores the raw body in result.
 * updateRightWindowList later reads result for the brand and service type lists. The put methods
 * used by new searches assert that pageNo is 1.
 */
package com.garbedor.pedestrian.businessModule.search.searchresult;

import com.loopj.android.http.RequestParams;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import junit.framework.Assert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索分页
 */
public class SearchResultPresenterImpl implements SearchResultPresenter {

    /**
     * Shared mutable state: requestParams holds the query for every request, jsonParams holds the
     * area, brand and service filters sent as jsonArrayString, result holds the last raw response
     * body, and mKeyword holds the last keyword.
     */
    protected SearchResultView searchResultView;
    protected  RequestParams requestParams;
    protected  JSONObject jsonParams;
    protected  String result;
    protected String mKeyword = "";

    /**
     * pageSize is written into requestParams only here, so it stays fixed for the presenter's
     * life.
     */
    public SearchResultPresenterImpl(SearchResultView searchResultView,int pageSize){
        this.searchResultView = searchResultView;
        makeRequestParams( pageSize);
    }

    /**设置公共的参数
     * @param pageSize
     */
    public void makeRequestParams( int pageSize){
        // Both objects are recreated, so calling this again drops any keyword, filter, sort or
        // page set earlier. The defaults are sortType 3, searchType 1 and maxDistance 20, with the
        // coordinates and city code read from PedestrianApplication values, using an empty string
        // when a value is missing.
        requestParams = new RequestParams();
        jsonParams = new JSONObject();
        requestParams.put("sortType", 3);
        requestParams.put("longitude", PedestrianApplication.getValueByKey("Longitude", ""));
        requestParams.put("latitude", PedestrianApplication.getValueByKey("latitude", ""));
        requestParams.put("pageSize", pageSize);
        String cityCode = PedestrianApplication.getValueByKey("areaCode", "");
        requestParams.put("cityCode", cityCode);
        String switchCityCode = PedestrianApplication.getValueByKey("switchCityCode", "");
        // If the stored switchCityCode equals the current areaCode, it is cleared both in storage
        // and in this request, so it is sent only when it differs from the city code.
        if (!OdyUtil.isEmpty(switchCityCode) && switchCityCode.equals(cityCode)) {
            PedestrianApplication.putValueByKey("switchCityCode", "");
            switchCityCode = "";
        }
        requestParams.put("switchCityCode", switchCityCode);
        // 设置搜索类型
        requestParams.put("searchType", 1);
        requestParams.put("maxDistance", 20);
    }

    /**
     * 设置搜索的关键字参数
     *
     * @param pageNo
     */
    @Override
    public void putKeyword(int pageNo,String keyword){
        // junit's Assert throws AssertionFailedError unless pageNo is 1, so a new keyword always
        // starts at the first page.
        Assert.assertEquals(1,pageNo);
        requestParams.put("pageNo", pageNo);
        requestParams.put("keyword", keyword);
        //由于切换到关键词需要去除以下已经设定的参数
        requestParams.remove("jsonArrayString");
        mKeyword = keyword;
    }

    @Override
    public void searchByKeyword(int type,int pageNo,String keyword) {
        putKeyword(pageNo,keyword);
        executeRequest(type, pageNo);
    }

    /**设置地址列表搜索数据
     * @param pageNo
     * @param jsonObject
     */
    public void putArea(int pageNo,JSONObject jsonObject){
        // Same first-page precondition as putKeyword.
        Assert.assertEquals(1,pageNo);

        JSONArray array  = new JSONArray();
        try{
            // An input with allcode clears the area filter, and one with code replaces it with a
            // one-element array, so code X gives areaCodes ["X"]. Input with neither key leaves
            // the filter as it is but still sends it again below.
            if (jsonObject.has("allcode")) {
                //如果取消“全部”项，删除之前的
                jsonParams.remove("areaCodes");
            } else if(jsonObject.has("code")) {
                array.put(jsonObject.optString("code"));
                jsonParams.put("areaCodes", array);
            }
        }catch (JSONException e) {
            e.printStackTrace();
            OdyUtil.showToast(BaseApplication.getContext(), "数据出错！");
        }

        requestParams.put("pageNo", pageNo);
        // jsonArrayString carries the whole filter object, so any brandIds or serviceTypes set
        // earlier go out alongside areaCodes. Both branches of the conditional yield
        // jsonParams.toString().
        requestParams.put("jsonArrayString", jsonParams instanceof  JSONObject?jsonParams.toString():jsonParams.toString());
    }

    //地址列表搜索
    @Override
    public void searchByArea(int type,int pageNo,JSONObject jsonObject){
        putArea(pageNo, jsonObject);
        executeRequest(type, pageNo);
    }

    /**设置服务类别及品牌搜索数据
     * @param pageNo
     * @param jsonObject
     */
    public void putServiceBrand(int pageNo,JSONObject jsonObject){
        Assert.assertEquals(1, pageNo);

        JSONArray array = new JSONArray();
        try {
            // Brand and service type filters exclude each other: setting brandIds removes
            // serviceTypes and the reverse, and allservice removes both. areaCodes is left as it
            // is in every branch.
            if (jsonObject.has("allservice")) {
                //如果取消“全部”项，删除之前的
                jsonParams.remove("brandIds");
                jsonParams.remove("serviceTypes");

            } else if (jsonObject.has("brandId")) {
                jsonParams.remove("serviceTypes");
                array.put(jsonObject.optString("brandId"));
                jsonParams.put("brandIds", array);

            } else if (jsonObject.has("serviceId")) {
                jsonParams.remove("brandIds");
                array.put(jsonObject.optString("serviceId"));
                jsonParams.put("serviceTypes", array);

            } else if (jsonObject.has("serviceIdArray")) {
                jsonParams.remove("brandIds");
                // getJSONArray throws JSONException when the value is not an array. The catch then
                // shows a toast, and the page number and current filters are still written below.
                array = jsonObject.getJSONArray("serviceIdArray");
                jsonParams.put("serviceTypes", array);
            }
        }catch (JSONException e){
            e.printStackTrace();
            OdyUtil.showToast(BaseApplication.getContext(), "数据出错！");
        }

        requestParams.put("pageNo", pageNo);
        requestParams.put("jsonArrayString", jsonParams instanceof  JSONObject?jsonParams.toString():jsonParams.toString());
    }

    //服务类别及品牌搜索
    @Override
    public void searchByServiceBrand(int type,int pageNo,JSONObject jsonObject){
        putServiceBrand(pageNo, jsonObject);
        executeRequest(type, pageNo);
    }

    /**设置排序参数
     * @param pageNo
     */
    @Override
    public void putSort(int pageNo,int sortType){
        // A sort change keeps the keyword and filters and restarts at page 1.
        Assert.assertEquals(1, pageNo);
        requestParams.put("sortType", sortType);
        requestParams.put("pageNo", pageNo);
    }

    //排序搜索
    @Override
    public void searchBySort(int type,int pageNo,int sortType){
        putSort(pageNo,sortType);
        executeRequest(type,pageNo);
    }

    /**获取下一页数据
     * @param pageNo
     */
    public void  getNextPageList(int type, int pageNo){
        // There is no first-page check here, so this is the path for pages above 1.
        requestParams.put("pageNo", pageNo);
        executeRequest(type, pageNo);
    }


    @Override
    public void executeRequest(int type, final int pageNo) {
        // type 1 requests merchantSearchList and parses a MerchantBean; any other value requests
        // doctorSearchList and parses a DoctorBean.
        if(type == 1){
            //搜索网点
            executeRequest(PedestrianApplication.getUrl("merchantSearchList"), pageNo, MerchantBean.class);
        }else{
            //搜索钟点
            executeRequest(PedestrianApplication.getUrl("doctorSearchList"), pageNo, DoctorBean.class);
        }
    }

    private void executeRequest(String url, final int pageNo, Class<?> classBean){

        // pageNo is written here as well, so every request sends the page passed in, whatever an
        // earlier put method stored.
        requestParams.put("pageNo", pageNo);
        ODYHttpClient.getInstance().get(
                url, requestParams, classBean, new RequestBackListener() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // The raw body is kept for updateRightWindowList. For a non-null body,
                        // data.areaList is passed to the view, and it is null when that key is
                        // absent, since optJSONArray returns null.
                        result = data;
                        if(result == null){
                            OdyUtil.showToast(BaseApplication.getContext(), "还没有搜索结果！");
                        }else{
                            JSONArray array;
                            try {
                                JSONObject jsondata = new JSONObject(result).optJSONObject("data");
                                if(jsondata!=null) {
                                    //获取所有地址列表
                                    array = jsondata.optJSONArray("areaList");
                                    searchResultView.updateAreaListData(array);
                                }else{
                                    OdyUtil.showToast(BaseApplication.getContext(), "没有搜索结果！");
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                                OdyUtil.showToast(BaseApplication.getContext(), "数据出错！");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        super.onSuccess(data);
                        // Any bean that is not a MerchantBean is cast to DoctorBean. A non-empty
                        // list is loaded and followed by haveDataShow. An empty or missing list
                        // shows the no-data state on page 1 and the no-more state on later pages,
                        // so page 3 returning zero rows calls noMoreShow.
                        if (data instanceof MerchantBean) {
                            MerchantBean merchantListBean = (MerchantBean) data;

                            if (merchantListBean.getData() != null && merchantListBean.getData().getMerchantSearchList() != null &&
                                    merchantListBean.getData().getMerchantSearchList().size() > 0) {
                                //设置内容
                                searchResultView.loadMerchantData(merchantListBean.getData().getMerchantSearchList());
                                searchResultView.haveDataShow();
                            } else {
                                if (pageNo == 1) {
                                    searchResultView.noDataShow();
                                } else {
                                    searchResultView.noMoreShow();
                                }
                            }
                        } else {
                            DoctorBean doctorListBean = (DoctorBean) data;

                            if (doctorListBean.data != null && doctorListBean.data.doctorSearchList != null &&
                                    doctorListBean.data.doctorSearchList.size() > 0) {
                                //设置内容
                                searchResultView.loadDoctorData(doctorListBean.data.doctorSearchList);
                                searchResultView.haveDataShow();
                            } else {
                                if (pageNo == 1) {
                                    searchResultView.noDataShow();
                                } else {
                                    searchResultView.noMoreShow();
                                }
                            }
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        // Forwards the listener's finish callback to the view as loadFinish.
                        searchResultView.loadFinish();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // A server error on a later page leaves the rows already shown as they
                        // are; only page 1 switches to the no-data state. A network error below
                        // shows no-data for any page.
                        if (pageNo == 1) {
                            searchResultView.noDataShow();
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        super.onNetworkError();
                        searchResultView.noDataShow();
                    }
                });
    }

    @Override
    public void showMerchantOnMap() {
        // Sends the keyword last stored by putKeyword and the serialized filter object, which may
        // still hold filters from earlier area or brand selections.
        searchResultView.toMapActivity(mKeyword, jsonParams instanceof  JSONObject ?jsonParams.toString():jsonParams.toString());
    }

    /*
     * index 0空列表，1品牌列表，2服务类别列表
     */
    @Override
    public void updateRightWindowList(int index) {
        // Reads the body stored by the string success callback; until such a response arrives it
        // only shows a toast.
        if (result == null) {
            OdyUtil.showToast(BaseApplication.getContext(), "还没有搜索结果！");
        } else {
            JSONArray array;
            try {
                JSONObject jsondata = new JSONObject(result).optJSONObject("data");
                array = new JSONArray();
                if(jsondata != null) {
                    // index 0 sends an empty array, 1 sends data.brandList and 2 sends
                    // data.serviceTypeList, while any other index keeps the empty array made
                    // above. A missing key yields null, which is passed on as it is, and if data
                    // itself is absent the view is not called.
                    switch (index) {
                        case 0:
                            array = new JSONArray();
                            break;
                        case 1:
                            array = jsondata.optJSONArray("brandList");
                            break;
                        case 2:
                            array = jsondata.optJSONArray("serviceTypeList");
                            break;
                        default:
                            break;
                    }
                    searchResultView.updateRightWindowData(array);
                }
            }catch (JSONException e){
                // A body that is not valid JSON is only logged, and the view is not updated.
                e.printStackTrace();
            }
        }
    }

}
