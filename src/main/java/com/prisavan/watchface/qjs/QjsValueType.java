package com.prisavan.watchface.qjs;

/**
 * 数值类型
 */
public enum QjsValueType
{
	/**
	 * By their labels, TEMPERATURE_NUM is body temperature and WEATHER_NUM is the weather
	 * temperature.
	 */
	NONE,			//未知
	STEPS_NUM,      //步数
	CALORIE_NUM, //卡路里
	HEARTRATE_NUM, //心率
	TEMPERATURE_NUM, //体温
	TEMPERATURE_TYPE_NUM, //温度单位
	BATTERY_NUM, //电池
	
	HOUR_NUM,  // 数字时
	MINUTE_NUM, // 数字分
	SECOND_NUM, // 数字秒
	
	HOUR_POINTER,//指针时
	MINUTE_POINTER,//指针分
	SECOND_POINTER, //指针秒
	WEEK_DATA,      //周
	DATE_NUM,       //日期
	DISTANCE_NUM,	//公里函数
	WEATHER_NUM,    //温度
	ACTIVITY_TIME  //活动时间
	;
}
