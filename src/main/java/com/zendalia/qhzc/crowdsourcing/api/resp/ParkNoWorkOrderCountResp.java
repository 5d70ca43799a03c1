/*
 * Holds a list of CustListBean entries, each pairing a startParkNo string with an int count and a
 * priority string.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import java.util.List;

public class ParkNoWorkOrderCountResp {

    /**
     * Null until setList runs; the getter returns this same list, not a copy.
     */
    private List<CustListBean> list;

    public List<CustListBean> getList() {
        return list;
    }

    public void setList(List<CustListBean> list) {
        this.list = list;
    }

    public static class CustListBean {
        private String startParkNo;
        /**
         * An int, unlike the string fields, so it reads 0 rather than null when never set, and a
         * missing count cannot be told apart from zero.
         */
        private int startParkNoCount;
        private String priority;

        public String getStartParkNo() {
            return startParkNo;
        }

        public void setStartParkNo(String startParkNo) {
            this.startParkNo = startParkNo;
        }

        public int getStartParkNoCount() {
            return startParkNoCount;
        }

        public void setStartParkNoCount(int startParkNoCount) {
            this.startParkNoCount = startParkNoCount;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

    }
}
