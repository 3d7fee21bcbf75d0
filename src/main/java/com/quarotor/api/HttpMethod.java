package com.quarotor.api;

/**
 * HTTP verb of a remote call. Every TSM method is sent as GET.
 */
public enum HttpMethod {
    GET, POST
}
