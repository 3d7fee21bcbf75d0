package com.quarotor.api;

/**
 * Where the remote methods are served: host and port of the server.
 */
public final class SessionContext {
    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
