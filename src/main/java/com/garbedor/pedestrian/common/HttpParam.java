/*
 * Collects public string constants in one class so callers share a single spelling. Going by their
 * comments, the first groups are request names for login, car data, search, appointments,
 * complaints, comments and follows, and later entries are keys for city, coordinates, screen
 * targets and login state. In this document, LATITUDE and LONGITUDE hold exactly the key text that
 * MainLocationCallBack writes, including the capital L in "Longitude". GO_MAIN repeats the value
 * of Constant.GO_MAIN.
 */
package com.garbedor.pedestrian.common;

/**
 * Every field is a public static final String set from a literal, so each is a compile-time
 * constant that Java copies into the code that uses it. After changing a value, recompile every
 * module that refers to it, or the old text stays in use. Values are case-sensitive, and changing
 * one changes the text that is sent or looked up, while renaming a constant changes nothing at run
 * time.
 */
public class HttpParam {
    /**
     * 用户登录
     */
    public static final String LOGIN = "loginForm";
    /**
     * 用户退出登录
     */
    public static final String EXIT = "exit";
    /**
     * 所有品牌
     */
    public static final String BRAND_GROUP_LIST = "brandGroupList";
    /**
     * 所有车系
     */
    public static final String SERIES_LIST = "seriesList";
    /**
     * 车辆参数--年型
     */
    public static final String YEAR_TYPE_LIST = "yearTypeList";
    /**
     * 车辆参数--排量
     */
    public static final String ENGINE_LIST = "engineList";
    /**
     * 车辆参数--车型
     */
    public static final String VIN_SEARCH = "carStyleList";
    /**
     * 支付方式
     */
    public static final String GET_PAY_WAY = "getPayGateway";
    /**
     * 获取支付信息
     */
    public static final String GET_PAY_INFO = "getPayInfoByOrderNo";

    //注册表单接口
    public static final String MEMBER_REGISTER_FORM = "memberRegisterForm";
    //发送短信验证码接口
    public static final String SEND_CAPTCHAS_FORM = "sendCaptchasForm";
    //查找列表位置城市信息接口
    public static final String AREA_GROUP_LIST = "areaGroupList";
    //精准搜索接口
    public static final String DOCTOR_SEARCH_LIST = "doctorSearchList";
    //验证码验证表单接口
    public static final String CHECK_CAPTCHAS_FORM = "checkCaptchasForm";
    //服务类型
    public static final String SERVICE_TYPE_LIST = "serviceTypeList";
    //快修店搜索热词接口
    public static final String HOT_WORD_LIST = "hotWordList";
    //快修店搜索热门商户列表接口
    public static final String HOT_MERCHANT_LIST = "hotMerchantList";
    //快修店搜索搜索记录列表接口
    public static final String SEARCH_HISTORY_LIST = "searchHistoryList";
    //清空搜索历史接口
    public static final String CLEAN_SEARCH_HISTORY = "cleanSearchHistory";
    //快修店搜索商户列表接口
    public static final String MERCHANT_SEARCH_LIST = "merchantSearchList";
    //车主服务列表接口
    public static final String OWNER_SERVICE_LIST = "ownerserviceList";
    //服务项目列表接口
    public static final String SERVICE_PROJECT = "serviceProject";
    //服务包列表接口
    public static final String SERVICE_LIST = "serviceList";
    //快修店详情接口
    public static final String STORE_DETAIL = "storeDetail";
    //快修店技师状态列表接口
    public static final String MTECHNICIAN_STATUS_LIST = "technicianStatusList";
    //添加快速救助订单接口
    public static final String GET_QUICK_WORKSHEET = "addQuickServiceWorkSheet";
    //是否可以预约
    public static final String CAN_APPOINT = "canAppoint";
    //添加预约
    public static final String ADD_POINT = "addAppoint";
    //预约详情
    public static final String APPOINT_DETAIL = "appointDetail";
    //取消预约
    public static final String CANCEL_APPOINT = "cancelAppoint";
    //轮播广告
    public static final String QUERY_LUNBO = "queryLunbo";
    //上传图片
    public static final String UPLOAD_PHOTO_URL = "uploadPhotoUrl";
    //上传单张图片
    public static final String UPLOAD_ONE_PHOTO = "putObjectWithForm";
    //上传多张图片
    public static final String UPLOAD_MANY_PHOTO = "putListObjectWithForm";
    //用户登录接口
    public static final String USER_LOGIN_UT = "token";

