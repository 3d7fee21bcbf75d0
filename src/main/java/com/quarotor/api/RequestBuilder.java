/*
 * Describes one remote call: a GET or other HTTP method, a dotted method name and an ordered Param
 * list built from ParamDef templates. TsmClient writes inputs through getParam, hands the builder
 * to execute, then reads outputs by the same indexes.
 */
package com.quarotor.api;

import java.util.LinkedList;
import java.util.List;

public final class RequestBuilder {
    ApiConnection connection = null;

    private SessionContext session = null;
    private HttpMethod method;
    private String methodName;
    private List<Param> params = null;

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
     * Builds fresh Param objects in array order, so index i matches paramDefs[i] and no value from
     * an earlier request carries over.
     */
    public final void setParams(ParamDef[] paramDefs) {
        this.params = new LinkedList<Param>();
        for (ParamDef paramDef : paramDefs) {
            this.params.add(new Param(paramDef.name, paramDef.direction, paramDef.dataType, paramDef.typeName));
        }
    }

    public final List<Param> getParams() {
        return this.params;
    }

    /**
     * Throws NullPointerException if setParams has not run yet, since params starts as null.
     */
    public final Param getParam(int idx) {
        return this.params.get(idx);
    }
}
