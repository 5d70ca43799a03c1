/*
 * Holds a list of ModelListRespBean items, each with two public strings, docUrl and docName.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import java.util.List;

public class FindAppDocPageListResp {

    private List<ModelListRespBean> resultList;

    public List<ModelListRespBean> getQuselist() {
        return resultList;
    }

    public void setQuselist(List<ModelListRespBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing FindAppDocPageListResp;
     * getCarModel and setCarModel read and write docUrl, while getModelName and setModelName use
     * docName.
     */
    public class ModelListRespBean {
        public String docUrl;
        public String docName;

        public String getCarModel() {
            return docUrl;
        }

        public void setCarModel(String docUrl) {
            this.docUrl = docUrl;
        }

        public String getModelName() {
            return docName;
        }

        public void setModelName(String docName) {
            this.docName = docName;
        }
    }
}
