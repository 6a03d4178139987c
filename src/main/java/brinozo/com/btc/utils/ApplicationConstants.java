/*
 * Holds the base address of the Transport REST API and two sets of string tags, one per kind of
 * network request and one per way of parsing a response. Interface fields are implicitly public,
 * static and final, so callers compare these tags by string value rather than by identity.
 */
package brinozo.com.btc.utils;

public class ApplicationConstants {

    private static final String LOG_TAG = ApplicationConstants.class.getSimpleName();

    // host[:port] of the Transport service; the system property btc.service.address points it elsewhere
    private static String IP_ADDRESS= System.getProperty("btc.service.address", "203.0.113.10");

    /**
     * Built once, when the class initialises, from the host read above. Setting
     * btc.service.address later, or reassigning IP_ADDRESS, leaves this URL as it was; because the
     * field is not final, only a direct assignment to APP_URL changes it.
     */
    public static String APP_URL ="http://"+IP_ADDRESS+"/webRestfullApi/api/Transport/";

    /**
     * This interface is used as a enum to describe the
     * different kind of network request that will be created.
     */
    public interface ServiceType{
        /**
         * Each value in ServiceType differs from every other one in it, so an equality test or
         * switch on a tag picks out a single request kind.
         */
        String URL_TRUCK_DN = "url_dnm";
        String URL_TRUCK_DRNM = "url_drnm";
        String URL_TRUCK_DRNMDRID = "url_drnmdrid";
        String URL_TRUCK_PAYMENT = "url_truckpayment";
        String URL_PtrlPmpName = "url_ptrlPmpname";
        String URL_SUPPNAME = "url_suppname";
        /**
         * This tag, URL_TrsnDtlsSalary, URL_InsertPmtOut, URL_PayOutInset, URL_PayTo and
         * URL_PmtIn_INSERT_Beans hold the same strings as ParsingType constants, so a value alone
         * cannot show which interface it came from.
         */
        String URL_TrsnDtlsCash = "parse_type_TrsnDtlsCash";
        String URL_CashWithDrawal = "parse_type_CashWithDrawal";
        String URL_TrsnSalary = "parse_type_Trsnsalary";
        String URL_TrsnDtlsSalary = "parse_type_TrsnDtlssalary";
        String URL_ExpType="parse_type_getExpType";
        String URL_GetGr_EntryList="parse_type_getGR_entryList";
        String URL_deleteGetGr_Entry="parse_type_getdeleteGR_entry";
        String URL_GR_SelectStnFrom="url_get_gr_SelectStnFrom";
        String URL_GR_COMBO = "url_get_gr_combo";
        String URL_GR_INSERT="url_get_gr_insert";
        String URL_LOGINAUTHENTICATION ="url_loginauthentication";
        String URL_InsertPmtOut = "parse_type_InsertPmtOut";
        String URL_PayOutInset = "parse_type_PayOutInset";
        String URL_PayTo = "parse_type_payto";
        String BillingFirmBeans="url_billingfirmbean";
        String URL_Consiner_Consignee="url_consigner_consignee";
        String URL_PayToLodingCost="parse_type_paytoLodingCost";
        String URL_PayToOtherFctr="parse_type_paytoOtherFctr";
        String URL_PmtIn_INSERT_Beans="parse_type_PmtIn_INSERT_Beans";
        String URL_VECHILE="url_vechile";
        String URL_Diesel="url_diesel";

    }
    /**
     * The values here are also distinct from one another, so one equality check selects exactly
     * one parse mode.
     */
    public interface ParsingType {
        String SUPPNAME = "parse_type_SUPPNAME";
        String PtrlPmpName="parse_type_pmpname";
        String DNM = "parse_type_dnm";
        String DRNM = "parse_type_drnm";
        String DRNMDRID = "parse_type_drnmdrid";
        String JSON = "parse_type_json";
        String XML = "parse_type_xml";
        String GRNO="parse_type_grno";
        String DeleteGRNO="parse_type_delete";
        String ExpType="parse_type_ExpType";
        String TrsnDtlsCash = "parse_type_TrsnDtlsCash";
        String TrsnDtlsSalary = "parse_type_TrsnDtlssalary";
        String PayOutInset = "parse_type_PayOutInset";
        String Payto = "parse_type_payto";
        String Stnfmto="parse_type_Stnfmto";
        String InsertPmtOut = "parse_type_InsertPmtOut";
        String BillinFirm = "parse_type_billing";
        String Consinee_Consiner = "parse_type_Consinee_Consiner";
        String LodingCost = "parse_type_LodingCost";
        String OtherFctr = "parse_type_OtherFctr";
        String PmtINSERT_Beans = "parse_type_PmtIn_INSERT_Beans";
        String VECHILE = "parse_type_VECHILE";
    }

}
