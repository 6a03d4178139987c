/*
 * Checks the GR list screen and the Payment In lookup against the service. GRs are stored first
 * with storeGr, then looked up by number, shown as cards and deleted through a long press, a
 * delete icon and a confirm dialog. Other tests cover a number with no GR, a service that does not
 * answer, and an offline device, where nothing is sent and nothing is shown.
 */
package brinozo.com.btc.activities;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import brinozo.com.btc.Beans.Gr_Entry_List_Bean;
import brinozo.com.btc.R;
import brinozo.com.btc.ServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GrLookupTest extends ServiceTest {

    /**
     * Opens a fresh GR list, types the number and taps show; runServerCalls lets the lookup reply
     * arrive before the caller reads the list.
     */
    private Activity_Delete_Gr lookUp(String grNo) {
        Activity_Delete_Gr screen = Robolectric.setupActivity(Activity_Delete_Gr.class);
        type(screen, R.id.et_grno, grNo);
        screen.findViewById(R.id.show_btn).performClick();
        runServerCalls();
        return screen;
    }

    /**
     * Fails unless exactly one row is listed, then returns that row's view so its card and delete
     * icon can be reached.
     */
    private View card(Activity_Delete_Gr screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_gr_entry);
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Long-presses the card, taps its delete icon and answers the dialog. */
    private void delete(View card, int button) {
        // The delete icon is hidden until the card is long-pressed, so the long press must come
        // before the click.
        card.findViewById(R.id.card_view_gr_entry).performLongClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.de).getVisibility());
        card.findViewById(R.id.de).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        runServerCalls();
    }

    @Test
    public void aStoredGrIsListedAndDeletedFromItsCard() {
        storeGr("601", "North Traders 12", "HR55A", "1234", "jaipur", "Delhi Road Lines", "25000", "21000");
        Activity_Delete_Gr screen = lookUp("601");
        View card = card(screen);
        assertEquals("601", text(screen, R.id.gr_no));
        assertEquals("2026-12-16", text(screen, R.id.date));
        assertEquals("North Traders 12", text(screen, R.id.partyname));
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());

        delete(card, DialogInterface.BUTTON_POSITIVE);

        // After a confirmed delete the card's view is set GONE, and the service no longer has GR
        // 601.
        assertEquals(View.GONE, card.findViewById(R.id.card_view_gr_entry).getVisibility());
        assertNull(service.gr("601"));
    }

    @Test
    public void eachCardDeletesItsOwnGrAndKeepsItsOwnStateWhenBoundAgain() {
        // Rows hold only their GR numbers, which is enough for each card to send the delete for
        // its own GR.
        ArrayList<Gr_Entry_List_Bean> rows = new ArrayList<>();
        for (String grNo : new String[] {"604", "605"}) {
            storeGr(grNo, "Gupta Foods 56", "DL01B", "5678", "panipat", "Capital Carriers", "9000", "8000");
            Gr_Entry_List_Bean row = new Gr_Entry_List_Bean();
            row.setGRNO(grNo);
            rows.add(row);
        }
        Activity_Delete_Gr screen = Robolectric.setupActivity(Activity_Delete_Gr.class);
        // a reply that lists two GRs
        screen.onServiceResult(rows, null, "parse_type_getGR_entryList");
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_gr_entry);
        // The rows come from a direct onServiceResult call with no layout pass, so measure and
        // layout are run by hand to create the view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.card_view_gr_entry).performLongClick();
        // Both cards are long-pressed but only the first card's icon is tapped, so only GR 604 is
        // deleted and 605 stays stored.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view_gr_entry).performLongClick();
        first.findViewById(R.id.de).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runServerCalls();
        assertNull(service.gr("604"));
        assertNotNull(service.gr("605"));

        // Rebinding after notifyDataSetChanged shows that the hidden card stays hidden and no
        // delete icon stays shown, so each card's state survives a rebind.
        list.getAdapter().notifyDataSetChanged();
        list.layout(0, 0, 1000, 2000);
        for (int position = 0; position < 2; position++) {
            View card = list.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(position == 0 ? View.GONE : View.VISIBLE, card.findViewById(R.id.card_view_gr_entry).getVisibility());
            assertEquals(View.GONE, card.findViewById(R.id.de).getVisibility());
        }
    }

    @Test
    public void cancelInTheDialogDeletesNothing() {
        storeGr("602", "Gupta Foods 56", "DL01B", "5678", "panipat", "Capital Carriers", "9000", "8000");
        View card = card(lookUp("602"));

        delete(card, DialogInterface.BUTTON_NEGATIVE);

        // After Cancel the card stays visible and GR 602 stays stored.
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_view_gr_entry).getVisibility());
        assertNotNull(service.gr("602"));
    }

    @Test
    public void aGrNumberThatIsNotStoredShowsNoDataInPlaceOfEarlierRows() {
        storeGr("603", "Gupta Foods 56", "DL01B", "5678", "panipat", "Capital Carriers", "9000", "8000");
        Activity_Delete_Gr screen = lookUp("603");
        card(screen);
        // A second lookup for a number that is not stored replaces the earlier row: the no-data
        // view shows and the list has no children.
        type(screen, R.id.et_grno, "699");
        screen.findViewById(R.id.show_btn).performClick();
        runServerCalls();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.nodata).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_gr_entry)).getChildCount());
    }

    @Test
    public void paymentInFillsTheGrDetailsFromTheService() {
        storeGr("611", "Sharma Cement 34", "HR55A", "1234", "jaipur", "Delhi Road Lines", "25000", "21000");
        Activity_Payment_In screen = Robolectric.setupActivity(Activity_Payment_In.class);
        type(screen, R.id.et_grno, "611");

        screen.findViewById(R.id.show_btn).performClick();
        runServerCalls();

        // The reply fills the station, the vehicle as letters and digits joined by a space, the
        // balance from the GR amount, and the bill party.
        assertEquals("jaipur", text(screen, R.id.et_stnto));
        assertEquals("HR55A 1234", text(screen, R.id.et_vechiel));
        assertEquals("25000", text(screen, R.id.et_balAmt));
        assertEquals("Sharma Cement 34", text(screen, R.id.et_billprt));

        // a reply that lists no entries
        screen.onServiceResult(new ArrayList<>(), null, "parse_type_PmtIn_INSERT_Beans");
    }

    @Test
    public void paymentInWithoutTheServiceToastsConnectionFailed() throws Exception {
        Activity_Payment_In screen = Robolectric.setupActivity(Activity_Payment_In.class);
        type(screen, R.id.et_grno, "611");

        // serviceDown points the app at a closed local port only while the click and its call run,
        // so the failure toast comes from a refused connection.
        serviceDown(() -> {
            screen.findViewById(R.id.show_btn).performClick();
            runServerCalls();
        });

        assertEquals("Server Connection Failed", ShadowToast.getTextOfLatestToast());
        // A failed call leaves the station field empty.
        assertEquals("", text(screen, R.id.et_stnto));
    }

    @Test
    public void offlineTheLookupsSayItAndSendNothing() {
        storeGr("621", "North Traders 12", "HR55A", "1234", "jaipur", "Delhi Road Lines", "25000", "21000");
        // offline is set after storeGr, since storeGr itself sends to the service.
        offline();
        Activity_Delete_Gr grList = lookUp("621");
        assertTrue(shows(grList, "No Internet Connection"));
        // The GR list sends nothing while offline, so its adapter stays empty even though GR 621
        // is stored.
        assertEquals(0, ((RecyclerView) grList.findViewById(R.id.recycler_gr_entry)).getAdapter().getItemCount());

        Activity_Payment_In paymentIn = Robolectric.setupActivity(Activity_Payment_In.class);
        type(paymentIn, R.id.et_grno, "621");
        paymentIn.findViewById(R.id.show_btn).performClick();
        runServerCalls();
        assertTrue(shows(paymentIn, "No Internet Connection"));
        assertEquals("", text(paymentIn, R.id.et_stnto));
    }
}
