package brinozo.com.btc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import brinozo.com.btc.utils.EmpSharedPref;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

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
}
