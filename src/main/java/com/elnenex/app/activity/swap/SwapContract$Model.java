/*
 * Empty model contract that gives the swap presenter's model type a name.
 */
package com.elnenex.app.activity.swap;

public interface SwapContract$Model {}
