/*
 * Addresses of the app's backend: the API and web page host (the "app.server" setting plus
 * "app/") and the host of the car guides' PDF files ("files/" on the same server).
 */
package com.susc.libcommon;

public class ApiConstants {

    private static final String SERVER = "http://localhost:8080/";

    /** The PDF files' host; an attachment URL is appended to it. */
    public static final String APP_API_HOSTPDF = server() + "files/";

    private static String server() {
        String server = System.getProperty("app.server", SERVER);
        return server.endsWith("/") ? server : server + "/";
    }

    /** The backend's base URL, ending in "/". */
    public static String getHost() {
        return server() + "app/";
    }
}
