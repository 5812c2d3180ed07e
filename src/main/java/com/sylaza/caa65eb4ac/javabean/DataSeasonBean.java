/*
 * Season entry with public fields read straight by Gson. The JSON key "seletced" fills the
 * selected field.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class DataSeasonBean {
    public int id;
    @SerializedName("seletced")
    public int selected;
    public String year;

    @Override
    public String toString() {
        return "DataSeasonBean{" +
                "id=" + id +
                ", year='" + year + '\'' +
                ", selected=" + selected +
                '}';
    }
}