    //追加投诉
    public static final String COMPLAINT_APPEND = "appendComplain";
    //新增投诉
    public static final String ADD_COMPLAIN = "addComplain";
    //获取投诉详情
    public static final String GET_COMPLAIN_DETAIL = "getComplainDetail";
    //取消投诉
    public static final String CANCEL_COMPLAIN = "cancelComplain";
    //获取车主投诉列表
    public static final String GET_COMPLAIN_LIST = "getComplainList";
    //添加快修评论
    public static final String ADD_FAST_COMMENT = "addFastServiceComment";
    //获取快修初始化评论表单
    public static final String INIT_FAST_COMMENT = "initFastServiceComment";
    //更新快修评论
    public static final String UPDATE_FAST_COMMENT = "updateFastServiceComment";
    //添加维修订单评论
    public static final String ADD_WORK_ORDER_COMMENT = "addWorkOrderComment";
    //获取维修订单评论初始化表单
    public static final String INIT_WORKORDER_COMMENT = "initWorkOrderComment";
    //更新维修订单评论
    public static final String UPDATE_WORK_ORDER_COMMENT = "updateWorkOrderComment";
    //添加商户评论初始化
    public static final String INIT_MERCHANT_COMMENT = "initMerchantComment";
    //添加商户评论
    public static final String ADD_MERCHANT_COMMENT = "addMerchantComment";
    //更新商户评论
    public static final String UPDATE_MERCHANT_COMMENT = "updateMerchantComment";
    //添加技师评论
    public static final String ADD_TECHNICIAN_COMMENT = "addTechnicianComment";
    //初始化技师评论
    public static final String INIT_TECHNICIAN_COMMENT = "initTechnicianComment";
    //更新技师评论
    public static final String UPDATE_TECHNICIAN_COMMENT = "updateTechnicianComment";
    //商户信息
    public static final String GET_COMMENT_DETAIL_LIST = "merchantInfo";
    //获取预约时间表
    public static final String GET_COMMENT_TIME_LIST = "appointTimeList";
    //关注列表
    public static final String FOLLOW_LIST = "getFollowList";
    //添加关注
    public static final String ADD_FOLLOW = "addFollow";
    //取消关注
    public static final String CANCEL_FOLLOW = "cancelFollow";
    //添加车
    public static final String ADD_CAR = "addCar";
    //编辑车
    public static final String EDIT_CAR = "editCar";
    //我的车
    public static final String MY_CAR_LIST = "myCarList";
    //删除车
    public static final String DELETE_CAR = "deleteCar";
    //车辆列表
    public static final String CAR_LIST = "carList";
    //用手机号登录
    public static final String LOGIN_MOBILE_PHONE = "loginPhone";
    //用手机号注册
    public static final String REGISTER_MOBILE_PHONE = "registerPhone";
    //获取用户信息
    public static final String GET_USER_INFO = "getUserInfo";
    //更新用户信息
    public static final String UPDATE_USER_INFO = "updateUserInfo";
    //性别编号
    public static final String SEX_NUMBER = "sexNumber";
    //修改昵称
    public static final String MODIFY_USER_NAME = "modifyUserName";
    //修改密码
    public static final String MODIFY_PSD = "modifyPasswordForm";
    //根据用户输入的旧密码修改新密码
    public static final String MOFIDY_PSD_ACCORD_TO_OLD_PSD = "modifyPasswordOnlineForm";
    //分享
    public static final String SHARE = "share";
    //保存车主来电信息
    public static final String SAVE_CAR_OWNER_CALL_INFO = "saveCarOwnerCallInfo";
    //保存意见反馈
    public static final String SAVE_SUGGESTION = "saveSuggestion";
    //我的评论列表
    public static final String MY_COMMENT_LIST = "myCommentList";
    //获取诊断师信息
    public static final String GET_DIAGNOSTICIAN_INFO = "getDiagnosticianInfo";

