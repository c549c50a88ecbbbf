// Stand-in for the nadal watch SDK's navi search result info (com.yc.nadalsdk.bean.NaviSearchResultInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class NaviSearchResultInfo {
    private String address;
    private int businessEndHours;
    private int businessEndMinute;
    private int businessStartHours;
    private int businessStartMinute;
    private int distance;
    private String extendedData;
    private int id;
    private String pOITypeText;
    private int rating;
    private int ratingNumber;
    private String title;

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public int getBusinessEndHours() { return businessEndHours; }

    public void setBusinessEndHours(int businessEndHours) { this.businessEndHours = businessEndHours; }

    public int getBusinessEndMinute() { return businessEndMinute; }

    public void setBusinessEndMinute(int businessEndMinute) { this.businessEndMinute = businessEndMinute; }

    public int getBusinessStartHours() { return businessStartHours; }

    public void setBusinessStartHours(int businessStartHours) { this.businessStartHours = businessStartHours; }

    public int getBusinessStartMinute() { return businessStartMinute; }

    public void setBusinessStartMinute(int businessStartMinute) { this.businessStartMinute = businessStartMinute; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public String getExtendedData() { return extendedData; }

    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getPOITypeText() { return pOITypeText; }

    public void setPOITypeText(String pOITypeText) { this.pOITypeText = pOITypeText; }

    public int getRating() { return rating; }

    public void setRating(int rating) { this.rating = rating; }

    public int getRatingNumber() { return ratingNumber; }

    public void setRatingNumber(int ratingNumber) { this.ratingNumber = ratingNumber; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }
}
