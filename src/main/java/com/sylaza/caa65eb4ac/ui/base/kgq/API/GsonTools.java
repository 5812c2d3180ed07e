package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import com.google.gson.Gson;

/**
 * Gson helper for the sports API's encrypted parameters.
 */
public class GsonTools {

    private static final Gson GSON = new Gson();

    public static String createGsonString(Object object) {
        return GSON.toJson(object);
    }
}
