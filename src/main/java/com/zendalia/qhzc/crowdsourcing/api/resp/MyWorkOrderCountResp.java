/*
 * Wraps one WorkorderCountVoBean that holds three work-order counts, hadFinish, hadIssued and
 * scheduling, as strings reached through plain getters and setters.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

public class MyWorkOrderCountResp {
    private WorkorderCountVoBean workorderCountVo;

    public WorkorderCountVoBean getWorkorderCountVo() {
        return workorderCountVo;
    }

    public void setWorkorderCountVo(WorkorderCountVoBean workorderCountVo) {
        this.workorderCountVo = workorderCountVo;
    }

    /**
     * Static nested, so it can be built without an outer instance; the three counts are kept as
     * text, and nothing checks them or relates them to one another.
     */
    public static class WorkorderCountVoBean {
        private String hadFinish;
        private String hadIssued;
        private String scheduling;

        public String getHadFinish() {
            return hadFinish;
        }

        public void setHadFinish(String hadFinish) {
            this.hadFinish = hadFinish;
        }

        public String getHadIssued() {
            return hadIssued;
        }

        public void setHadIssued(String hadIssued) {
            this.hadIssued = hadIssued;
        }

        public String getScheduling() {
            return scheduling;
        }

        public void setScheduling(String scheduling) {
            this.scheduling = scheduling;
        }
    }
}
