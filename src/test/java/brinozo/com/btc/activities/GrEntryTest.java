/*
 * Drives the GR entry screen against the service that ServiceTest starts. Each test logs ravi in,
 * opens the screen and lets its list loads finish, then fills fields and saves through the menu,
 * reading the toast and the stored GR. The tests pin down which party codes and fields appear for
 * a selection, how the truck type decides the freight fields, the order of the save checks, and
 * what an offline open leaves behind.
 */
package brinozo.com.btc.activities;

import android.view.View;
import android.widget.Spinner;

import brinozo.com.btc.R;
import brinozo.com.btc.ServiceTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrEntryTest extends ServiceTest {

    private Activity_Gr_Entry screen;

    /**
     * loggedIn must run before setupActivity because the screen shows the stored branch and
     * employee name (Delhi, ravi); runServerCalls then lets the spinner lists load, so later
     * selects find their positions.
     */
    @Before
    public void openGrEntry() {
        loggedIn();
        screen = Robolectric.setupActivity(Activity_Gr_Entry.class);
        runServerCalls();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** A complete form for GR grNo with the consignee (Sharma Cement 34) as bill party. */
    private void fillForm(String grNo) {
        // The consignee is selected before its radio is clicked, so the radio picks up Sharma
        // Cement 34 as bill party.
        select(screen, R.id.spinner_Consignee, 1);
        screen.findViewById(R.id.rd_CnsneNM).performClick();
        type(screen, R.id.et_qrno, grNo);
        type(screen, R.id.tv_GrDate, "2026-12-17");
        type(screen, R.id.et_challen_num, "C-9");
        type(screen, R.id.et_vnoal, "HR55A");
        type(screen, R.id.et_vnonm, "1234");
        type(screen, R.id.et_Goods, "Cement");
        type(screen, R.id.et_qlt, "200");
        type(screen, R.id.et_weight, "10");
        type(screen, R.id.et_oname, "Ram Singh");
        type(screen, R.id.et_onrpanno, "ABCDE1234F");
        type(screen, R.id.et_oadd, "Rohtak");
        type(screen, R.id.et_ptrfr, "25000");
        type(screen, R.id.et_remarks, "urgent");
        type(screen, R.id.et_lddt, "2026-12-16");
        type(screen, R.id.tv_ldTm, "10:30");
    }

    /**
     * The toast is reset first so a toast from an earlier save is never read back; the returned
     * text is either a check message raised before any server call or the reply of the save call.
     */
    private String save() {
        ShadowToast.reset();
        shadowOf(screen).clickMenuItem(R.id.menu_gr_details);
        runServerCalls();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCompleteGrIsSavedAndTheSameNumberAgainIsADuplicate() {
        assertEquals("North Traders 12", item(screen, R.id.spinner_Cnsrnm, 0));
        assertEquals("Sharma Cement 34", item(screen, R.id.spinner_Consignee, 1));
        assertEquals("jaipur", item(screen, R.id.spinner_to, 2));
        assertEquals("Delhi Road Lines", item(screen, R.id.spinner_suppnm, 0));
        assertEquals("Trailer", item(screen, R.id.spinner_Vehicle, 1));
        assertEquals("North Logistics F1", item(screen, R.id.spinner_billngfirm, 0));
        assertEquals("Delhi", text(screen, R.id.tv_branch));
        assertEquals("12", text(screen, R.id.tv_biprtcode));
        assertEquals("ravi", text(screen, R.id.entfedingby));
        fillForm("501");

        assertEquals("Add Successfully", save());

        // The stored record holds the consignee as bill party with its code 34, and the party
        // freight 25000 as truck cost, because Co Truck is the default type.
        Map<String, String> gr = service.gr("501");
        assertEquals("Sharma Cement 34", gr.get("BillPrt"));
        assertEquals("34", gr.get("CnsnePCode"));
        assertEquals("25000", gr.get("TTPCst"));
        assertEquals("Co Truck", gr.get("TruckType"));
        assertEquals("", text(screen, R.id.et_qrno));
        assertEquals("", text(screen, R.id.et_ptrfr));
        assertEquals("", text(screen, R.id.et_oname));

        // Saving the same number again is refused by the service; only the GR number is cleared,
        // the rest of the form is kept, and the stored owner stays Ram Singh.
        fillForm("501");
        type(screen, R.id.et_oname, "Another Owner");
        assertEquals("Duplicate Values Not Allowed", save());
        assertEquals("", text(screen, R.id.et_qrno));
        assertEquals("Another Owner", text(screen, R.id.et_oname));
        assertEquals("Ram Singh", service.gr("501").get("OName"));
    }

    @Test
    public void theSelectedPartiesShowTheirCodesAndConsignor12ShowsInvoiceFields() {
        select(screen, R.id.spinner_Consignee, 2);
        assertEquals("56", text(screen, R.id.tv_Cnsnepcode));

        // Consignor code 12 shows the invoice fields; picking another consignor hides them and
        // sets them to 0.
        select(screen, R.id.spinner_Cnsrnm, 0);
        assertEquals("12", text(screen, R.id.tv_Cnsrpcode));
        assertEquals(View.VISIBLE, visibility(R.id.tv_prtlnvno));
        assertEquals(View.VISIBLE, visibility(R.id.tv_hngrtdiff));

        select(screen, R.id.spinner_Cnsrnm, 1);
        assertEquals("34", text(screen, R.id.tv_Cnsrpcode));
        assertEquals(View.GONE, visibility(R.id.tv_prtlnvno));
        assertEquals("0", text(screen, R.id.tv_prtlnvno));
        assertEquals("0", text(screen, R.id.tv_hngrtdiff));
    }

    @Test
    public void theBillPartyRadiosShowTheStoredNamesAndTheCheckedOneIsSent() {
        select(screen, R.id.spinner_Consignee, 2);
        select(screen, R.id.spinner_Cnsrnm, 1);

        screen.findViewById(R.id.rd_CnsneNM).performClick();
        assertEquals("Gupta Foods 56", text(screen, R.id.tv_ccc));
        screen.findViewById(R.id.rd_CnsrNm).performClick();
        assertEquals("Sharma Cement 34", text(screen, R.id.tv_cc));
        assertEquals(View.GONE, visibility(R.id.tv_ccc));

        fillForm("502");
        select(screen, R.id.spinner_Consignee, 2);
        screen.findViewById(R.id.rd_CnsrNm).performClick();
        assertEquals("Add Successfully", save());
        assertEquals("Sharma Cement 34", service.gr("502").get("BillPrt"));
        assertEquals("34", service.gr("502").get("BlPrtPcode"));
        assertEquals("56", service.gr("502").get("CnsnePCode"));
    }

    @Test
    public void coTruckMirrorsTheFreightAndMktTruckAsksForTheRate() {
        // Co Truck, the first type, is selected on open
        assertEquals(View.GONE, visibility(R.id.et_strRT));
        assertEquals(View.GONE, visibility(R.id.et_tgrAmt));
        assertEquals(View.GONE, visibility(R.id.et_ttpcst));
        // With Co Truck, the typed party freight is copied into the GR amount, the rate and the
        // truck cost.
        type(screen, R.id.et_ptrfr, "18000");
        assertEquals("18000", text(screen, R.id.et_tgrAmt));
        assertEquals("18000", text(screen, R.id.et_strRT));
        assertEquals("18000", text(screen, R.id.et_ttpcst));

        // Position 1 of the truck types shows the rate field empty; the GR amount still follows
        // the freight while the truck cost follows the typed rate, 20000 against 17500.
        select(screen, R.id.spinner_truck_type, 1);
        assertEquals(View.VISIBLE, visibility(R.id.et_strRT));
        assertEquals("", text(screen, R.id.et_strRT));
        type(screen, R.id.et_ptrfr, "20000");
        type(screen, R.id.et_strRT, "17500");
        assertEquals("20000", text(screen, R.id.et_tgrAmt));
        assertEquals("17500", text(screen, R.id.et_ttpcst));
    }

    @Test
    public void saveChecksTheBillPartyThenTheFreightThenTheGrNumber() {
        fillForm("503");
        ((android.widget.RadioGroup) screen.findViewById(R.id.radioGroup)).clearCheck();
        assertEquals("Please select BillPart", save());

        screen.findViewById(R.id.rd_CnsneNM).performClick();
        type(screen, R.id.et_ptrfr, "0");
        assertEquals("Party Freight is always greater Than Zero", save());
        // An empty freight gets the same message as 0.
        type(screen, R.id.et_ptrfr, "");
        assertEquals("Party Freight is always greater Than Zero", save());

        type(screen, R.id.et_ptrfr, "25000");
        type(screen, R.id.et_qrno, "0");
        assertEquals("GR number can never be zero", save());

        type(screen, R.id.et_qrno, "503");
        type(screen, R.id.et_Goods, "");
        assertEquals("Enter Goods", save());
        // None of the refused saves reached the service, so GR 503 is never stored.
        assertNull(service.gr("503"));
    }

    @Test
    public void offlineTheScreenSaysSoAndLoadsNothing() {
        offline();
        // A fresh screen is opened after going offline, so its list loads meet no connection and
        // the spinners stay empty.
        Activity_Gr_Entry offlineScreen = Robolectric.setupActivity(Activity_Gr_Entry.class);
        runServerCalls();

        assertTrue(shows(offlineScreen, "No Internet Connection"));
        assertEquals(0, ((Spinner) offlineScreen.findViewById(R.id.spinner_Cnsrnm)).getCount());

        // screen is swapped so that save() clicks the menu of the offline screen; the expected
        // toast is the message PaymentsTest holds for lists that never loaded.
        screen = offlineScreen;
        assertEquals(PaymentsTest.LISTS_NOT_LOADED, save());
    }
}
