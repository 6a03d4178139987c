/*
 * STAND-IN: a small replacement for the company's Transport REST service, which can't be had here.
 * It answers GET /webRestfullApi/api/Transport/<Endpoint>?<params> on a loopback port for the
 * endpoints that the app's ServerConnection builds, in the JSON shapes that the app parses. Lists
 * come from stubs/seed.json; what the app posts is kept in memory and answers the lookups.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransportService {

    static final String PATH = "/webRestfullApi/api/Transport/";
    /** The system property that ApplicationConstants reads for the service's host:port. */
    static final String ADDRESS_PROPERTY = "btc.service.address";

    private static TransportService running;

    private final HttpServer server;
    private final JsonObject seed;
    /** Stored GRs by GR number, each the parameters that AddGRDetails sent. */
    private final Map<String, Map<String, String>> grs = new LinkedHashMap<>();
    /** Every insert the app sent, by endpoint. */
    private final Map<String, List<Map<String, String>>> inserts = new LinkedHashMap<>();

    /**
     * The one stand-in of this JVM, started on a free loopback port on the first call; the app's
     * address setting then points at it (set before ApplicationConstants loads).
     */
    public static synchronized TransportService start() throws IOException {
        if (running == null) {
            running = new TransportService(new File("stubs/seed.json"));
            System.setProperty(ADDRESS_PROPERTY, "127.0.0.1:" + running.server.getAddress().getPort());
        }
        return running;
    }

    TransportService(File seedFile) throws IOException {
        try (Reader reader = new FileReader(seedFile)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** What the app sent to an insert endpoint, oldest first. */
    public synchronized List<Map<String, String>> inserted(String endpoint) {
        return new ArrayList<>(inserts.getOrDefault(endpoint, new ArrayList<>()));
    }

    /** The stored GR of that number, or null. */
    public synchronized Map<String, String> gr(String grNo) {
        return grs.get(grNo);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        Object reply = answer(endpoint, query(exchange.getRequestURI().getRawQuery()));
        byte[] body = reply == null ? new byte[0] : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply to one call, or null for 404 (an unknown endpoint or GR number). */
    Object answer(String endpoint, Map<String, String> q) {
        switch (endpoint) {
            case "GetEmpNmEmpCodeBrnchBrnchCode":
                return login(q.get("empName"), q.get("psswrd"));
            case "SelectPNamePcode":
                return ofBranch("parties", q.get("Branch"));
            case "SelectSuppName":
                return ofBranch("suppliers", q.get("branch"));
            case "SelectStnFrom":
                return seed.get("stations");
            case "GetTruckType":
                return seed.get("vehicleTypes");
            case "CodeNoParyName":
                return seed.get("billingFirms");
            case "SelectComboItem":
                return seed.get("combo");
            case "GetTrckNumDrvrNmDrvID":
                return seed.get("trucks");
            case "GetDrvrNmDrvID":
                return seed.get("drivers");
            case "GetDrvrPetName":
                return driverPetNames();
            case "GetPtrlPmpName":
                return seed.get("pumps");
            case "GetExpCodeExpName":
                return seed.get("expenseTypes");
            case "AddGRDetails":
                return addGr(q);
            case "GetGRnoGRDtBillPrtNm":
                return grRow(q.get("GRno"), "GRNO", "GRNo", "GR_Date", "GRDt", "Bill_Party_Name", "BillPrt");
            case "DeleteGRDetail4Andrd":
                return grs.remove(q.get("GRno")) == null ? null : list(message("Deleted Successfully"));
            case "GetVhcleNoNmBillPrtStnToBalAmt":
                return grRow(q.get("grNo"), "Bal_Amt", "TGRAmt", "VehcleNo", "Vehicle No", "Billing_Party", "BillPrt", "Station_To", "StnTo");
            case "GetVhcleNoBllPrtStnToSuppName":
                return grRow(q.get("GrNo"), "Vehicle_Detail", "Vehicle No", "Billing_Party", "BillPrt", "BalAmt", "Balance Out",
                        "Supp_Name", "SuppNm", "Station_To", "StnTo");
            case "GetVhcleNoBllPrtStnToSuppNameOtherFctr":
                return grRow(q.get("GrNo"), "Vehcle_No", "Vehicle No", "Billng_Party", "BillPrt", "OCBal_Amt", "Balance Out",
                        "Supp_Name", "SuppNm", "Station_To", "StnTo");
            case "GetVhcleNoBllPrtStnToSuppNameLodingCost":
                return grRow(q.get("GrNo"), "Vehcle_No", "Vehicle No", "Billng_Party", "BillPrt", "TUCAmtBal", "Balance Out",
                        "Supp_Name", "SuppNm", "Station_To", "StnTo");
            case "InsertTruckPmtAndrd":
                return insert(endpoint, q, "Truck Payment Saved Successfully");
            case "InsertDeslExpnAndrd":
                return insert(endpoint, q, "Diesel Expense Saved Successfully");
            case "InsertDrvrSalaryPmtsAndrd":
                return insert(endpoint, q, "Driver Salary Saved Successfully");
            case "InsertTrsnDtlsCashAndrd":
                return insert(endpoint, q, "Expense Saved Successfully");
            case "InsertTrnsDtlsBankAndrd":
                return insert(endpoint, q, "Withdrawal Saved Successfully");
            case "InsertPmtOutAndrd":
                return insert(endpoint, q, "Payment Out Saved Successfully");
            default:
                return null;
        }
    }

    private JsonObject login(String name, String password) {
        JsonObject reply = new JsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement employee : seed.getAsJsonArray("employees")) {
            JsonObject e = employee.getAsJsonObject().deepCopy();
            if (e.get("Emp_Name").getAsString().equals(name) && e.remove("password").getAsString().equals(password)) {
                found.add(e);
            }
        }
        reply.addProperty("flag", found.size() == 0 ? "0" : "1");
        reply.add("lstreturn", found);
        return reply;
    }

    private JsonArray ofBranch(String list, String branch) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : seed.getAsJsonArray(list)) {
            if (row.getAsJsonObject().get("Branch").getAsString().equalsIgnoreCase(branch)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonArray driverPetNames() {
        JsonArray rows = new JsonArray();
        for (JsonElement driver : seed.getAsJsonArray("drivers")) {
            JsonObject row = new JsonObject();
            row.add("Driver_Pet_Name", driver.getAsJsonObject().get("Driver_Pet_Name"));
            row.add("Drvr_ID", driver.getAsJsonObject().get("Driver_ID"));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject addGr(Map<String, String> q) {
        if (grs.containsKey(q.get("GRNo"))) {
            return message("Duplicate Values Not Allowed");
        }
        grs.put(q.get("GRNo"), q);
        return message("Add Successfully");
    }

    /**
     * A one-row list about a stored GR: pairs of reply key and GR parameter. "Vehicle No" is the
     * vehicle number's letters and digits; "Balance Out" is the truck cost less the payments out.
     */
    private JsonArray grRow(String grNo, String... keyAndParameter) {
        Map<String, String> gr = grs.get(grNo);
        if (gr == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        for (int i = 0; i < keyAndParameter.length; i += 2) {
            String parameter = keyAndParameter[i + 1];
            row.addProperty(keyAndParameter[i], parameter.equals("Vehicle No") ? gr.get("VNoAl") + " " + gr.get("VNoNm")
                    : parameter.equals("Balance Out") ? balanceOut(grNo, gr) : gr.get(parameter));
        }
        return list(row);
    }

    /** The GR's total truck cost less what was paid out for it, brokerage and TDS included. */
    private String balanceOut(String grNo, Map<String, String> gr) {
        BigDecimal balance = amount(gr.get("TTPCst"));
        for (Map<String, String> payment : inserts.getOrDefault("InsertPmtOutAndrd", new ArrayList<>())) {
            if (grNo.equals(payment.get("GdsRctNo"))) {
                balance = balance.subtract(amount(payment.get("AmtPd"))).subtract(amount(payment.get("Brk")))
                        .subtract(amount(payment.get("TDS")));
            }
        }
        return balance.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException notANumber) {
            return BigDecimal.ZERO;
        }
    }

    private JsonObject insert(String endpoint, Map<String, String> q, String msg) {
        inserts.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(q);
        return message(msg);
    }

    private static JsonObject message(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonArray list(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }
}
