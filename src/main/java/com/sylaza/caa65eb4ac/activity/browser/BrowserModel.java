/*
 * Implementation of the browser model contract; it has nothing to implement.
 */
package com.sylaza.caa65eb4ac.activity.browser;

public class BrowserModel implements BrowserContract$Model {
}
