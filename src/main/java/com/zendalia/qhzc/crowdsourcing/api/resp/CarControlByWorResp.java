/*
 * Holds three strings, commandId, numberPlate and sn, each behind a plain getter and setter with
 * no checks, so a field stays null until it is set.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

public class CarControlByWorResp {
    private String commandId;
    private String numberPlate;
    private String sn;

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
