/*
 * Parsed cancel-reason list: getReasonList turns each Reason's value into a wheel label in list
 * order, and cancelAppoint posts the chosen Reason's key as cancelReasonKey.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class CancelReasonBean extends BaseRequestBean {

	/**
	 * data : {"reasonList":[{"value":"不想修了","id":1,"key":1},{"value":"临时有事不能来","id":2,"key":2},{"value":"预约时间不对","id":3,"key":3},{"value":"信息有误，重新预约","id":4,"key":4},{"value":"店家实在太远","id":5,"key":5},{"value":"其他原因","id":6,"key":6}]}
	 */

	public Data data;

	public class Data {
		/**
		 * value : 不想修了
		 * id : 1
		 * key : 1
		 */

		public List<Reason> reasonList;

		public class Reason {
			public String value;
			public int id;
			public String key;
		}
	}
}
