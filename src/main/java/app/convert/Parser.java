package app.convert;

import java.io.IOException;

import xj.c0_2;

/**
 * Turns one response into a value of T; may throw IOException while reading.
 */
public interface Parser<T> {
  T onParse(c0_2 response) throws IOException;
}
