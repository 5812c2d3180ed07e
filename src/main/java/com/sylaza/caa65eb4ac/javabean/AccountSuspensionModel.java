/*
 * Declares an empty model class with no fields or methods.
 */
package com.sylaza.caa65eb4ac.javabean;

public class AccountSuspensionModel {
}
