package com.garbedor.pedestrian.receiver;

/**
 * Plain holder for push message fields. String fields left unset are null and id fields are 0.
 */
public class JPushReceiverBean {
	/**预约单号*/
	public String appointCode;
	/**门店名字*/
	public String shopName;
	/**门店ID*/
	public String shopId;
	/**服务单号*/
	public String workorderCode;
	/**合作伙伴*/
	public String partnerId;
	/**技师战队id*/
	public long technicianId;
	/**新战队名字*/
	public String technicianName;
	/**新战队头像*/
	public String technicianPicUrl;
	/**投诉id*/
	public long complaintId;
	/**模版编号*/
	public long templateid;
}
