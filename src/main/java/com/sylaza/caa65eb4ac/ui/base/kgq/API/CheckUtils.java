/*
 * Guards the arguments of the encryption code. notEmpty throws an IllegalArgumentException naming
 * the argument when the value is null, a blank string, or an empty array, collection or map; any
 * other value passes.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class CheckUtils {
	public static void notEmpty(Object value, String name) {
		if (value == null) {
			throw new IllegalArgumentException(name + " must be specified");
		}
		// Blank means empty after trim, so a string of only spaces is rejected.
		if ((value instanceof String) && (value.toString().trim().length() == 0)) {
			throw new IllegalArgumentException(name + " must be specified");
		}
		if ((value.getClass().isArray()) && (Array.getLength(value) == 0)) {
			throw new IllegalArgumentException(name + " must be specified");
		}
		if ((value instanceof Collection) && (((Collection<?>) value).isEmpty())) {
			throw new IllegalArgumentException(name + " must be specified");
		}
		if ((value instanceof Map<?,?>) && (((Map<?,?>) value).isEmpty())) {
			throw new IllegalArgumentException(name + " must be specified");
		}
	}
}
