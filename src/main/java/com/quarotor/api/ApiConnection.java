/*
 * Runs one remote call for each execute. createRequest hands out a RequestBuilder for the same
 * session. execute turns that request's IN parameters into a GET address, fetches the JSON answer
 * and writes each result entry into the next parameter that is not IN, turning table parameters
 * into a DataReader. The call blocks the calling thread, and every failure reaches the caller as
 * an ApiException.
 */
package com.quarotor.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a request to the server named by the session and reads the answer back into the
 * request's parameters.
 *
 * Wire format: GET http://host:port/datasnap/rest/{Class}/{Method}/{in0}/{in1}/... with the
 * remote name split at its first dot and each input (direction 1, in layout order) UTF-8
 * percent-encoded as one path segment. The answer is JSON: {"result":[...]} with one entry for
 * each other parameter in layout order, or {"error":"text"}. A table is
 * {"columns":["A","B"],"rows":[["a",1],["b",2]]}.
 */
public class ApiConnection {
    private static final int TIMEOUT_MILLIS = 15000;

    private final SessionContext session;

    public ApiConnection(SessionContext session) {
        this.session = session;
    }

    protected ApiConnection getConnection() {
        return this;
    }

    public RequestBuilder createRequest() {
        return new RequestBuilder(session);
    }

    public void execute(RequestBuilder request) throws ApiException {
        try {
            JSONObject answer = new JSONObject(get(buildUrl(request)));
            if (answer.has("error")) {
                throw new ApiException(answer.getString("error"));
            }
            JSONArray result = answer.getJSONArray("result");
            // next indexes result and advances only on parameters that are not IN. With parameters
            // IN a, OUT b, IN c, OUT d, entry 0 goes to b and entry 1 to d.
            int next = 0;
            for (Param param : request.getParams()) {
                if (param.getDirection() == Param.IN) {
                    continue;
                }
                // isNull is also true past the end of the array, so a short result leaves the
                // remaining outputs null instead of failing.
                Object value = result.isNull(next) ? null : result.get(next);
                next++;
                // A table entry that is not a JSON object fails the cast and is reported through
                // the wrapping catch below.
                param.getValue().set(param.getDataType() == Param.TABLE && value != null
                        ? readTable((JSONObject) value) : value);
            }
        } catch (ApiException e) {
            // Server errors and HTTP status errors pass through unchanged, without the method-name
            // prefix.
            throw e;
        } catch (Exception e) {
            throw new ApiException(request.getMethodName() + ": " + e, e);
        }
    }

    private String buildUrl(RequestBuilder request) throws Exception {
        String name = request.getMethodName();
        // A name without a dot gives -1 here and makes substring throw, which execute reports as
        // an ApiException. "Cars.List" becomes /Cars/List.
        int dot = name.indexOf('.');
        StringBuilder url = new StringBuilder("http://").append(session.getHost()).append(':')
                .append(session.getPort()).append("/datasnap/rest/")
                .append(name.substring(0, dot)).append('/').append(name.substring(dot + 1));
        for (Param param : request.getParams()) {
            if (param.getDirection() == Param.IN) {
                String value = param.getValue().getAsString();
                // A null input leaves an empty segment. URLEncoder writes spaces as +, which a
                // path would not read as a space, so "a b/c" is sent as a%20b%2Fc.
                url.append('/').append(value == null ? ""
                        : URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
            }
        }
        return url.toString();
    }

    private static String get(String address) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
        http.setConnectTimeout(TIMEOUT_MILLIS);
        http.setReadTimeout(TIMEOUT_MILLIS);
        try {
            // getResponseCode sends the request and waits for the reply, within the 15-second
            // connect and read timeouts.
            int status = http.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ApiException("HTTP " + status);
            }
            InputStream in = http.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) > 0) {
                body.write(buffer, 0, length);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            http.disconnect();
        }
    }

    private static DataReader readTable(JSONObject table) throws Exception {
        JSONArray names = table.getJSONArray("columns");
        List<String> columns = new ArrayList<String>();
        for (int i = 0; i < names.length(); i++) {
            columns.add(names.getString(i));
        }
        JSONArray data = table.getJSONArray("rows");
        List<Object[]> rows = new ArrayList<Object[]>();
        for (int r = 0; r < data.length(); r++) {
            JSONArray cells = data.getJSONArray(r);
            Object[] row = new Object[cells.length()];
            for (int c = 0; c < row.length; c++) {
                // JSON nulls become Java null rather than the org.json NULL marker. Rows shorter
                // than the column list are allowed, and DataReader.column reads the missing cells
                // as null.
                row[c] = cells.isNull(c) ? null : cells.get(c);
            }
            rows.add(row);
        }
        return new DataReader(columns, rows);
    }
}
