/*
 * Holds a response made of a status block and a payload block. BaseRspBean carries an int code, a
 * message and a timestamp string. DataBean carries content, an expiry time and an id, all as
 * strings. The outer class only links the two blocks and joins their toString output. Nothing here
 * relates the code to whether data is present, so that check is left to the caller.
 */
package com.caltenex.ble.conn.bean;

/**
 * CRP新闻登录二维码信息bean
 */
public class CRPNewsLoginCodeInfo {

    /**
     * Both parts start as null, and the getters return null until the matching setter runs, so
     * callers must null-check before chaining into either part.
     */
    private BaseRspBean base_rsp;
    private DataBean data;

    public BaseRspBean getBase_rsp() {
        return base_rsp;
    }

    public DataBean getData() {
        return data;
    }

    public void setBase_rsp(BaseRspBean base_rsp) {
        this.base_rsp = base_rsp;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Null parts print as the word null, e.g. a fresh instance gives
        // CRPNewsLoginCodeInfo{base_rsp=null, data=null}.
        return "CRPNewsLoginCodeInfo{" +
                "base_rsp=" + base_rsp +
                ", data=" + data +
                '}';
    }

    public static class BaseRspBean {

        private int code;
        private String msg;
        private String timestamp;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Null strings print inside quotes, e.g. BaseRspBean{code=0, msg='null',
            // timestamp='null'} when nothing was set.
            return "BaseRspBean{" +
                    "code=" + code +
                    ", msg='" + msg + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }

    public static class DataBean {

        private String content;
        /**
         * The expiry time is kept as the raw string; nothing here parses or compares it.
         */
        private String expire_time;
        private String qrcode_id;

        public String getContent() {
            return content;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getQrcode_id() {
            return qrcode_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setQrcode_id(String qrcode_id) {
            this.qrcode_id = qrcode_id;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "content='" + content + '\'' +
                    ", expire_time='" + expire_time + '\'' +
                    ", qrcode_id='" + qrcode_id + '\'' +
                    '}';
        }
    }
}
