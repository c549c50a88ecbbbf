/*
 * Pairs an int data type with a QueryWatchInfoType through plain getters and setters; until they
 * are set, the two read as 0 and null.
 */
package com.evvirio.bluetooth.model;

import com.evvirio.bluetooth.enumeration.QueryWatchInfoType;

public class QueryInfo {
    int dataType;
    QueryWatchInfoType queryWatchInfoType;

    public int getDataType() {
        return dataType;
    }

    public QueryWatchInfoType getQueryWatchInfoType() {
        return queryWatchInfoType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setQueryWatchInfoType(QueryWatchInfoType queryWatchInfoType) {
        this.queryWatchInfoType = queryWatchInfoType;
    }
}
