package com.garbedor.pedestrian.businessModule.search.searchresult;

import org.json.JSONObject;

/**
 * The put methods only change request parameters. The search methods call the matching put and
 * then executeRequest. A type of 1 searches merchants, and any other value searches the doctor
 * list.
 */
public interface SearchResultPresenter {
    /**通过关键词搜索
     * @param pageNo
     */
    void searchByKeyword(int type, int pageNo, String keyword);

    /**通过关键词到地图显示
     */
    void showMerchantOnMap();

    /**设置关键词
     * @param pageNo
     */
    void putKeyword(int pageNo, String keyword);

    /**执行搜索请求
     * @param pageNo
     */
    void executeRequest(int type, int pageNo);

    /**搜索到地址列表
     * @param pageNo
     */
    void searchByArea(int type, int pageNo, JSONObject jsonObject);

    /**设置地址列表数据
     * @param pageNo
     * @param jsonObject
     */
    void putArea(int pageNo, JSONObject jsonObject);

    /**搜索服务类别及品牌列表
     * @param pageNo
     */
    void searchByServiceBrand(int type, int pageNo, JSONObject jsonObject);

    /**设置服务类别及品牌数据
     * @param pageNo
     * @param jsonObject
     */
    void putServiceBrand(int pageNo, JSONObject jsonObject);

    /**设置排序数据
     * @param pageNo
     */
    void putSort( int pageNo,int sort);

    /**排序数据
     * @param pageNo
     * @param sort
     */
    void searchBySort(int type, int pageNo,int sort);

    /**获得下一页数据
     * @param pageNo
     */
    void  getNextPageList(int type, int pageNo);

    /**更新右边列表
     * @param index 0空列表，1品牌列表，2服务类别列表
     */
    void updateRightWindowList(int index);

}
