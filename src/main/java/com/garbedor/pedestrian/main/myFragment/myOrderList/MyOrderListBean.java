/*
 * Holds the parsed response of the order list request: the base response fields plus a data block
 * with a total count and one page of orders, each carrying its shop, technician, fee and service
 * item details.
 */
package com.garbedor.pedestrian.main.myFragment.myOrderList;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class MyOrderListBean extends BaseRequestBean {
	public Data data;
	public class Data{
		/**
		 * Count reported by the server, kept apart from the size of the orders list on this page.
		 */
		public int totalCount;
		public List<Orders> orders;
		public class Orders{
			public int status;//-1：已取消 1:待服务 2：进行中 3：待支付 4：待评价 5：已完成
			public String technicianPic;
			public String technicianMobile;
			public String technicianName;
			public int type;
			public double totalFee;
			public String orderCode;
			public String createTimeStr;
			public ShopInfo shopInfo;
			public List<ServiceItems> serviceItems;
			/**
			 * Numeric flag here, unlike canComplaint, which arrives as a String.
			 */
			public int canComment;
			public String statusName;
			public String canComplaint;
			public class  ShopInfo{
				public String merchantName;
				public String merchantId;
				public String shopName;//门店相关
				public String shopMobile;//门店店铺电话
				public String shopAddress;//门店地址
				public String shopBusinessTime;//门店营业时间
				public String signboardPic;//门店招牌图片
				public String shopStatus;
				public String longitude;//经度
				public String latitude;//纬度
			}
			public class ServiceItems{
				public String serviceId;
				public String technicianName;
				public String serviceName;//服务项目名称
				public String moneyAmount;//服务项目总金额
				public String taskTime;//工时费用，分钟单价 2元 ，每分钟 0.5，工时费 0.5*2=1
			}
		}
	}
}
