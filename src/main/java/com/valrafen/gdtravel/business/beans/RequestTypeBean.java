/*
 * Wraps a list of Requesttypes entries, each a set of seven string fields with direct accessors.
 * The list is held by reference: setRequesttypes stores the caller's list and getRequesttypes
 * returns that same object, so a change made through either side is seen by both.
 */
package com.valrafen.gdtravel.business.beans;

import java.util.List;

public class RequestTypeBean {


    /**
     * Stays null until set, so a caller that iterates the result must check for null first.
     */
    private List<Requesttypes> requesttypes;

    public List<Requesttypes> getRequesttypes() {
        return requesttypes;
    }

    public void setRequesttypes(List<Requesttypes> requesttypes) {
        this.requesttypes = requesttypes;
    }

    public static class Requesttypes {

        /**
         * Every field here, including timestamp and the id fields, is a String, so this class does
         * no numeric parsing or range check.
         */
        private String descr;
        private String dictId;
        private String dictName;
        private String dictNum;
        private String keyId;
        private String organId;
        private String timestamp;

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getDictNum() {
            return dictNum;
        }

        public void setDictNum(String dictNum) {
            this.dictNum = dictNum;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
