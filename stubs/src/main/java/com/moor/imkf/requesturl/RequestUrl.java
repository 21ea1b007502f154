// Stand-in for the customer-service SDK's RequestUrl (com.moor.imkf.requesturl), which no registry here
// serves: keeps the chosen request base.
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int Tencent_REQUEST = 1;

    private static int sRequestBasic;

    public static void setRequestBasic(int requestBasic) {
        sRequestBasic = requestBasic;
    }
}
