/*
 * Result wrapper whose Data holds a ticket string, a timestamp string and totals for days,
 * distance, duration, calories and times, all exposed through plain accessors.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

public class SimpleBean extends BaseResult {


	/**
	 * Null until setData is called.
	 */
	Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Data is an inner, non-static class. Creating one directly therefore needs an enclosing
	 * SimpleBean, as in bean.new Data(), because its constructor implicitly takes the outer
	 * instance.
	 */
	public class Data {

		private String qrticket;
		private String timestamp;
		private int totalDays;
		/**
		 * totalDistance is the only float total; the rest are ints.
		 */
		private float totalDistance;
		private int totalDuration;
		private int totalKcal;
		private int totalTimes;

		public String getQrticket() {
			return qrticket;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public int getTotalDays() {
			return totalDays;
		}

		public float getTotalDistance() {
			return totalDistance;
		}

		public int getTotalDuration() {
			return totalDuration;
		}

		public int getTotalKcal() {
			return totalKcal;
		}

		public int getTotalTimes() {
			return totalTimes;
		}

		public void setQrticket(String qrticket) {
			this.qrticket = qrticket;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		public void setTotalDays(int totalDays) {
			this.totalDays = totalDays;
		}

		public void setTotalDistance(float totalDistance) {
			this.totalDistance = totalDistance;
		}

		public void setTotalDuration(int totalDuration) {
			this.totalDuration = totalDuration;
		}

		public void setTotalKcal(int totalKcal) {
			this.totalKcal = totalKcal;
		}

		public void setTotalTimes(int totalTimes) {
			this.totalTimes = totalTimes;
		}
	}
}
