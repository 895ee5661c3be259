/*
 * Holds a total count and a list of message entries in public fields. Each entry keeps its fields
 * as strings, except a private int id.
 */
package com.valrafen.gdtravel.business.beans;

import java.util.List;

public class PublicMsgBean {

    public int total;
    public List<PublicMsgs> publicMsgs;

    public static class PublicMsgs {
        public String clickCount;
        public String contentUrl;
        public String homePicture;
        public String contentAbstract;
        public String msgPicture;
        public String memberUserType;
        public String publicMsgID;
        public String subject;
        public String publishTime;
        private int id;
    }
}
