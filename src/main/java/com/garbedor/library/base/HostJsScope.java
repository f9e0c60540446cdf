/*
 * Public class with no fields or methods.
 */
package com.garbedor.library.base;

public class HostJsScope {
}
