/*
 * Models sign-in data: a state string plus a list of SignDetail records, each holding ids,
 * timestamps, a date, content, a state and a value, all as strings. Both classes are Serializable
 * so a filled object can be passed whole, and Gson maps addTime, appUserId and editTime from
 * snake_case keys and the rest by field name.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.Metadata;

@Metadata
public final class SignInfoBean implements Serializable {
    /**
     * Null until set; Java serialization of this bean also needs the list implementation itself to
     * be Serializable.
     */
    private List<SignDetail> list;
    /**
     * This outer state is separate from each record's own state field.
     */
    private String state;

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final List<SignDetail> getList() {
        return this.list;
    }

    public final void setList(List<SignDetail> list) {
        this.list = list;
    }

    @Metadata
    public static final class SignDetail implements Serializable {
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("app_user_id")
        private String appUserId;
        /**
         * The annotation repeats the field name, so the key is content either way.
         */
        @SerializedName("content")
        private String content;
        /**
         * This and the other unannotated fields are matched by their exact field names.
         */
        private String date;
        @SerializedName("edit_time")
        private String editTime;
        private String id;
        private String state;
        /**
         * An opaque string; this class gives it no format or meaning.
         */
        private String value;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getAppUserId() {
            return this.appUserId;
        }

        public final void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public final String getAddTime() {
            return this.addTime;
        }

        public final void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public final String getEditTime() {
            return this.editTime;
        }

        public final void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public final String getDate() {
            return this.date;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final String getContent() {
            return this.content;
        }

        public final void setContent(String content) {
            this.content = content;
        }

        public final String getState() {
            return this.state;
        }

        public final void setState(String state) {
            this.state = state;
        }

        public final String getValue() {
            return this.value;
        }

        public final void setValue(String value) {
            this.value = value;
        }
    }
}
