/*
 * Holds one app entry as three strings (a URL, a name and a link), read and changed through plain
 * getters and setters.
 */
package com.welvono.blurcamera.Splashexit.Model;

public class SplashModel {
    private String AppName;
    private String AppLink;
    private String AppUrl;

    /**
     * The URL comes first here, ahead of name and link, so callers must pass arguments in that
     * order even though the fields are declared name, link, URL.
     */
    public SplashModel(String appUrl,String appName, String appLink) {
        this.AppName = appName;
        this.AppLink = appLink;
        this.AppUrl = appUrl;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        this.AppName = appName;
    }

    public String getAppLink() {
        return AppLink;
    }

    public void setAppLink(String appLink) {
        this.AppLink = appLink;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        this.AppUrl = appUrl;
    }
}
