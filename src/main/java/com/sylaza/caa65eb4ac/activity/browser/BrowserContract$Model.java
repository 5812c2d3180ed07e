/*
 * Marker contract for the browser screen's model; it declares no methods.
 */
package com.sylaza.caa65eb4ac.activity.browser;

public interface BrowserContract$Model {
}
