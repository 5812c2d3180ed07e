/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.sylaza.caa65eb4ac.javabean;

public class DisclaimerViewBean {
}
