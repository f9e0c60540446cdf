/*
 * Response base that carries the server's code and message.
 */
package com.garbedor.request;

import java.io.Serializable;

public class BaseRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String code;

	public String message;
}
