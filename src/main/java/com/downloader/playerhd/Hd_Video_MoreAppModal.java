/*
 * Plain data holder for one listed app: a numeric id, name, logo and banner URLs, package name,
 * short and full descriptions, and an int ad-marketing value. Each field has a matching getter and
 * setter that store and return the value unchanged, with no checks or defaults.
 */
package com.downloader.playerhd;

public class Hd_Video_MoreAppModal {

    /**
     * The fields have package access, so code in this package can read or write them directly
     * without going through the setters.
     */
    int app_id;
    String app_name;
    String app_logo_url;
    String app_packageName;
    String app_banner_url;
    String app_shortDecription;
    String app_fullDecription;
    int app_adMarketing;

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_logo_url() {
        return app_logo_url;
    }

    public void setApp_logo_url(String app_logo_url) {
        this.app_logo_url = app_logo_url;
    }

    /**
     * The getter and setter for app_packageName are named App_Package rather than after the field.
     */
    public String getApp_Package() {
        return app_packageName;
    }

    public void setApp_Package(String app_packageName) {
        this.app_packageName = app_packageName;
    }

    public String getApp_banner_url() {
        return app_banner_url;
    }

    public void setApp_banner_url(String app_banner_url) {
        this.app_banner_url = app_banner_url;
    }

    public String getApp_shortDecription() {
        return app_shortDecription;
    }

    public void setApp_shortDecription(String app_shortDecription) {
        this.app_shortDecription = app_shortDecription;
    }

    public String getApp_fullDecription() {
        return app_fullDecription;
    }

    public void setApp_fullDecription(String app_fullDecription) {
        this.app_fullDecription = app_fullDecription;
    }

    public int getApp_adMarketing() {
        return app_adMarketing;
    }

    public void setApp_adMarketing(int app_adMarketing) {
        this.app_adMarketing = app_adMarketing;
    }

}
