/*
 * Empty model for the swap screen, with no data operations defined.
 */
package com.elnenex.app.activity.swap;

public class SwapModel implements SwapContract$Model {
}
