/*
 * Marker interface for the type list model; it declares no methods.
 */
package com.lorrarex.app.activity.us_drama

interface `USDramaTypeListContract$Model` {

}
