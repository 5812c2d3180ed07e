/*
 * Empty contract for the share page's model; it declares no methods.
 */
package com.sylaza.caa65eb4ac.activity.sharepage;

public interface SharePageContract$Model {
}
