/*
 * Empty type that bounds the pay confirm presenter's model parameter.
 */
package com.sylaza.caa65eb4ac.activity.recharge

interface `PayConfirmContract$Model` {
}
