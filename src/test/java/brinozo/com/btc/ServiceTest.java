package brinozo.com.btc;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import brinozo.com.btc.Beans.Gr_Insert;
import brinozo.com.btc.utils.ApplicationConstants;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;

import standin.TransportService;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in Transport service: the service is
 * started before the app's ApplicationConstants loads, and the app's server calls run when a test
 * says so.
 */
public abstract class ServiceTest {

    protected static TransportService service;
    private PausedExecutorService executor;

    @BeforeClass
    public static void startService() throws IOException {
        service = TransportService.start();
    }

    @Before
    public void holdServerCalls() {
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Runs the server calls that the app started, and those their results start, to the end. */
    protected void runServerCalls() {
        do {
            shadowOf(getMainLooper()).idle();
        } while (executor.runAll() > 0);
    }

    /** The employee that a login of ravi stores. */
    protected static void loggedIn() {
        EmpSharedPref pref = new EmpSharedPref(RuntimeEnvironment.getApplication());
        pref.setEmp_Code("E101");
        pref.setEmpName("ravi");
        pref.setEmp_Branch("Delhi");
        pref.setBranch_Code("DL01");
        pref.setCo_Bank_Acc_Code("B201");
        pref.setCo_Bank_AccNm("Punjab Bank Delhi");
    }

    /** Mobile data and Wi-Fi both disconnected. */
    protected static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** Runs the app while nothing answers at the service's address. */
    protected void serviceDown(Runnable run) throws IOException {
        String serviceUrl = ApplicationConstants.APP_URL;
        try (ServerSocket closed = new ServerSocket(0)) {
            ApplicationConstants.APP_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/webRestfullApi/api/Transport/";
        }
        try {
            run.run();
        } finally {
            ApplicationConstants.APP_URL = serviceUrl;
        }
    }

    /** Whether the screen shows a text, such as the "No Internet Connection" snackbar. */
    protected static boolean shows(Activity activity, String text) {
        shadowOf(getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(getMainLooper()).idle();
    }

    protected static String item(Activity activity, int spinnerId, int position) {
        return ((Spinner) activity.findViewById(spinnerId)).getAdapter().getItem(position).toString();
    }

    /** Stores a GR on the stand-in as the GR entry's save does. */
    protected void storeGr(String grNo, String billParty, String vehicleLetters, String vehicleDigits, String stationTo,
                           String supplier, String grAmount, String truckCost) {
        Gr_Insert gr = new Gr_Insert();
        gr.setGRNo(grNo);
        gr.setGRDt("2026-12-16");
        gr.setBillPrt(billParty);
        gr.setVNoAl(vehicleLetters);
        gr.setVNoNm(vehicleDigits);
        gr.setStnTo(stationTo);
        gr.setSuppNm(supplier);
        gr.setTGRAmt(grAmount);
        gr.setTTPCst(truckCost);
        new ServerConnection<>(false, RuntimeEnvironment.getApplication(), "url_get_gr_insert", "parse_type_json",
                new ArrayList<Gr_Insert>(), Gr_Insert.class, null, gr).execute();
        runServerCalls();
    }
}
