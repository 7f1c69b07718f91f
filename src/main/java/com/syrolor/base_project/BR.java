/*
 * Holds binding variable ids; only _all, with id 0, is defined.
 */
package com.syrolor.base_project;

public class BR {
  public static int _all = 0;
}
