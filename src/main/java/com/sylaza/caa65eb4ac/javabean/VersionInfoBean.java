/*
 * Holds a version-check response in which Gson fills only the android object; keys for other
 * platforms have no field and are ignored. The nested InfoBean keeps every value as a String,
 * including the flags and the version code, so a caller decides on update and force by comparing
 * text or parsing it.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * The latest app version, per platform; the app reads the android entry.
 */
public class VersionInfoBean {
    /**
     * Null when the response has no android key, so callers check it before reading any InfoBean
     * field.
     */
    private InfoBean android;

    /** One platform's latest version: whether an update exists, whether it is forced, and where to get it. */
    public static class InfoBean {
        private String version;
        /**
         * versionCode is text, and compared as Strings "10" sorts before "9", so ordering versions
         * needs Integer.parseInt or similar first.
         */
        @SerializedName("version_code")
        private String versionCode;
        @SerializedName("version_id")
        private String versionId;
        private String content;
        private String url;
        /**
         * isForce and isUpdate are Strings, not booleans, so they are tested with equals; a
         * missing key leaves null.
         */
        @SerializedName("is_force")
        private String isForce;
        @SerializedName("is_update")
        private String isUpdate;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIsForce() {
            return isForce;
        }

        public void setIsForce(String isForce) {
            this.isForce = isForce;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }
    }

    public InfoBean getAndroid() {
        return android;
    }

    public void setAndroid(InfoBean android) {
        this.android = android;
    }
}
