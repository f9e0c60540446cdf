/*
 * Holds the parsed store detail response. data wraps the counts, follow status, distance string,
 * shop info and pictures, plus lists of technicians, stations, quick services, promises and car
 * brands. The presenter's requestStoreDetail passes this class to the HTTP client and hands the
 * result to the view. The nested types are plain field holders with no logic.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import com.garbedor.request.BaseRequestBean;

import java.io.Serializable;
import java.util.List;

public class StoreDetailBean extends BaseRequestBean {
	/**
	 * The presenter forwards this bean to the view without checking this field for null, unlike
	 * its share and isEvaluated handlers, so code reading StoreDetailResult must check it.
	 */
	public DataEntity data;

	public static class DataEntity {
		public String distance;
		public int commentNum;
		public int followStatus;
		/**
		 * score is an int here, while StationsEntity keeps its score and counts as strings, so
		 * station values need parsing before any arithmetic.
		 */
		public int score;
		public int doctorNum;
		public int stationNum;
		public int picturesNum;
		public int commonServiceNum;
		public int majorCarBrandsNum;
		public List<ShopPicturesEntity> stationPictures;
		public List<ShopPicturesEntity> shopPictures;
		public ShopInfoEntity shopInfo;
		public List<TechniciansEntity> technicians;
		public List<StationsEntity> stations;
		public List<QuickServicesEntity> quickServices;
		public List<ShopPromisesEntity> shopPromises;
		public List<BrandListEntity> brandList;
		public List<MajorCarBrandsEntity> majorCarBrands;

		/**
		 * Serializable, like BrandListEntity and MajorCarBrandsEntity, so instances can be put
		 * into an Intent or Bundle. The boxed id and duration can be null, unlike the primitive
		 * fields.
		 */
		public static class ShopPicturesEntity implements Serializable{
			public Long id;
			public String url;
			public Integer duration;
		}

		public static class ShopInfoEntity {
			public int merchantId;
			public String shopName;//店铺名称
			public String shopAddress;//店铺地址
			public String shopBusinessTime;//营业时间
			public String signboardPic;//招牌照片
			public String shopMobile;//商家电话
			public String merchantName;//商家名称
			public int shopStatus;//商家状态 1 正常  2 已暂停上线 3 已下线暂不考虑
			public int shopType;//店铺类型 1 4s  2  修理厂 3 快修店 4 轮胎店
			public double longitude;//地址的经度
			public double latitude;//地址的纬度
		}

		public static class TechniciansEntity {
			public long technicianId;//技师ID
			public String technicianName;//技师名称
			public String technicianPic;//技师头像地址
			public String type;  //技师擅长车型
		}

		public static class StationsEntity {
			public String commentNum;  //评论数量
			public String score;  //评分
			public String serviceNum;  //服务项目数量
			public int stationId;
			public String stationNo;
			public String stationPic;
			public String stationStatus;
		}

		public static class QuickServicesEntity {
			public long id;
			public String name;//服务类型名称
			public String price;//参考价格
			public String totalTime;//总作业时长  (单位 时)  0.3 定义为0.3个小时
		}

		public static class ShopPromisesEntity {
			public String iconUrl;//广告icon地址
			public String promiseName;//广告申明描述
		}

		public static class BrandListEntity implements Serializable{
			public String key;
			public List<MajorCarBrandsEntity> list;
		}

		public static class MajorCarBrandsEntity implements Serializable{
			public String id;
			public String name;
			public String url;//车型icon的地址
			public int checked;//0 未选中，1 选中
		}
	}
}
