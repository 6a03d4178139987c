/*
 * Tests the payment and expense screens under Robolectric, against the service double and session
 * helpers inherited from ServiceTest. Each test is logged in by the @Before method, builds a
 * screen with open(), fills fields, and submits with save(). It then checks field errors, the
 * latest toast, the record the service kept for the screen's insert endpoint and, for truck
 * payments, the local SQLite row. The last two tests repeat the load and save paths with the
 * service down and with the device offline.
 */
package brinozo.com.btc.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import brinozo.com.btc.R;
import brinozo.com.btc.ServiceTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ServiceTest {

    /**
     * Toast expected when a form is complete but its lists never loaded, so the screen cannot take
     * the ids it needs from a selected spinner item.
     */
    static final String LISTS_NOT_LOADED = "Lists not loaded: open the screen again when online";

    /**
     * Runs before every test, so each screen opens with a logged-in session; the branch, user id
     * and entry names asserted below come from that session.
     */
    @Before
    public void logIn() {
        loggedIn();
    }

    /**
     * setupActivity takes the activity through create, start and resume. The server calls run
     * before returning, so spinners and prefilled fields are already loaded when the test reads
     * them.
     */
    private <A extends Activity> A open(Class<A> screen) {
        A activity = Robolectric.setupActivity(screen);
        runServerCalls();
        return activity;
    }

    /**
     * Clearing toasts first means getTextOfLatestToast reports only what this save showed, not a
     * toast left over from opening the screen or from an earlier save.
     */
    private void save(Activity screen, int menuItem) {
        ShadowToast.reset();
        shadowOf(screen).clickMenuItem(menuItem);
        runServerCalls();
    }

    /**
     * Reads the error that the screen's validation set on an EditText; it is null when the field
     * passed.
     */
    private static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }

    /** The last record that the stand-in stored for an insert endpoint. */
    private static Map<String, String> lastStored(String endpoint) {
        List<Map<String, String>> stored = service.inserted(endpoint);
        // Takes the newest insert for the endpoint. If nothing was stored, the index is -1 and get
        // throws IndexOutOfBoundsException, which fails the test.
        return stored.get(stored.size() - 1);
    }

    /**
     * Picking truck index 1 should also move the driver spinner to index 1 and fill the driver id.
     * The saved record must carry that truck and driver, the session's branch code and the typed
     * amount.
     */
    @Test
    public void aCompanyTruckPaymentIsSavedLocallyAndOnTheService() {
        Activity_Company_Truck_Payment screen = open(Activity_Company_Truck_Payment.class);
        assertEquals("Suresh Kumar D11", item(screen, R.id.spinner_truckDriver, 0));
        select(screen, R.id.spinner_truck_number, 1);
        assertEquals(1, ((Spinner) screen.findViewById(R.id.spinner_truckDriver)).getSelectedItemPosition());
        assertEquals("D12", text(screen, R.id.tv_driver_id));
        type(screen, R.id.et_amount, "1500");
        type(screen, R.id.et_remarks, "toll");
        type(screen, R.id.et_dayofpay, "2026-12-17");

        save(screen, R.id.menu_payment_save);

        assertEquals("Truck Payment Saved Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> payment = lastStored("InsertTruckPmtAndrd");
        assertEquals("DL01B5678", payment.get("TruckNum"));
        assertEquals("Mohan Lal", payment.get("DrvrName"));
        assertEquals("D12", payment.get("DrvrIDNo"));
        assertEquals("1500", payment.get("AmtPd"));
        assertEquals("DL01", payment.get("BrCode"));
        // Reads the same table the screen writes to; moveToLast picks the row this save added,
        // even if earlier tests left rows behind.
        try (Cursor local = new Dbhelper(screen).getReadableDatabase()
                .rawQuery("select trucknum, amtpd, drvridno from truck_payment_details", null)) {
            assertTrue(local.moveToLast());
            assertEquals("DL01B5678", local.getString(0));
            assertEquals("1500", local.getString(1));
            assertEquals("D12", local.getString(2));
        }
        // After a successful save the screen empties the amount and date fields for the next
        // entry.
        assertEquals("", text(screen, R.id.et_amount));
        assertEquals("", text(screen, R.id.et_dayofpay));
    }

    /**
     * Validation stops at the first missing field, so each save shows one message: amount, then
     * remarks, then the date as a toast rather than a field error.
     */
    @Test
    public void aTruckPaymentNeedsAmountThenRemarksThenDate() {
        Activity_Company_Truck_Payment screen = open(Activity_Company_Truck_Payment.class);
        int stored = service.inserted("InsertTruckPmtAndrd").size();

        save(screen, R.id.menu_payment_save);
        assertEquals("Enter Amount", error(screen, R.id.et_amount));
        type(screen, R.id.et_amount, "1500");
        save(screen, R.id.menu_payment_save);
        assertEquals("Enter Remarks", error(screen, R.id.et_remarks));
        type(screen, R.id.et_remarks, "toll");
        save(screen, R.id.menu_payment_save);
        assertEquals("Enter Payment Date", ShadowToast.getTextOfLatestToast());

        assertEquals(stored, service.inserted("InsertTruckPmtAndrd").size());
    }

    /**
     * Litres times rate fill the amount: 2.5 × 92.5 = 231.25. Cash marks the purchase as paid, and
     * the session's branch name is sent as the cash-withdrawal place.
     */
    @Test
    public void aCashDieselPurchaseIsSavedWithItsAmount() {
        Activity_Diesel screen = open(Activity_Diesel.class);
        assertEquals("HR55A1234", item(screen, R.id.spinner_truck_number, 0));
        assertEquals("City Petroleum", item(screen, R.id.spinner_dsl, 1));
        type(screen, R.id.et_LTRS, "2.5");
        type(screen, R.id.et_rate, "92.5");
        assertEquals("231.25", text(screen, R.id.et_Amount));
        type(screen, R.id.et_purdate, "17-12-2026");
        type(screen, R.id.et_remark, "full tank");
        // Choosing Cash hides the pump list and the parchi field, since a cash purchase has no
        // pump credit to record.
        screen.findViewById(R.id.rd_Cash).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.spinner_dsl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.et_hngparchino).getVisibility());

        save(screen, R.id.menu_diesel_save);

        assertTrue(ShadowToast.showedToast("Diesel Expense Saved Successfully"));
        Map<String, String> purchase = lastStored("InsertDeslExpnAndrd");
        assertEquals("HR55A1234", purchase.get("TrkNumb"));
        assertEquals("231.25", purchase.get("TlAmt"));
        assertEquals("Paid", purchase.get("PmtsStats"));
        assertEquals("Cash", purchase.get("PmtMd"));
        assertEquals("Delhi", purchase.get("CashWth"));
        assertEquals("ravi", purchase.get("EntryBy"));
        // A saved purchase clears litres and purchase date for the next entry.
        assertEquals("", text(screen, R.id.et_LTRS));
        assertEquals("", text(screen, R.id.et_purdate));
    }

    /**
     * Under a comma-decimal default locale, dotted input must still parse and the amount must
     * still print with a dot: 2.5 × 92.5 = 231.25 and 3 × 92.5 = 277.5. A lone "." in either field
     * gives an empty amount, not a crash.
     */
    @Test
    public void theDieselAmountFollowsLitresAndRateInACommaDecimalLocale() {
        // The default locale is JVM-wide, so it is saved and restored in finally; without that,
        // later tests would run under German formatting.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity_Diesel screen = open(Activity_Diesel.class);
            type(screen, R.id.et_LTRS, "2.5");
            type(screen, R.id.et_rate, ".");
            assertEquals("", text(screen, R.id.et_Amount));
            type(screen, R.id.et_rate, "92.5");
            assertEquals("231.25", text(screen, R.id.et_Amount));
            type(screen, R.id.et_LTRS, "3");
            assertEquals("277.5", text(screen, R.id.et_Amount));
            type(screen, R.id.et_LTRS, ".");
            assertEquals("", text(screen, R.id.et_Amount));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Saving without a payment mode is refused with a toast. Credit must then require the parchi
     * number and send the chosen pump.
     */
    @Test
    public void aCreditDieselPurchaseNeedsAModeAndSendsThePumpAndParchi() {
        Activity_Diesel screen = open(Activity_Diesel.class);
        type(screen, R.id.et_LTRS, "40");
        type(screen, R.id.et_rate, "90");
        type(screen, R.id.et_purdate, "17-12-2026");
        save(screen, R.id.menu_diesel_save);
        assertEquals("Please select PaymentStatus", ShadowToast.getTextOfLatestToast());

        // Clicking Cash first and then Credit checks that Credit shows the fields again after Cash
        // has hidden them.
        screen.findViewById(R.id.rd_Cash).performClick();
        screen.findViewById(R.id.rd_Credit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.spinner_dsl).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_hngparchino).getVisibility());
        save(screen, R.id.menu_diesel_save);
        assertEquals("Enter Hngparchino", error(screen, R.id.et_hngparchino));

        select(screen, R.id.spinner_dsl, 1);
        type(screen, R.id.et_hngparchino, "P-77");
        save(screen, R.id.menu_diesel_save);

        Map<String, String> purchase = lastStored("InsertDeslExpnAndrd");
        // The computed amount is sent as double text, so 40 × 90 arrives as "3600.0" rather than
        // "3600".
        assertEquals("3600.0", purchase.get("TlAmt"));
        assertEquals("Unpaid", purchase.get("PmtsStats"));
        assertEquals("City Petroleum", purchase.get("DslPmtsTo"));
        assertEquals("Credit", purchase.get("PmtMd"));
        assertEquals("P-77", purchase.get("HNGParchiNo"));
    }

    /**
     * A spinner item joins the driver's name and id. The sent record carries the two parts
     * separately, plus the session's user id.
     */
    @Test
    public void aDriverSalaryIsPaidToTheSelectedDriver() {
        Activity_DriverSalary_Payments screen = open(Activity_DriverSalary_Payments.class);
        select(screen, R.id.spinner_drvrpetnm, 1);
        assertEquals("Monu D12", item(screen, R.id.spinner_drvrpetnm, 1));
        assertEquals("D12", text(screen, R.id.txt_drvrId));
        // The first save has no amount, so only the paid-amount error appears and nothing is sent.
        save(screen, R.id.menu_drvrsalpmt);
        assertEquals("Enter paid_Amount", error(screen, R.id.et_paid_Amount));
        type(screen, R.id.et_paid_Amount, "12000");
        type(screen, R.id.et_remark, "December");
        type(screen, R.id.et_pmtdt, "17-12-2026");

        save(screen, R.id.menu_drvrsalpmt);

        assertEquals("Driver Salary Saved Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> salary = lastStored("InsertDrvrSalaryPmtsAndrd");
        assertEquals("Monu", salary.get("DrvrName"));
        assertEquals("D12", salary.get("DrvrID"));
        assertEquals("12000", salary.get("PaidAmt"));
        assertEquals("E101", salary.get("userID"));
        assertEquals("", text(screen, R.id.et_paid_Amount));
    }

    /**
     * Selecting an expense type shows its code. The record takes the employee code, name, branch
     * and branch code from the session.
     */
    @Test
    public void anOfficeExpenseIsSavedForTheLoggedInEmployee() {
        Activity_Office_expenses screen = open(Activity_Office_expenses.class);
        select(screen, R.id.spinner_exp_type, 1);
        assertEquals("Travel Local 104", item(screen, R.id.spinner_exp_type, 1));
        assertEquals("104", text(screen, R.id.txt_expCode));
        type(screen, R.id.et_details, "350");
        type(screen, R.id.et_remark, "auto fare");
        // Particulars are checked after details and remark, so this save fails only on
        // particulars.
        save(screen, R.id.menu_diesel_cash);
        assertEquals("Enter ExpParticulars", error(screen, R.id.et_expParticular));
        type(screen, R.id.et_expParticular, "bank visit");
        type(screen, R.id.et_trsndt, "2026-12-17");

        save(screen, R.id.menu_diesel_cash);

        assertEquals("Expense Saved Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> expense = lastStored("InsertTrsnDtlsCashAndrd");
        assertEquals("E101", expense.get("empCode"));
        assertEquals("ravi", expense.get("empName"));
        assertEquals("Delhi", expense.get("empBranch"));
        assertEquals("DL01", expense.get("branchCode"));
        assertEquals("104", expense.get("expCode"));
        assertEquals("350", expense.get("debits"));
        assertEquals("", text(screen, R.id.et_details));
        // Unlike the details field, the transaction date stays filled after a save, so several
        // expenses can share one date.
        assertEquals("2026-12-17", text(screen, R.id.et_trsndt));
    }

    /**
     * By default the withdrawal is by ATM and uses the ATM number field. Choosing the Credit radio
     * switches to the cheque field, and the next save is typed as Cheque.
     */
    @Test
    public void aCashWithdrawalIsSavedByAtmOrByCheque() {
        Activity_WithDrawl screen = open(Activity_WithDrawl.class);
        // The account code and bank name are filled when the screen loads, before any input.
        assertEquals("B201", text(screen, R.id.tv_acctcode));
        assertEquals("Punjab Bank Delhi", text(screen, R.id.et_bankNo));
        type(screen, R.id.et_chequeno, "ATM-55");
        type(screen, R.id.et_debit, "5000");
        type(screen, R.id.et_remark, "petty cash");
        save(screen, R.id.menu_withdrawal);
        assertEquals("Enter Date", error(screen, R.id.et_date));
        type(screen, R.id.et_date, "2026-12-17");

        save(screen, R.id.menu_withdrawal);

        assertEquals("Withdrawal Saved Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> atm = lastStored("InsertTrnsDtlsBankAndrd");
        assertEquals("ATM", atm.get("expType"));
        assertEquals("ATM-55", atm.get("chqNo"));
        assertEquals("B201", atm.get("AcctCode"));
        assertEquals("5000", atm.get("debits"));
        assertEquals("E101", atm.get("UserID"));
        assertEquals("", text(screen, R.id.et_date));

        // The second save reuses the same screen, so lastStored must return the newer of the two
        // inserts.
        screen.findViewById(R.id.rd_Credit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_cheque).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.et_chequeno).getVisibility());
        type(screen, R.id.et_cheque, "004512");
        type(screen, R.id.et_remark, "salary cash");
        type(screen, R.id.et_date, "2026-12-17");
        save(screen, R.id.menu_withdrawal);

        Map<String, String> cheque = lastStored("InsertTrnsDtlsBankAndrd");
        assertEquals("Cheque", cheque.get("expType"));
        assertEquals("004512", cheque.get("chqNo"));
    }

    /**
     * Finding the menu item's id in the decor view checks that the options menu was inflated into
     * the window.
     */
    @Test
    public void theTransferFormHasItsMenuAndItsDateButtonFillsThePayDate() {
        Activity_Transfer_payment screen = open(Activity_Transfer_payment.class);
        assertNotNull(screen.getWindow().getDecorView().findViewById(R.id.menu_transfer_payment));

        screen.findViewById(R.id.img_setdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 11 is the twelfth month. The field should
        // show day-month-year with no zero padding, as asserted below.
        picker.updateDate(2026, 11, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the button click, so the date listener has filled
        // the field before it is read.
        shadowOf(getMainLooper()).idle();

        assertEquals("5-12-2026", text(screen, R.id.et_dayofpay));
    }

    /**
     * With the service unreachable, each list-loading screen toasts a failure as it opens. The
     * withdrawal screen loads no list here, so the failure is checked on its save instead.
     */
    @Test
    public void withoutTheServiceEachScreenToastsConnectionFailed() throws Exception {
        Class<?>[] screens = {Activity_Company_Truck_Payment.class, Activity_Diesel.class,
                Activity_DriverSalary_Payments.class, Activity_Office_expenses.class};
        serviceDown(() -> {
            for (Class<?> screen : screens) {
                ShadowToast.reset();
                open(screen.asSubclass(Activity.class));
                assertEquals(screen.getSimpleName(), "Server Connection Failed", ShadowToast.getTextOfLatestToast());
            }
            Activity_WithDrawl withdrawal = open(Activity_WithDrawl.class);
            type(withdrawal, R.id.et_debit, "5000");
            type(withdrawal, R.id.et_remark, "petty cash");
            type(withdrawal, R.id.et_date, "2026-12-17");
            save(withdrawal, R.id.menu_withdrawal);
            assertEquals("Server Connection Failed", ShadowToast.getTextOfLatestToast());
        });
    }

    /**
     * Offline, each screen says so on opening and its spinner stays empty. Screens with a list are
     * then filled and saved to show that saving is refused because the list is missing.
     */
    @Test
    public void offlineEachScreenSaysSoAndLoadsNoList() {
        offline();
        Class<?>[] screens = {Activity_Company_Truck_Payment.class, Activity_Diesel.class,
                Activity_DriverSalary_Payments.class, Activity_Office_expenses.class, Activity_WithDrawl.class,
                Activity_Transfer_payment.class};
        // A 0 marks a screen with no list to check. Those screens get no form entry, so forms has
        // one row fewer than screens, and the loop only indexes forms when lists[i] is not 0.
        int[] lists = {R.id.spinner_truck_number, R.id.spinner_truck_number, R.id.spinner_drvrpetnm,
                R.id.spinner_exp_type, 0, 0};
        // a complete form of each screen with a list, then its save item
        int[][] forms = {{R.id.et_amount, R.id.et_remarks, R.id.et_dayofpay, R.id.menu_payment_save},
                {R.id.et_LTRS, R.id.et_rate, R.id.et_purdate, R.id.menu_diesel_save},
                {R.id.et_paid_Amount, R.id.et_remark, R.id.et_pmtdt, R.id.menu_drvrsalpmt},
                {R.id.et_details, R.id.et_remark, R.id.et_expParticular, R.id.et_trsndt, R.id.menu_diesel_cash}};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = open(screens[i].asSubclass(Activity.class));
            assertTrue(screens[i].getSimpleName(), shows(screen, "No Internet Connection"));
            if (lists[i] != 0) {
                assertEquals(0, ((Spinner) screen.findViewById(lists[i])).getCount());
                // The diesel screen asks for a payment mode before anything else, so Cash is
                // chosen to let the save reach the list check.
                if (screens[i] == Activity_Diesel.class) {
                    screen.findViewById(R.id.rd_Cash).performClick();
                }
                // Every field but the last entry of the row gets "12"; the last entry is the save
                // menu item used on the next line.
                for (int field = 0; field < forms[i].length - 1; field++) {
                    type(screen, forms[i][field], "12");
                }
                save(screen, forms[i][forms[i].length - 1]);
                assertEquals(screens[i].getSimpleName(), LISTS_NOT_LOADED, ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
