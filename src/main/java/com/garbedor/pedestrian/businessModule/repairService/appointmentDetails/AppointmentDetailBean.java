/*
 * Holds the parsed appointment detail response that getReservationDetail requests and passes to
 * initData. Everything sits under data: status and time strings for the appointment, one ShopInfo,
 * one CarInfo, and lists of stations and technicians whose entries each carry a selected code.
 */
package com.garbedor.pedestrian.businessModule.repairService.appointmentDetails;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class AppointmentDetailBean extends BaseRequestBean {

	public Data data;

	public class Data {

		/**
		 * Station.selected and Technician.selected share the same three codes.
		 */
		public List<Station> stations;
		public String technicianPic;
		public long autoCancelCountdownSec;
		public String serviceTypeName;
		public String technicianMobile;
		public int status;
		public String statusName;
		public int canCancel;

		public ShopInfo shopInfo;
		public String technicianName;
		public String stationNo;
		public String expectedMaintainTime;
		public String technicianId;
		public int canGrab;

		public CarInfo carInfo;
		public String expectedMaintainTimeStr;
		public String appointCode;
		public String cancelCause;
		public String appointTimeStr;
		public String createTimeStr;
		public String remark;

		public List<Technician> technicians;

		public class Station {
			public int stationId;
			public String stationNo;
			public int stationStatus;
			/**
			 * 1 可选择
			 * 2 不可选
			 * 3   选中的
			 */
			public int selected;
		}

		public class ShopInfo {
			public double longitude;
			public String shopMobile;
			public String shopBusinessTime;
			public String shopName;
			public String signboardPic;
			public int shopStatus;
			public String merchantName;
			public String shopAddress;
			public double latitude;
			public int merchantId;
			public int shopType;
		}

		public class CarInfo {
			public String carStyleName;
			public String ownerMobile;
			public String carLogo;
			public String carLicense;
			public String ownerName;
			public String ownerPic;
		}

		public class Technician {
			public String technicianName;
			/**
			 * technicianId is an int here but a String in Data, so comparing the two needs a
			 * conversion.
			 */
			public int technicianId;
			/**
			 * 1 可选择
			 * 2 不可选
			 * 3   选中的
			 */
			public int selected;
			public String technicianPic;
		}
	}
}
