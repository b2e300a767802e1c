/*
 * Carries a list of terminal ID strings for a GPS query; Jackson writes and reads the list under
 * the key "TerminalIDList".
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GpsReq {

    @JsonProperty(value = "TerminalIDList")
    private List<String> terminalIDList;

    public List<String> getTerminalIDList() {
        return terminalIDList;
    }

    public void setTerminalIDList(List<String> terminalIDList) {
        this.terminalIDList = terminalIDList;
    }
}
