// Stand-in for the customer-service SDK's RequestUrl (com.moor.imkf.requesturl), which no registry here
// serves: takes the chosen request base, which this stand-in, making no requests, does not need.
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int Tencent_REQUEST = 1;

    public static void setRequestBasic(int requestBasic) {
    }
}
