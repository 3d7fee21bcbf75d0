package com.quarotor.api;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds one request's HTTP method, remote name and positional parameter list.
 */
public final class RequestBuilder {
    ApiConnection connection = null;

    private SessionContext session = null;
    private HttpMethod method;
    private String methodName;
    @SuppressWarnings("rawtypes")
    private List params = null;

    public RequestBuilder(SessionContext session) {
        this.session = session;
        this.connection = new ApiConnection(session);
    }

    public final HttpMethod getMethod() {
        return method;
    }

    public final void setMethod(HttpMethod method) {
        this.method = method;
    }

    public final String getMethodName() {
        return methodName;
    }

    public final void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Replaces any earlier list, making one Param per definition in array order, so the list index
     * equals the definition index.
     */
    @SuppressWarnings("unchecked")
    public final void setParams(ParamDef[] paramDefs) {
        this.params = new LinkedList();
        Param param;
        ParamDef paramDef;
        for (ParamDef paramDef1 : paramDefs) {
            paramDef = paramDef1;
            param = new Param(paramDef.name, paramDef.direction, paramDef.dataType, paramDef.typeName);
            this.params.add(param);
        }
    }

    @SuppressWarnings("rawtypes")
    public final List getParams() {
        return this.params;
    }

    /**
     * Throws NullPointerException if called before setParams, since params starts null.
     */
    public final Param getParam(int idx) {
        return (Param) this.params.get(idx);
    }
}
