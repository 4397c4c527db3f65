/*
 * Declares an abstract class that has no fields or methods.
 */
package com.weldatra.advodroid;

public abstract class PlaceholderBaseQ {
}
