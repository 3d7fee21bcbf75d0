/*
 * Replacement for the app's backend server, which can't be had: a small HTTP server answering
 * the 20 remote methods "TSM.*" that com.quarotor.api.TsmClient calls, in the client's wire
 * format (README: GET /datasnap/rest/TSM/{Method}/{in0}/{in1}/..., JSON {"result":[...]}).
 * It keeps accounts, validation codes, cars, messages, logs, feedback and fault reports in
 * memory, reads its reference data from the tab-separated files of its data folder, and also
 * serves the files of data/download/ under /assets/download/ (the app's update check).
 *
 * Run: mvn -B -q test-compile exec:java -Dexec.mainClass=tsm.TsmServer -Dexec.classpathScope=test
 *      [-Dexec.args="PORT [DATA_DIR]"]; it listens on 127.0.0.1.
 */
package tsm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class TsmServer {
    public static final int DEFAULT_PORT = 8088;

    private final HttpServer http;
    private final File dataDir;
    /** Where the files served under /assets/download/ are (the app's version file and APK). */
    public File downloadDir;
    private final Random random = new Random();

    /** Reference tables read from the data folder, by file name without ".tsv". */
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    /** Password of each registered mobile. */
    public final Map<String, String> accounts = new HashMap<>();
    /** The last validation code sent to each mobile. */
    public final Map<String, String> validationCodes = new HashMap<>();
    public final List<Map<String, String>> cars;
    public final List<Map<String, String>> messages;
    /** The messages already handed to each mobile, which GetMsg does not hand it again. */
    private final Map<String, Set<Map<String, String>>> delivered = new HashMap<>();
    public final List<Map<String, String>> oilRecords = new ArrayList<>();
    public final List<Map<String, String>> repairRecords = new ArrayList<>();
    public final List<Map<String, String>> carErrors = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Names of the files served under /assets/download/, in order. */
    public final List<String> downloads = new ArrayList<>();

    public TsmServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.downloadDir = new File(dataDir, "download");
        for (String name : new String[]{"cities", "types", "specs", "safes", "nous", "weather",
                "repairs", "services", "violations", "accounts", "cars", "messages"}) {
            tables.put(name, read(new File(dataDir, name + ".tsv")));
        }
        for (Map<String, String> account : tables.get("accounts")) {
            accounts.put(account.get("Mobile"), account.get("PWD"));
        }
        cars = tables.get("cars");
        messages = tables.get("messages");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/datasnap/rest/", this::handleCall);
        http.createContext("/assets/download/", this::handleDownload);
    }

    public void start() {
        http.start();
        log("listening on 127.0.0.1:" + getPort());
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        new TsmServer(port, data).start();
    }

    private static void log(String text) {
        System.out.println("[tsm] " + text);
    }

    // ---------------------------------------------------------------- HTTP

    private void handleCall(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().substring("/datasnap/rest/".length()).split("/", -1);
        List<String> in = new ArrayList<>();
        for (int i = 2; i < parts.length; i++) {
            in.add(URLDecoder.decode(parts[i], "UTF-8"));
        }
        String body;
        try {
            String method = parts.length > 1 ? parts[0] + "." + parts[1] : parts[0];
            body = "{\"result\":" + json(call(method, in)) + "}";
        } catch (RuntimeException e) {
            body = "{\"error\":" + json(String.valueOf(e.getMessage())) + "}";
        }
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private void handleDownload(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/assets/download/".length());
        File file = new File(downloadDir, name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, new byte[0], "text/plain");
        } else {
            downloads.add(name);
            send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- remote methods

    /** Runs one remote method; the answer holds its outputs in layout order. */
    synchronized List<Object> call(String method, List<String> in) {
        log(method + " " + in);
        switch (method) {
            case "TSM.GetUpdate": {
                String since = in.get(0);
                return Arrays.asList(changedAfter("cities", since, "CityName", "Province"),
                        changedAfter("types", since, "Code", "Name"),
                        changedAfter("specs", since, "Code", "Name", "Type"),
                        changedAfter("safes", since, "Code", "Name", "Tel"),
                        changedAfter("nous", since, "Subject", "Contents", "PostTime"),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            case "TSM.UserCheck": {
                boolean ok = in.get(1).equals(accounts.get(in.get(0)));
                return Arrays.asList(ok && !carsOf(in.get(0)).isEmpty(), ok);
            }
            case "TSM.UserRegister": {
                if (accounts.containsKey(in.get(0))) {
                    return Arrays.asList("该手机号码已注册", false);
                }
                accounts.put(in.get(0), in.get(1));
                return Arrays.asList("", true);
            }
            case "TSM.SendValidate": {
                if (!accounts.containsKey(in.get(0))) {
                    return Arrays.<Object>asList(false);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                validationCodes.put(in.get(0), code);
                log("SMS to " + in.get(0) + ": validation code " + code);
                return Arrays.<Object>asList(true);
            }
            case "TSM.ForgetPWD": {
                String code = validationCodes.get(in.get(0));
                if (code == null || !code.equals(in.get(1))) {
                    return Arrays.asList("验证码错误", false);
                }
                validationCodes.remove(in.get(0));
                accounts.put(in.get(0), in.get(2));
                return Arrays.asList("", true);
            }
            case "TSM.GetCarInfo":
                return Arrays.<Object>asList(carTable(in.get(0)));
            case "TSM.AddCarInfo":
                return addCar(in);
            case "TSM.ModifyCar": {
                Map<String, String> car = findCar(in.get(8), in.get(9), in.get(10), in.get(11));
                if (car == null) {
                    return Arrays.<Object>asList(false);
                }
                String[] keys = {"CarSpec", "CarIndex", "CarChar", "CarNO", "EngCode", "CarCode", "Company", "Mileage"};
                for (int i = 0; i < keys.length; i++) {
                    car.put(keys[i], in.get(i));
                }
                return Arrays.<Object>asList(true);
            }
            case "TSM.DeleteCar": {
                Map<String, String> car = findCar(in.get(0), in.get(1), in.get(2), in.get(3));
                if (car == null) {
                    return Arrays.asList("没有找到该车辆", false);
                }
                cars.remove(car);
                List<Map<String, String>> left = carsOf(in.get(0));
                if ("Y".equals(car.get("Active")) && !left.isEmpty()) {
                    left.get(0).put("Active", "Y");
                }
                return Arrays.asList("", true);
            }
            case "TSM.SelectCar": {
                Map<String, String> car = findCar(in.get(0), in.get(1), in.get(2), in.get(3));
                if (car == null) {
                    return Arrays.<Object>asList(false);
                }
                for (Map<String, String> other : carsOf(in.get(0))) {
                    other.put("Active", other == car ? "Y" : "N");
                }
                return Arrays.<Object>asList(true);
            }
            case "TSM.ACT_UpdateWarn": {
                Map<String, String> car = findCar(in.get(0), in.get(1), in.get(2), in.get(3));
                if (car != null) {
                    car.put("FSWarn", "0");
                    car.put("FSInfor", "");
                }
                return Arrays.<Object>asList(car != null);
            }
            case "TSM.GetViolate": {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> car : carsOf(in.get(0))) {
                    for (Map<String, String> v : tables.get("violations")) {
                        if (samePlate(car, v)) {
                            rows.add(v);
                        }
                    }
                }
                return Arrays.<Object>asList(table(rows, "CarIndex", "CarChar", "CarNO", "OnTime", "Record", "State"));
            }
            case "TSM.GetMsg": {
                List<Map<String, String>> rows = new ArrayList<>();
                Set<Map<String, String>> handed = delivered.computeIfAbsent(in.get(0),
                        mobile -> Collections.newSetFromMap(new IdentityHashMap<>()));
                for (Map<String, String> m : messages) {
                    if (matches(m.get("Mobile"), in.get(0)) && matches(m.get("City"), in.get(1))
                            && !handed.contains(m)) {
                        rows.add(m);
                    }
                }
                handed.addAll(rows);
                return Arrays.<Object>asList(table(rows, "Subject", "Contents", "PostTime", "Mode"));
            }
            case "TSM.GetWeather": {
                List<Map<String, String>> rows = select("weather", "City", in.get(0));
                List<String> columns = new ArrayList<>(Arrays.asList("Weather", "Quality", "Remark", "WashCar", "Bound"));
                for (String prefix : new String[]{"R", "W", "F", "I", "M"}) {
                    for (int day = 1; day <= 5; day++) {
                        columns.add(prefix + day);
                    }
                }
                return Arrays.<Object>asList(table(rows, columns.toArray(new String[0])));
            }
            case "TSM.GetRepair":
                return Arrays.<Object>asList(nearby("repairs", "", in.get(0), in.get(1),
                        Double.parseDouble(in.get(2)), Double.parseDouble(in.get(3)), 1,
                        "Company", "Linker", "Telphone", "Address", "Lng", "Lat", "Distance", "mLevel", "cLevel", "Remark"));
            case "TSM.GetService":
                return Arrays.<Object>asList(nearby("services", in.get(0), in.get(2), in.get(1),
                        Double.parseDouble(in.get(3)), Double.parseDouble(in.get(4)), Integer.parseInt(in.get(5)),
                        "Company", "CarType", "Linker", "Telphone", "Address", "Lng", "Lat", "Distance", "mLevel", "cLevel", "Remark", "Discount"));
            case "TSM.ACT_MM_AddOil":
                oilRecords.add(record(in, "Mobile", "Year", "Month", "Day", "vType", "Price", "Total", "Mileage"));
                return Arrays.asList("", true);
            case "TSM.ACT_MM_Repair":
                repairRecords.add(record(in, "Mobile", "Year", "Month", "Day", "Total", "Mileage", "Remark"));
                return Arrays.asList("", true);
            case "TSM.ACTCarError":
                carErrors.add(record(in, "Mobile", "CarSpec", "Contents", "ErrorNO", "Lat", "Lng"));
                return Arrays.<Object>asList(true);
            case "TSM.ACTFeedBack":
                feedback.add(record(in, "Mobile", "Contents"));
                return Arrays.<Object>asList(true);
            default:
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    private List<Object> addCar(List<String> in) {
        String mobile = in.get(0);
        if (findCar(mobile, in.get(2), in.get(3), in.get(4)) != null) {
            return Arrays.asList("该车辆已存在", false);
        }
        Map<String, String> car = record(in, "Mobile", "CarSpec", "CarIndex", "CarChar", "CarNO", "EngCode", "CarCode", "Company", "Mileage");
        car.put("Active", carsOf(mobile).isEmpty() ? "Y" : "N");
        car.put("FSWarn", "0");
        car.put("FSInfor", "");
        cars.add(car);
        return Arrays.asList("添加成功", true);
    }

    // ---------------------------------------------------------------- data helpers

    private Map<String, Object> carTable(String mobile) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> car : carsOf(mobile)) {
            Map<String, String> row = new HashMap<>(car);
            Map<String, String> spec = first(select("specs", "Code", car.get("CarSpec")));
            Map<String, String> type = spec == null ? null : first(select("types", "Code", spec.get("Type")));
            row.put("SpecName", spec == null ? "" : spec.get("Name"));
            row.put("TypeName", type == null ? "" : type.get("Name"));
            row.put("ImageURL", type == null ? "" : type.get("ImageURL"));
            row.put("HotLine", type == null ? "" : type.get("HotLine"));
            int violations = 0;
            for (Map<String, String> v : tables.get("violations")) {
                violations += samePlate(car, v) ? 1 : 0;
            }
            row.put("Violate", String.valueOf(violations));
            rows.add(row);
        }
        Map<String, Object> table = table(rows, "CarIndex", "CarChar", "CarNO", "FSInfor", "FSWarn", "TypeName", "SpecName",
                "CarSpec", "EngCode", "CarCode", "Company", "Mileage", "Active", "Violate", "ImageURL", "HotLine");
        // FSWarn travels as a number.
        int column = ((List<?>) table.get("columns")).indexOf("FSWarn");
        for (Object row : (List<?>) table.get("rows")) {
            @SuppressWarnings("unchecked") List<Object> cells = (List<Object>) row;
            cells.set(column, Integer.valueOf((String) cells.get(column)));
        }
        return table;
    }

    private List<Map<String, String>> carsOf(String mobile) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> car : cars) {
            if (mobile.equals(car.get("Mobile"))) {
                rows.add(car);
            }
        }
        return rows;
    }

    private Map<String, String> findCar(String mobile, String index, String chr, String no) {
        for (Map<String, String> car : carsOf(mobile)) {
            if (index.equals(car.get("CarIndex")) && chr.equalsIgnoreCase(car.get("CarChar")) && no.equalsIgnoreCase(car.get("CarNO"))) {
                return car;
            }
        }
        return null;
    }

    private static boolean samePlate(Map<String, String> a, Map<String, String> b) {
        return a.get("CarIndex").equals(b.get("CarIndex")) && a.get("CarChar").equalsIgnoreCase(b.get("CarChar"))
                && a.get("CarNO").equalsIgnoreCase(b.get("CarNO"));
    }

    /** "*" in the data matches every value. */
    private static boolean matches(String pattern, String value) {
        return "*".equals(pattern) || pattern.equals(value);
    }

    private Map<String, Object> changedAfter(String name, String since, String... columns) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : tables.get(name)) {
            if (row.get("UpdateTime").compareTo(since) > 0) {
                rows.add(row);
            }
        }
        return table(rows, columns);
    }

    /**
     * The places of a city, filtered by keyword and car type where given ("" = any), with their
     * distance in km from the given position; order 1 nearest first, 2 best mLevel first,
     * 3 best cLevel first.
     */
    private Map<String, Object> nearby(String name, String keyword, String city, String carType,
                                       double lat, double lng, int order, String... columns) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> place : select(name, "City", city)) {
            if (place.get("Company").contains(keyword)
                    && (carType.isEmpty() || matches(place.get("CarType"), carType))) {
                Map<String, String> row = new HashMap<>(place);
                double km = distanceKm(lat, lng, Double.parseDouble(place.get("Lat")), Double.parseDouble(place.get("Lng")));
                row.put("Distance", String.format(Locale.ROOT, "%.1f", km));
                rows.add(row);
            }
        }
        Comparator<Map<String, String>> byDistance = Comparator.comparingDouble(r -> Double.parseDouble(r.get("Distance")));
        Comparator<Map<String, String>> comparator = order == 2
                ? Comparator.comparing((Map<String, String> r) -> r.get("mLevel")).reversed()
                : order == 3 ? Comparator.comparing((Map<String, String> r) -> r.get("cLevel")).reversed() : byDistance;
        Collections.sort(rows, comparator.thenComparing(byDistance));
        return table(rows, columns);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<Map<String, String>> select(String name, String column, String value) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : tables.get(name)) {
            if (value.equals(row.get(column))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Map<String, String> first(List<Map<String, String>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Map<String, String> record(List<String> values, String... names) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            row.put(names[i], values.get(i));
        }
        return row;
    }

    private static Map<String, Object> table(List<Map<String, String>> rows, String... columns) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> row : rows) {
            List<Object> cells = new ArrayList<>();
            for (String column : columns) {
                String value = row.get(column);
                cells.add(value == null ? "" : value);
            }
            data.add(cells);
        }
        Map<String, Object> table = new LinkedHashMap<>();
        table.put("columns", Arrays.asList(columns));
        table.put("rows", data);
        return table;
    }

    /** A tab-separated file: a header line, then one row per line; a missing file is an empty table. */
    private static List<Map<String, String>> read(File file) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        if (!file.isFile()) {
            return rows;
        }
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        String[] header = lines.get(0).split("\t", -1);
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? cells[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- JSON

    static String json(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Boolean || value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(entry.getKey().toString())).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
