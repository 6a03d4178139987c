/*
 * Runs ServerConnection against the service double for payment-out work on one goods receipt. It
 * stores a receipt, reads its pay-to details, and saves a payment out. It then checks that the
 * other-factor and loading-cost lookups report the balance less that payment. call() runs one
 * request, waits for the server calls, and returns the first element that the result listener
 * received.
 */
package brinozo.com.btc.utils;

import brinozo.com.btc.Beans.PaytoLoading_Bean;
import brinozo.com.btc.Beans.PaytoOther_Bean;
import brinozo.com.btc.Beans.Payto_brean;
import brinozo.com.btc.Beans.PmtOutInsert_Bean;
import brinozo.com.btc.ServiceTest;
import brinozo.com.btc.interfaces.IServerConnnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaymentOutCallsTest extends ServiceTest {

    /**
     * Written by the listener and read by call(); it holds the list from the last reply.
     */
    private List<?> reply;
    private final IServerConnnectionResult listener = (list, errorMsg, type) -> reply = list;

    /** Runs one ServerConnection call with the bean and returns the first element of its reply. */
    private <T> T call(String serviceType, String parsingType, Class<T> responseBean, PmtOutInsert_Bean bean) {
        // Cleared first, so a request that never reports fails on a null reply instead of
        // returning the previous call's element.
        reply = null;
        new ServerConnection<>(false, RuntimeEnvironment.getApplication(), serviceType, parsingType,
                new ArrayList<T>(), responseBean, listener, bean).execute();
        runServerCalls();
        return responseBean.cast(reply.get(0));
    }

    private static PmtOutInsert_Bean forGr(String grNo) {
        PmtOutInsert_Bean bean = new PmtOutInsert_Bean();
        bean.setGdsRctNo(grNo);
        return bean;
    }

    @Test
    public void theLookupsReportTheGrAndTheBalanceLessThePaymentsOut() {
        // The receipt's last value comes back as its balance (21000) in the pay-to lookup below.
        storeGr("701", "North Traders 12", "HR55A", "1234", "jaipur", "Delhi Road Lines", "25000", "21000");

        Payto_brean payTo = call("parse_type_payto", "parse_type_payto", Payto_brean.class, forGr("701"));
        assertEquals("HR55A 1234", payTo.getVehicle_Detail());
        assertEquals("North Traders 12", payTo.getBilling_Party());
        assertEquals("Delhi Road Lines", payTo.getSupp_Name());
        assertEquals("jaipur", payTo.getStation_To());
        assertEquals("21000", payTo.getBalAmt());

        PmtOutInsert_Bean payment = forGr("701");
        payment.setPayTo("Supplier");
        payment.setSuppNm("Delhi Road Lines");
        payment.setPmtDt("2026-12-17");
        payment.setAmtPd("5000");
        payment.setBrk("200");
        payment.setTDS("100");
        payment.setCashWithDrl("Delhi");
        payment.setRemarks("advance");
        payment.setEntryBy("ravi");
        payment.setUserID("E101");
        payment.setSbal("21000");
        // The payment sends amount 5000, brokerage 200 and TDS 100 against the 21000 balance. The
        // service should answer with the saved message and record the receipt and payee.
        PmtOutInsert_Bean saved = call("parse_type_PayOutInset", "parse_type_json", PmtOutInsert_Bean.class, payment);
        assertEquals("Payment Out Saved Successfully", saved.getMsg());
        List<Map<String, String>> payments = service.inserted("InsertPmtOutAndrd");
        Map<String, String> stored = payments.get(payments.size() - 1);
        assertEquals("701", stored.get("GdsRctNo"));
        assertEquals("Supplier", stored.get("payTo"));

        PaytoOther_Bean other = call("parse_type_paytoOtherFctr", "parse_type_OtherFctr", PaytoOther_Bean.class, forGr("701"));
        // The balance after the payment is 21000 − 5000 − 200 − 100 = 15700, and both later
        // lookups must report it.
        assertEquals("15700", other.getOCBal_Amt());
        assertEquals("HR55A 1234", other.getVehcle_No());
        PaytoLoading_Bean loading = call("parse_type_paytoLodingCost", "parse_type_LodingCost", PaytoLoading_Bean.class, forGr("701"));
        assertEquals("15700", loading.getTUCAmtBal());
        assertEquals("North Traders 12", loading.getBillng_Party());
    }
}
