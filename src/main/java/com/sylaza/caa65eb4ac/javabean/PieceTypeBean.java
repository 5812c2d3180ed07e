/*
 * Wraps a list of Type entries, each holding nine text fields with plain getters and setters. No
 * field has a default, so the list and any value missing from the data stay null.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

public class PieceTypeBean {

    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
     */
    private List<Type> list;

    public List<Type> getList() {
        return list;
    }

    public void setList(List<Type> list) {
        this.list = list;
    }

    /**
     * Every field, t_id and t_sort included, is a String, so comparing them as numbers needs a
     * parse first; compared as text, "10" sorts before "9".
     */
    public static class Type {
        private String dianying;
        private String t_des;
        private String t_enname;
        private String t_id;
        private String t_name;
        private String t_pid;
        private String t_sort;
        private String t_title;
        private String t_union;

        public String getDianying() {
            return dianying;
        }

        public String getT_des() {
            return t_des;
        }

        public String getT_enname() {
            return t_enname;
        }

        public String getT_id() {
            return t_id;
        }

        public String getT_name() {
            return t_name;
        }

        public String getT_pid() {
            return t_pid;
        }

        public String getT_sort() {
            return t_sort;
        }

        public String getT_title() {
            return t_title;
        }

        public String getT_union() {
            return t_union;
        }

        public void setDianying(String dianying) {
            this.dianying = dianying;
        }

        public void setT_des(String t_des) {
            this.t_des = t_des;
        }

        public void setT_enname(String t_enname) {
            this.t_enname = t_enname;
        }

        /**
         * Stores the value unchecked, so empty or duplicate ids are accepted.
         */
        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public void setT_pid(String t_pid) {
            this.t_pid = t_pid;
        }

        public void setT_sort(String t_sort) {
            this.t_sort = t_sort;
        }

        public void setT_title(String t_title) {
            this.t_title = t_title;
        }

        public void setT_union(String t_union) {
            this.t_union = t_union;
        }
    }
}
