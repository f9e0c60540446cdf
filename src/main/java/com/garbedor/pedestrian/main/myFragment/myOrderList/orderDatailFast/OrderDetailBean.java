/*
 * Holds the parsed response of the order detail request: status, technician and shop details, the
 * fee breakdown, and the lists of service and material items behind the total.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList.orderDatailFast;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class OrderDetailBean extends BaseRequestBean {
	public Data data;
	public class Data {
		public ShopInfo shopInfo;
		public List<ServiceItems> serviceItems;
		public List<MaterialItems> materialItems;
		public String diagnosisId;
		public String technicianMobile;
		public String technicianName;	
		public String technicianPic;//技师头像
		public int canComment;//是否评价
		/**
		 * Numeric flags in this bean, whereas the list bean carries canComplaint as a String.
		 */
		public int canComplaint;//是否投诉
		public String createTimeStr;
		public String completeRemark;//付款完成", "待评价";
		public int status ;//-1：已取消 1:待服务; 2：进行中; 3：待支付; 4：待评价; 5：已完成
		public double taskTimeFee;
		public double deviceFee;
		public double charge;
		public String statusName;//状态"已取消", "待服务", "进行中", "待支付", "待评价", "已完成"
		public double materialFee;
		public double freight;
		public double taxFee;
		public double totalFee;
		public double stationFee;
		public String orderCode;
		public double diagnosisFee;
		public class ShopInfo{
			public String shopName;
			/**
			 * Ids are numeric in this bean, while the list bean carries merchantId and serviceId
			 * as Strings, so values passed between the two need converting.
			 */
			public long merchantId;
		}
		public class ServiceItems{
			public long serviceId;
			public String serviceName;
			public int taskTime;//，分钟单价 2元 ，每分钟 0.5，工时费 0.5*2=1
			public double moneyAmount;
			public String technicianName;
		}
		public class MaterialItems{
			public long mpId;
			public int mpSource;//配件来源（0：其他，1：OEM，2：4S，3：自营，4：品牌）
			public String mpName;
			public String unit;
			public int amount;//数量
			public double price;//价格
			public double moneyAmount;//金额
		}
	}
}
