/*
 * Plain holder for a token string and an int total; it has no methods.
 */
package com.syrolor.base_project.bean;

public class Token {
    String token;
    int total;

}
