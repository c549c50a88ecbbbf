/*
 * Holds a response with the same status block shape as the login code bean, plus a payload of an
 * int status and a nested user record with a nickname and an avatar URL. Each level is its own
 * static class, so the chain getData().getUser_info().getNick() passes through three objects, any
 * of which may be null. The BaseRspBean here is a distinct type from the one in
 * CRPNewsLoginCodeInfo even though their fields match, so one cannot be assigned to the other.
 */
package com.caltenex.ble.conn.bean;

/**
 * CRP新闻登录状态信息bean
 */
public class CRPNewsLoginStateInfo {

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
        return "CRPNewsLoginStateInfo{" +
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
            return "BaseRspBean{" +
                    "code=" + code +
                    ", msg='" + msg + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }

    public static class DataBean {

        /**
         * status defaults to 0 when never set, and the class gives no meaning to its values, so
         * any checks against it belong to the caller.
         */
        private int status;
        /**
         * Stays null until set, and toString then prints user_info=null.
         */
        private UserInfoBean user_info;

        public int getStatus() {
            return status;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "status=" + status +
                    ", user_info=" + user_info +
                    '}';
        }

        public static class UserInfoBean {

            private String nick;
            private String head_url;

            public String getNick() {
                return nick;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            @Override
            public String toString() {
                // A null nick prints inside quotes as nick='null', because string concatenation
                // turns null into that text.
                return "UserInfoBean{" +
                        "nick='" + nick + '\'' +
                        ", head_url='" + head_url + '\'' +
                        '}';
            }
        }
    }
}
