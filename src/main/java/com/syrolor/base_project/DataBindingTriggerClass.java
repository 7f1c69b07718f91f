/*
 * A public class with no fields, constructors or methods.
 */
package com.syrolor.base_project;

public class DataBindingTriggerClass {
}
