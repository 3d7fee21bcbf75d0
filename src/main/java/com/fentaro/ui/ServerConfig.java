/*
 * Holds the server host and port as mutable static fields shared across the process.
 */
package com.fentaro.ui;

public final class ServerConfig {

	public static String host = "www.server.example";
	public static int port = 8888;

}
