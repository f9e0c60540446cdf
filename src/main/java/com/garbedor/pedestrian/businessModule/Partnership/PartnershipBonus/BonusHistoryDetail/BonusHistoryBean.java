/*
 * Holds a paged bonus-history response: page count, page size and total count arrive as strings,
 * and each entry is a BonusOfMonthBean.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class BonusHistoryBean extends BaseRequestBean{

	public DataBean data;

	public class DataBean {
		public String totalPage;
		public String pageSize;
		public String totalCount;

		public List<BonusOfMonthBean> data;
	}
}
