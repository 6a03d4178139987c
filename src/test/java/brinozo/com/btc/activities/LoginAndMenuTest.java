/*
 * Covers login and the menu against the service. A right login stores the employee and the
 * credentials and opens the menu, a wrong one stores nothing and reopens login, and no answer
 * leaves login open. The menu test taps each row and opens the screen it starts, and the last test
 * opens every screen on a device with Wi-Fi and no mobile network.
 */
package brinozo.com.btc.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import brinozo.com.btc.R;
import brinozo.com.btc.ServiceTest;
import brinozo.com.btc.utils.EmpSharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier lays out all nine menu rows at once, so
 * findViewHolderForAdapterPosition finds a holder for each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LoginAndMenuTest extends ServiceTest {

    /**
     * Opens a fresh login, types both fields and taps login; runServerCalls lets the login reply,
     * and whatever it starts, finish before the checks.
     */
    private Activity_LogIn logIn(String user, String password) {
        Activity_LogIn activity = Robolectric.setupActivity(Activity_LogIn.class);
        ((EditText) activity.findViewById(R.id.et_UserName)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        runServerCalls();
        return activity;
    }

    @Test
    public void aSeededEmployeeLogsInAndTheMenuOpens() {
        Activity_LogIn activity = logIn("ravi", "ravi@123");

        // The seeded employee ravi is stored field by field in EmpSharedPref, and the typed user
        // and password are kept by Dbhelper for the next login.
        EmpSharedPref pref = new EmpSharedPref(activity);
        assertEquals("E101", pref.getEmp_Code());
        assertEquals("ravi", pref.getEmp_Name());
        assertEquals("Delhi", pref.getEmp_Branch());
        assertEquals("DL01", pref.getBranch_Code());
        assertEquals("B201", pref.getCo_Bank_Acc_Code());
        assertEquals("Punjab Bank Delhi", pref.getCo_Bank_AccNm());
        assertTrue(pref.isUserRegistered());
        assertEquals("ravi", new Dbhelper(activity).getLoginUser());
        assertEquals("ravi@123", new Dbhelper(activity).getLoginPassword());
        // Login starts MainActivity and finishes itself, so Back does not return to it.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLastUserAndPasswordArePrefilled() {
        // Credentials are written to Dbhelper before the login screen opens, since the screen
        // prefills both fields from there when it is created.
        new Dbhelper(RuntimeEnvironment.getApplication()).setLogInDetails("meena", "meena@123");

        Activity_LogIn activity = Robolectric.setupActivity(Activity_LogIn.class);

        assertEquals("meena", ((EditText) activity.findViewById(R.id.et_UserName)).getText().toString());
        assertEquals("meena@123", ((EditText) activity.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedAndLoginReopens() {
        Activity_LogIn activity = logIn("ravi", "wrong");

        assertEquals("UserName and Password does not Match", ShadowToast.getTextOfLatestToast());
        // On a wrong password the login screen starts itself again, the employee fields stay empty
        // strings, and no password is kept.
        assertEquals(Activity_LogIn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", new EmpSharedPref(activity).getEmp_Code());
        assertFalse(new EmpSharedPref(activity).isUserRegistered());
        assertEquals("", new Dbhelper(activity).getLoginPassword());
    }

    @Test
    public void noServiceToastsConnectionFailed() throws Exception {
        // The login runs while the service address points at a closed port; it toasts the failure
        // and stays open.
        serviceDown(() -> {
            Activity_LogIn activity = logIn("ravi", "ravi@123");

            assertEquals("Server Connection Failed", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        });
    }

    @Test
    public void theMenuListsEveryScreenAndEachRowOpensIt() {
        loggedIn();
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        // MainActivity sets the RecyclerView itself as its content view, so it is the first child
        // of android.R.id.content.
        RecyclerView rows = (RecyclerView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // names and screens repeat the menu's arrays in order, so a row moved or added in
        // MainActivity must be changed here too.
        String[] names = {"GR Entry", "GR List", "Company Truck Payment", "Diesel", "Driver Salary",
                "Office Expenses", "Payment In", "Cash Withdrawal", "Transfer Payment"};
        Class<?>[] screens = {Activity_Gr_Entry.class, Activity_Delete_Gr.class, Activity_Company_Truck_Payment.class,
                Activity_Diesel.class, Activity_DriverSalary_Payments.class, Activity_Office_expenses.class,
                Activity_Payment_In.class, Activity_WithDrawl.class, Activity_Transfer_payment.class};
        assertEquals(names.length, rows.getAdapter().getItemCount());

        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) row.itemView.findViewById(R.id.tv_item_name)).getText().toString());
            row.itemView.findViewById(R.id.item_linear).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());

            // Each screen is built with the very intent its row started and its server calls are
            // run; it must then have an action bar and stay open.
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class), opened)
                    .setup().get();
            runServerCalls();
            assertNotNull(screen.getSupportActionBar());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void onAWifiOnlyDeviceEveryScreenOpensOnline() {
        loggedIn();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is null, which ApplicationUtils.getNetworkState reads as DISCONNECTED, while
        // Wi-Fi is connected; every screen must then treat the device as online.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Class<?>[] screens = {Activity_LogIn.class, Activity_Gr_Entry.class, Activity_Delete_Gr.class,
                Activity_Company_Truck_Payment.class, Activity_Diesel.class, Activity_DriverSalary_Payments.class,
                Activity_Office_expenses.class, Activity_Payment_In.class, Activity_WithDrawl.class,
                Activity_Transfer_payment.class};

        for (Class<?> screen : screens) {
            Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
            // Screens with a show button are also tapped, so their lookups check the connection as
            // well as their opening loads.
            if (activity.findViewById(R.id.show_btn) != null) {
                activity.findViewById(R.id.show_btn).performClick();
            }
            runServerCalls();
            // The class name labels the failure, telling which screen showed the snackbar.
            assertFalse(screen.getSimpleName(), shows(activity, "No Internet Connection"));
        }
    }
}
