/*
 * Like FooterViewBean, it declares no members, so an instance carries nothing but its class.
 */
package com.sylaza.caa65eb4ac.javabean;

public class HeaderViewBean {
}
