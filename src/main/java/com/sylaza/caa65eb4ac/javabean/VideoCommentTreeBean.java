/*
 * Models one top-level comment and the replies attached to it, as Gson builds them from JSON, with
 * snake_case keys mapped to camel-case fields. The outer class holds the comment, its author as
 * AppUserDTO and a list of CommentsDTO replies. Each reply has its own author type and no reply
 * list, so the tree is two levels deep. Counts are Strings except commentNum, which Gson parses as
 * an int, and absent keys leave Strings, lists and authors null and commentNum 0.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A comment on a video with its author, its like and dislike counts, the viewer's own vote (state:
 * "0" none, "1" liked, "2" disliked), how many replies it has and the first few of them.
 */
public class VideoCommentTreeBean {
    private String id;
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("parent_id")
    private String parentId;
    private String content;
    @SerializedName("add_time")
    private String addTime;
    /**
     * like and dislike are text, so changing one by a vote means parsing it, for example "12" to
     * 12, adding one, and storing "13" back through setLike.
     */
    private String like;
    private String dislike;
    /**
     * Each reply carries its own state, kept apart from this one.
     */
    private String state;
    @SerializedName("app_user_id")
    private String appUserId;
    /**
     * Parsed as an int, so a quoted number reads as its value and non-numeric text makes the whole
     * parse fail; nothing here ties it to the size of comments.
     */
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("app_user")
    private AppUserDTO appUser;
    /**
     * Null when the key is missing, so callers check it before iterating; getComments returns this
     * same list, not a copy.
     */
    private List<CommentsDTO> comments;

    /** The comment's author. */
    public static class AppUserDTO {
        /**
         * Has the same four keys as the reply author class below but is a separate type, so code
         * that shows authors must accept both or copy the fields across.
         */
        private String id;
        private String username;
        private String pic;
        private String vip;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

    /** A reply shown under the comment. */
    public static class CommentsDTO {
        /**
         * A reply has no vod_id, app_user_id, comment_num or comments field, so Gson ignores those
         * keys if present and replies never nest further.
         */
        private String id;
        @SerializedName("parent_id")
        private String parentId;
        private String content;
        @SerializedName("add_time")
        private String addTime;
        private String like;
        private String dislike;
        private String state;
        /**
         * Here AppUserDTO means the class nested inside CommentsDTO, which shadows the outer
         * AppUserDTO; the two are unrelated types, so neither can be assigned to the other.
         */
        @SerializedName("app_user")
        private AppUserDTO appUser;

        /** The reply's author. */
        public static class AppUserDTO {
            /**
             * Mirrors the outer AppUserDTO key for key (id, username, pic and vip), all read as
             * Strings.
             */
            private String id;
            private String username;
            private String pic;
            private String vip;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getDislike() {
            return dislike;
        }

        public void setDislike(String dislike) {
            this.dislike = dislike;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns CommentsDTO.AppUserDTO, so code outside this class must name it that way to
         * avoid picking up the outer author type.
         */
        public AppUserDTO getAppUser() {
            return appUser;
        }

        public void setAppUser(AppUserDTO appUser) {
            this.appUser = appUser;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getDislike() {
        return dislike;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Returns the top-level author type, which is distinct from the type a reply's getAppUser
     * returns.
     */
    public AppUserDTO getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUserDTO appUser) {
        this.appUser = appUser;
    }

    public List<CommentsDTO> getComments() {
        return comments;
    }

    public void setComments(List<CommentsDTO> comments) {
        this.comments = comments;
    }
}