    //将当前所在城市参数传给后台
    public static final String CITY_INFO = "cityInfo";
    //地址查询
    public static final String AD_LIST = "adList";
    //城市名
    public static final String CITY_NAME = "cityName";
    //城市编号
    public static final String CITY_CODE = "areaCode";
    /**
     * The text "adCode" differs from CITY_CODE's "areaCode", so these two constants name different
     * keys and cannot stand in for each other.
     */
    public static final String AD_CODE = "adCode";
    //区域列表
    public static final String SEARCH_AREA_LIST = "areaList";
    //切换城市name
    public static final String SWITCH_CITY_NAME = "switchcityName";
    //定位城市name
    public static final String LOCATION_CITY_NAME = "nowcityName";
    //切换城市的城市编号
    public static final String SWITCH_CODE = "switchCityCode";
    //修改手机号--校验密码
    public static final String MODIFY_PHONE_FIRST = "checkPasswordByUtForm";
    //经度
    public static final String LONGITUDE = "Longitude";
    //纬度
    public static final String LATITUDE = "latitude";
    //车辆图标
    public static final String CAR_LOGO = "logo";
    //修改手机号--校验密码并修改手机号
    public static final String MODIFY_PHONE_SECOND = "checkPwdAndModifyMobileForm";
    //修改手机号表单验证
    public static final String IS_REPEAT_PHONE_FORM = "isRepeatPhoneForm";
    // 车主服务列表
    public static final String MY_ORDER_LIST = "myOrderList";
    // 车主服务详情
    public static final String MY_ORDER_DETAIL = "myOrderDetail";
    // 车主我的未读消息数量
    public static final String UNREADMESSAGECOUNT = "unreadMessageCount";
    // 读取消息
    public static final String READ_MESSAGE = "readMessage";
    //服务详情
    public static final String SERVICE_DETAIL = "serviceDetail";
    //诊断详情
    public static final String DIAGNOSE_DETAIL = "diagnoseDetail";


    //同意接车
    public static final String AGREE_TAKE_CAR = "agreeTakeCar";
    //不同意
    public static final String DISAGREE_TAKE_CAR = "disagreeTakeCar";
    // 拒绝理由
    public static final String GET_REASON_LIST = "getReasonList";
    // 车辆详情
    public static final String CAR_DETAIL_INFO = "carDetailInfo";

    //切换页面fragment
    public static final String TARGET = "target";
    //进入主界面的标志
    public static final String GO_MAIN = "go_main";
    //表示关闭页面
    public static final String CLOSE_ACTIVITY = "closeActivity";
    //包名映射
    public static final String PACKAGE_NAME_MAP = "package_name_map";
    //来自哪里
    public static final String FROM_WHERE = "fromWhere";
    //投诉ID
    public static final String COMPLAIN_ID = "ComplainId";

    //用户商户点评记录
    public static final String USER_MERCHANT_COMMENT_RECORD = "userMerchantCommentRecord";
    //用户技师点评记录
    public static final String USER_TECHNICIAN_COMMENT_RECORD = "userTechnicianCommentRecord";
    //技师标签数量
    public static final String TECHNICIAN_LABELS_COUNT = "technicianLabelsCount";
    //技师评论列表
    public static final String TECHNICIAN_COMMENT_LIST = "technicianCommentList";
    //商户评论列表
    public static final String MERCHANT_COMMENT_LIST = "merchantCommentList";

    //登录状态
    public static final String LOGIN_STATE = "login_state";

}
