/*
 * Runs one HTTP GET request against the app's web service on a background thread and hands the
 * decoded result to a callback. A constructor stores the request settings plus one bean whose
 * getters supply query values. Then onPreExecute may show a spinner, and doInBackground builds the
 * URL through prepareURL, fetches the body through getServerResponse and decodes it with Gson as
 * parsingType directs. Last, onPostExecute closes the spinner and calls onServiceResult. The
 * service type picks both the URL and the stored bean that is read, so it must match the
 * constructor used. errorMsg is written by the background steps and read on the UI thread once
 * they finish.
 */
package brinozo.com.btc.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import brinozo.com.btc.Beans.BillingFirmBeans;
import brinozo.com.btc.Beans.Cash_bank_Bean;
import brinozo.com.btc.Beans.Consignee_Consiner_Bean;
import brinozo.com.btc.Beans.Delete_Bean;
import brinozo.com.btc.Beans.DieselBean;
import brinozo.com.btc.Beans.Drnm;
import brinozo.com.btc.Beans.DrnmDrid;
import brinozo.com.btc.Beans.DrvrSalaryPmts;
import brinozo.com.btc.Beans.DtlsCashCombo_Bean;
import brinozo.com.btc.Beans.DtlsCash_Beans;
import brinozo.com.btc.Beans.Gr_Combo;
import brinozo.com.btc.Beans.Gr_Entry_List_Bean;
import brinozo.com.btc.Beans.Gr_Insert;
import brinozo.com.btc.Beans.LoginBean;
import brinozo.com.btc.Beans.PaytoLoading_Bean;
import brinozo.com.btc.Beans.PaytoOther_Bean;
import brinozo.com.btc.Beans.Payto_brean;
import brinozo.com.btc.Beans.PetrolName;
import brinozo.com.btc.Beans.PmtINSERT_Beans;
import brinozo.com.btc.Beans.PmtInsert_List_Bean;
import brinozo.com.btc.Beans.PmtOutInsert_Bean;
import brinozo.com.btc.Beans.PmtsSalaryBean;
import brinozo.com.btc.Beans.StnFmTo;
import brinozo.com.btc.Beans.SuppName_Bean;
import brinozo.com.btc.Beans.Truck_payment;
import brinozo.com.btc.Beans.Vechile_Bean;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The varargs passed to execute are never read; every input comes from the constructor. For the
 * list-shaped parsing cases the returned list holds the bean class named in that case's TypeToken,
 * and the callback receives it untyped as List<?>.
 */
public class ServerConnection<T> extends AsyncTask<Object, Void, List<?>> {


    /**
     * Each constructor fills exactly one of the bean fields from here down to truck_payment and
     * leaves the rest null, so prepareURL may only read the bean that belongs to the overload the
     * caller chose.
     */
    private Gr_Insert gr_insert;
    private Gr_Combo gr_combo;
    Consignee_Consiner_Bean consignee_consiner_bean;
    StnFmTo stnFmTo;
    LoginBean loginbeans;
    SuppName_Bean suppName_bean;
    Vechile_Bean vechile_bean;
    Drnm drnm;
    BillingFirmBeans billingFirmBeans;
    DrnmDrid drnmDrid;
    DieselBean dieselBean;
    PetrolName petrolName;
    PmtINSERT_Beans pmtINSERT_beans;
    Gr_Entry_List_Bean gr_entry_list_bean;
    Delete_Bean deleteBean;
    DtlsCashCombo_Bean dtlsCashCombo_bean;
    DtlsCash_Beans dtlsCash_beans;
    DrvrSalaryPmts drvrSalaryPmts;
    Cash_bank_Bean cash_bank_bean;
    PmtsSalaryBean pmtsSalaryBean;
    Payto_brean payto_brean;
    PmtOutInsert_Bean pmtOutInsert_bean;
    Truck_payment truck_payment;
    /**
     * May be null; onPostExecute checks it before calling back, so a null listener just drops the
     * result.
     */
    private IServerConnnectionResult iServerConnnectionResult;
    private Context mContext;
    private String serviceType;
    private String parsingType;
    /**
     * Only decides whether the dialog is shown; the dialog is still created and configured either
     * way.
     */
    private boolean dialogStatus;
    /**
     * The caller's list. JSON parsing appends one element to it, while every other parsing case
     * swaps in a new list built by Gson; whichever reference is held at the end goes to the
     * callback.
     */
    private List<T> requestBean;
    /**
     * Stays null on a clean run; each failure path overwrites it, so the callback sees the last
     * message written.
     */
    private String errorMsg;
    /**
     * Class token used only by the JSON parsing case to decode a single object.
     */
    private Class<T> responseBean;
    private ProgressDialog progressDialog;
    private static final String LOG_TAG = ServerConnection.class.getSimpleName();
    /**
     * Loaded again in onPostExecute and in two prepareURL cases; each load replaces the previous
     * instance.
     */
    private EmpSharedPref empSharedPref;
    private String Empcode;
    private String EmpBranch;

    //Gr Insertion
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Gr_Insert gr_insert) {
        // Every overload below copies the same seven settings, stores its own bean and builds the
        // ProgressDialog here so onPreExecute only has to style it. The overloads differ only in
        // the type of the last parameter, so a caller passing a literal null there must cast it to
        // pick one.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.gr_insert = gr_insert;
        this.progressDialog = new ProgressDialog(mContext);
    }



    //Gr Combo
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Gr_Combo gr_combo) {
        // Gr_Combo overload; the XML parsing case decodes the body as a list of Gr_Combo.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.gr_combo = gr_combo;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //StnFmTo
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, StnFmTo stnFmTo) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.stnFmTo = stnFmTo;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //loginbeans
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, LoginBean loginbeans) {
        // Only overload that sets loginbeans, which URL_LOGINAUTHENTICATION reads; under any other
        // overload that service hits a NullPointerException while building the URL, and
        // getServerResponse reports it through its catch-all branch.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.loginbeans = loginbeans;
        this.progressDialog = new ProgressDialog(mContext);
    }


    //Consignee_Consiner_Bean
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Consignee_Consiner_Bean consignee_consiner_bean) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.consignee_consiner_bean = consignee_consiner_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }


    //SUPPNAME
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, SuppName_Bean suppName_bean) {
        // Supplier lookups build their URL from the stored branch preference, not from this bean.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.suppName_bean = suppName_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //Truck Payment
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Truck_payment truck_payment) {
        // Sets truck_payment, whose ten getters fill the URL_TRUCK_PAYMENT query.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.truck_payment = truck_payment;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //VECHILE
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Vechile_Bean vechile_bean) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.vechile_bean = vechile_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //Drnm
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Drnm drnm) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.drnm = drnm;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //DRNMDRID
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, DrnmDrid drnmDrid) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.drnmDrid = drnmDrid;
        this.progressDialog = new ProgressDialog(mContext);
    }


    //Diesel
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, DieselBean dieselBean) {
        // Sets dieselBean, read by every parameter of the URL_Diesel query.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.dieselBean = dieselBean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //BillingFirmBeans
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, BillingFirmBeans billingFirmBeans) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.billingFirmBeans = billingFirmBeans;
        this.progressDialog = new ProgressDialog(mContext);
    }


    //PetrolName
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, PetrolName petrolName) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.petrolName = petrolName;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //Gr_Entry_List_Bean
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Gr_Entry_List_Bean gr_entry_list_bean) {
        // Sets gr_entry_list_bean; both URL_GetGr_EntryList and URL_deleteGetGr_Entry take the GR
        // number from it, so either service needs this overload.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.gr_entry_list_bean = gr_entry_list_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //delete
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Delete_Bean deleteBean) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.deleteBean = deleteBean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //Trsn Details
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, DtlsCashCombo_Bean dtlsCashCombo_bean) {
        // Sets dtlsCashCombo_bean; the ExpType and TrsnDtlsCash parsing cases decode lists of this
        // bean type.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.dtlsCashCombo_bean = dtlsCashCombo_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //DtlsCash_Beans
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, DtlsCash_Beans dtlsCash_beans) {
        // Sets dtlsCash_beans, the source of every URL_TrsnDtlsCash parameter.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.dtlsCash_beans = dtlsCash_beans;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //DrvrSalaryPmts
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, DrvrSalaryPmts drvrSalaryPmts) {
        // Sets drvrSalaryPmts, the source of every URL_TrsnDtlsSalary parameter.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.drvrSalaryPmts = drvrSalaryPmts;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //PmtsSalaryBean
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, PmtsSalaryBean pmtsSalaryBean) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.pmtsSalaryBean = pmtsSalaryBean;
        this.progressDialog = new ProgressDialog(mContext);
    }


    //PaytoBrean
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Payto_brean payto_brean) {
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.payto_brean = payto_brean;
        this.progressDialog = new ProgressDialog(mContext);
    }


    //PmtOutInsert_Bean
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, PmtOutInsert_Bean pmtOutInsert_bean) {
        // Sets pmtOutInsert_bean. URL_PayOutInset reads all its getters, and the three PayTo
        // lookups read only its GdsRctNo.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.pmtOutInsert_bean = pmtOutInsert_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //PmtINSERT_Beans
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, PmtINSERT_Beans pmtINSERT_beans) {
        // Sets pmtINSERT_beans, whose GR number drives URL_PmtIn_INSERT_Beans.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.pmtINSERT_beans = pmtINSERT_beans;
        this.progressDialog = new ProgressDialog(mContext);
    }

    //cash_bank_bean
    public ServerConnection(boolean dialogStatus, Context context, String serviceType, String parsingType, ArrayList<T> requestBean, Class<T> responseBean,
                            IServerConnnectionResult iServerConnnectionResult, Cash_bank_Bean cash_bank_bean) {
        // Sets cash_bank_bean, the source of every URL_CashWithDrawal parameter.
        this.dialogStatus = dialogStatus;
        this.mContext = context;
        this.serviceType = serviceType;
        this.parsingType = parsingType;
        this.requestBean = requestBean;
        this.responseBean = responseBean;
        this.iServerConnnectionResult = iServerConnnectionResult;
        this.cash_bank_bean = cash_bank_bean;
        this.progressDialog = new ProgressDialog(mContext);
    }

    /**
     * Runs on the UI thread before the background work. The dialog is styled every time but shown
     * only when dialogStatus is true, so with false the request runs with no blocking spinner.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(mContext.getString(R.string.hold_on));
        // The back key cannot close the spinner, so it stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        if (dialogStatus) {
            progressDialog.show();
        }
    }

    /**
     * Runs on a worker thread. It returns null only when no body was fetched; after a parse
     * failure it still returns requestBean, with errorMsg set beside it.
     */
    @Override
    protected List<?> doInBackground(Object... params) {

        GsonBuilder gsonObj = new GsonBuilder();
        Gson gson = gsonObj.create();
        // The network call happens here; on failure it has already written errorMsg and returned
        // null.
        String serverResponse = getServerResponse(serviceType);
        if (serverResponse != null) {
            try {
                // ParsingType values are String constants, so a null parsingType throws inside
                // this try and lands in the catch below. A value that matches no case leaves
                // requestBean as the caller passed it.
                switch (parsingType) {

                    case ParsingType.JSON:
                        // Decodes one object of the responseBean class and appends it; for
                        // example, an empty caller list becomes a list of size 1 holding that
                        // object.
                        T response = gson.fromJson(serverResponse, responseBean);
                        requestBean.add(response);
                        break;
                    case ParsingType.XML:
                        // Despite its name, this case also decodes JSON, here an array of
                        // Gr_Combo. The assignment replaces the caller's list instead of adding to
                        // it.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Gr_Combo>>() {}.getType());
                        break;

                    case ParsingType.Stnfmto:
                        // This and each case below follow the same pattern: the whole body is read
                        // as a JSON array of the bean type in its TypeToken.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<StnFmTo>>() {}.getType());
                        break;

                    case ParsingType.Consinee_Consiner:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Consignee_Consiner_Bean>>() {}.getType());
                        break;

                    case ParsingType.SUPPNAME:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<SuppName_Bean>>() {}.getType());
                        break;

                    case ParsingType.VECHILE:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Vechile_Bean>>() {}.getType());
                        break;

                    case ParsingType.DRNM:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Drnm>>() {}.getType());
                        break;

                    case ParsingType.DRNMDRID:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<DrnmDrid>>() {}.getType());
                        break;
                    case ParsingType.DNM:
                        // Decodes to the same DrnmDrid list type as the DRNMDRID case above.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<DrnmDrid>>() {}.getType());
                        break;
                    case ParsingType.BillinFirm:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<BillingFirmBeans>>() {}.getType());
                        break;

                    case ParsingType.PtrlPmpName:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<PetrolName>>() {}.getType());
                        break;

                    case ParsingType.GRNO:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Gr_Entry_List_Bean>>() {}.getType());
                        break;

                    case ParsingType.DeleteGRNO:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Delete_Bean>>() {}.getType());
                        break;
                    case ParsingType.ExpType:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<DtlsCashCombo_Bean>>() {}.getType());
                        break;

                    case ParsingType.TrsnDtlsCash:
                        // Shares the DtlsCashCombo_Bean list type with the ExpType case above.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<DtlsCashCombo_Bean>>() {}.getType());
                        break;

                    case ParsingType.TrsnDtlsSalary:
                        // Decodes PmtsSalaryBean, the type stored by its own overload; the driver
                        // salary insert URL reads the separate DrvrSalaryPmts bean.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<PmtsSalaryBean>>() {}.getType());
                        break;

                    case ParsingType.Payto:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<Payto_brean>>() {}.getType());
                        break;
                    case ParsingType.LodingCost:
                        // Loading-cost and other-factor lookups each decode their own bean type,
                        // which no constructor stores.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<PaytoLoading_Bean>>() {}.getType());
                        break;

                    case ParsingType.OtherFctr:
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<PaytoOther_Bean>>() {}.getType());
                        break;

                    case ParsingType.PmtINSERT_Beans:
                        // Decodes PmtInsert_List_Bean, which differs from the PmtINSERT_Beans type
                        // the request URL is built from.
                        requestBean = gson.fromJson(serverResponse, new TypeToken<List<PmtInsert_List_Bean>>() {}.getType());
                        break;

                }
            } catch (Exception ex) {
                // The assignment only happens after fromJson returns, so on a throw requestBean
                // keeps its earlier value and goes back alongside this message.
                errorMsg = "Exception Occured : " + ex.getMessage();
                Log.e(LOG_TAG, "Json Exception while parsing " + parsingType);
                ex.printStackTrace();
            }
        } else {
            // Replaces whatever getServerResponse wrote; a 404, for example, first sets errorMsg
            // to "404" and the callback then sees "Please try again...".
            errorMsg = "Please try again...";
            Log.e(LOG_TAG, "----------- SERVER RESPONSE NULL ------------");
            return null;
        }

        // Null-checked response reaches here only through the try block, parsed or not.
        return requestBean;
    }

    /**
     * Runs on the UI thread after doInBackground. beanReturn is null when nothing was fetched and
     * otherwise holds the parsed or original list.
     */
    @Override

    protected void onPostExecute(List<?> beanReturn) {
        super.onPostExecute(beanReturn);
        // The employee code and branch are read only to be printed to standard output; nothing
        // else here uses them.
        empSharedPref = new EmpSharedPref(mContext);
        Empcode = empSharedPref.getEmp_Code();
        EmpBranch = empSharedPref.getEmp_Branch();
        System.out.println("the EmpCode server is" +Empcode);
        System.out.println("the EmpCode EmpBranch is" +EmpBranch);
        // The dialog is never shown when dialogStatus is false, so the isShowing check keeps
        // dismiss to the case where it is up.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (iServerConnnectionResult != null) {
            // serviceType goes back with the result so one listener shared by several requests can
            // tell which one finished.
            iServerConnnectionResult.onServiceResult(beanReturn, errorMsg, serviceType);
        }
    }

    /**
     * Returns the full body of a 200 response, or null after writing errorMsg on every other path.
     * The request uses the default GET method with every value in the query string.
     */
    public String getServerResponse(String type) {
        String response = null;
        HttpURLConnection connection = null;
        try {
            // Values pass through encode and carry no raw spaces, so this replacement only touches
            // literal text in the base URL or endpoint names.
            String finalUrl = prepareURL(type).replace(" ", "%20");
            // the login URL carries the password, so only its path is logged
            String loggedUrl = ServiceType.URL_LOGINAUTHENTICATION.equals(type) ? finalUrl.split("\\?")[0] : finalUrl;
            // split keeps everything before the first "?", so the scheme, host and endpoint name
            // are still logged for login.
            Log.v(LOG_TAG, "Final Url " + loggedUrl);
            URL url = new URL(finalUrl);
            // openConnection does not contact the server; the first getResponseCode call sends the
            // request and waits for the status line.
            connection = (HttpURLConnection) url.openConnection();
            Log.v(LOG_TAG, "**** SERVER RESPONSE CODE **** : " + connection.getResponseCode());
            // Only exactly 200 counts as success; any other status, such as 201 or 500, goes to
            // the else branch with no body read.
            if (connection.getResponseCode() == 200) {
                StringBuffer sb = new StringBuffer();
                // No charset is given, so the platform default is used, which on Android is UTF-8.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips each line ending and a "\n" is added back, so the body
                    // always ends with a newline, which Gson skips as whitespace.
                    sb.append(line + "\n");
                }
                reader.close();
                Log.v(LOG_TAG, "**** SERVER RESPONSE IS **** : " + sb.toString());
                response = sb.toString();
            } else {
                // Only the status digits are kept, e.g. "500"; doInBackground then overwrites this
                // because the response is null.
                errorMsg = "" + connection.getResponseCode();
                Log.v(LOG_TAG, errorMsg);
            }
        } catch (MalformedURLException e) {
            // MalformedURLException is a subclass of IOException, so it must be caught first to
            // keep its own message. It is raised, for example, when prepareURL returns an empty
            // string for an unknown type.
            errorMsg = "MalformedURLException " + e.getMessage();
            Log.v(LOG_TAG, errorMsg);
        } catch (IOException e) {
            // Covers failures to connect, time-outs and errors while reading the body.
            errorMsg = "IO Exception : Please try again... " + e.getMessage();
            Log.v(LOG_TAG, errorMsg);
        } catch (Exception e) {
            // Catches runtime errors such as the NullPointerException thrown when prepareURL reads
            // a bean the chosen constructor left null.
            errorMsg = "Exception : " + e.getMessage();
            Log.v(LOG_TAG, errorMsg);
        } finally {
            // releases the socket and its streams on every path
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Stays null unless the 200 branch completed.
        return response;
    }

    /**
     * Percent-encodes one query value. URLEncoder does form encoding, turning spaces into "+", and
     * the replace converts those to %20. A literal plus is already "%2B" by then and is left
     * alone: "A B+C" becomes "A+B%2BC" and then "A%20B%2BC".
     */
    private static String encode(Object value) {
        // String.valueOf turns a null getter result into the text "null", so that word is what the
        // server receives for a missing value.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 must be supported by every Java platform, so this branch exists only to
            // satisfy the checked exception.
            return text;
        }
    }

    /**
     * Maps a ServiceType string constant to a full request URL, reading the matching stored bean
     * where the endpoint needs parameters. An unmatched type returns an empty string, which later
     * fails as a malformed URL, and a null type throws at the switch.
     */
    private String prepareURL(String type) {
        String finalUrl = "";
        switch (type) {

            case ServiceType.URL_LOGINAUTHENTICATION:
                // Employee name and password travel as query parameters, which is why
                // getServerResponse trims this URL before logging it.
                finalUrl = ApplicationConstants.APP_URL + "GetEmpNmEmpCodeBrnchBrnchCode?empName=" + encode(loginbeans.getEmpName()) + "&psswrd=" + encode(loginbeans.getPsswrd());
                break;

            //Consignee and consiner
            case ServiceType.URL_Consiner_Consignee:
                // Both party and supplier lookups take the branch from the stored employee
                // preferences, not from a bean.
                empSharedPref = new EmpSharedPref(mContext);
                String branchName = empSharedPref.getEmp_Branch();
                finalUrl = ApplicationConstants.APP_URL + "SelectPNamePcode?Branch=" + encode(branchName);
                break;

            //Supplier
            case ServiceType.URL_SUPPNAME:
                empSharedPref = new EmpSharedPref(mContext);
                String sUPPNAME = empSharedPref.getEmp_Branch();
                finalUrl = ApplicationConstants.APP_URL + "SelectSuppName?branch=" + encode(sUPPNAME);
                break;

            //Gr Insertion
            case ServiceType.URL_GR_INSERT:
                // Each of the many values is encoded separately, so an "&" or "=" typed into a
                // field such as Remarks becomes %26 or %3D and cannot split or add parameters.
                finalUrl = ApplicationConstants.APP_URL + "AddGRDetails?GRNo=" + encode(gr_insert.getGRNo()) + "&GRDt=" + encode(gr_insert.getGRDt()) +
                        "&ChNo=" + encode(gr_insert.getChNo()) + "&CnsrNm=" + encode(gr_insert.getCnsrNm()) + "&CnsrPCode=" + encode(gr_insert.getCnsrPCode()) +
                        "&CnsneNm=" + encode(gr_insert.getCnsneNm()) + "&CnsnePCode=" + encode(gr_insert.getCnsnePCode()) + "&BillPrt=" + encode(gr_insert.getBillPrt()) +
                        "&BlPrtPcode=" + encode(gr_insert.getBlPrtPcode()) + "&Branch=" + encode(gr_insert.getBranch()) + "&BTCEmp=" + encode(gr_insert.getBTCEmp()) +
                        "&Vehicle=" + encode(gr_insert.getVehicle()) + "&VNoAl=" + encode(gr_insert.getVNoAl()) + "&VNoNm=" + encode(gr_insert.getVNoNm()) +
                        "&StnFrom=" + encode(gr_insert.getStnFrom()) + "&StnTo=" + encode(gr_insert.getStnTo()) + "&Goods=" + encode(gr_insert.getGoods()) +
                        "&Quantity=" + encode(gr_insert.getQuantity()) + "&Weight=" + encode(gr_insert.getWeight()) + "&PMode=" + encode(gr_insert.getPMode()) +
                        "&TruckType=" + encode(gr_insert.getTruckType()) + "&OName=" + encode(gr_insert.getOName()) + "&OnrPANNo=" + encode(gr_insert.getOnrPANNo()) +
                        "&OAdd=" + encode(gr_insert.getOAdd()) + "&SuppNm=" + encode(gr_insert.getSuppNm()) + "&SuppFrom=" + encode(gr_insert.getSuppFrom()) +
                        "&PTrFr=" + encode(gr_insert.getPTrFr()) + "&TGRAmt=" + encode(gr_insert.getTGRAmt()) + "&HNGRtDiff=" + encode(gr_insert.getHNGRtDiff()) +
                        "&STrRt=" + encode(gr_insert.getSTrRt()) + "&TTPCst=" + encode(gr_insert.getTTPCst()) + "&Remarks=" + encode(gr_insert.getRemarks()) +
                        "&LdDt=" + encode(gr_insert.getLdDt()) + "&LdTm=" + encode(gr_insert.getLdTm()) + "&GREntryBy=" + encode(gr_insert.getGREntryBy()) +
                        "&PrtInvNo=" + encode(gr_insert.getPrtInvNo()) + "&BilingFirm=" + encode(gr_insert.getBilingFirm()) + "&BlngFrmCode=" + encode(gr_insert.getBlngFrmCode());
                break;

            //Truck Payment
            case ServiceType.URL_TRUCK_PAYMENT:
                // All truck payment details, including the branch code, come from truck_payment;
                // the parameter names must match the endpoint's expected spelling exactly.
                finalUrl = ApplicationConstants.APP_URL + "InsertTruckPmtAndrd?TruckNum="+encode(truck_payment.getTruckNum())+
                        "&PmtDt="+encode(truck_payment.getPmtDt())+"&PrtyBrnchNm="+encode(truck_payment.getPrtyBrnchNm())+ "&AmtPd="+encode(truck_payment.getAmtPd())+
                        "&Entby="+encode(truck_payment.getEntby())+"&DrvrName="+encode(truck_payment.getDrvrName())+"&DrvrIDNo="+encode(truck_payment.getDrvrIDNo())+"&Remarks="+encode(truck_payment.getRemarks())+
                        "&PmtDoneBy="+encode(truck_payment.getPmtDoneBy())+"&BrCode="+encode(truck_payment.getBrCode());
                break;

            //Diesel
            case ServiceType.URL_Diesel:
                // Liters, rate, totals and payment details are all sent as encoded text built from
                // whatever the diesel getters return.
                finalUrl = ApplicationConstants.APP_URL + "InsertDeslExpnAndrd?TrkNumb="+encode(dieselBean.getTrkNumb())+
                        "&PurchsDt="+encode(dieselBean.getPurchsDt())+"&PmtsStats="+encode(dieselBean.getPmtsStats())+"&DslPmtsVia="+encode(dieselBean.getDslPmtsVia())+
                        "&DslPmtsTo="+encode(dieselBean.getDslPmtsTo())+"&PmtDt="+encode(dieselBean.getPmtDt())+
                        "&Ltrs="+encode(dieselBean.getLtrs())+"&Rate="+encode(dieselBean.getRate())+
                        "&TlAmt="+encode(dieselBean.getTlAmt())+"&AmtPaid="+encode(dieselBean.getAmtPaid())+
                        "&PmtMd="+encode(dieselBean.getPmtMd())+"&CashWth="+encode(dieselBean.getCashWth())+
                        "&Remarks="+encode(dieselBean.getRemarks())+"&EntryBy="+encode(dieselBean.getEntryBy())+
                        "&PmtDoneBy="+encode(dieselBean.getPmtDoneBy())+"&HNGParchiNo="+encode(dieselBean.getHNGParchiNo());
                break;


            case ServiceType.URL_TrsnDtlsCash:
                // Employee code, name and branch come from dtlsCash_beans here rather than from
                // the stored preferences.
                finalUrl = ApplicationConstants.APP_URL + "InsertTrsnDtlsCashAndrd?empCode=" + encode(dtlsCash_beans.getEmpCode()) + "&empName=" + encode(dtlsCash_beans.getEmpName())+
                        "&empBranch=" + encode(dtlsCash_beans.getEmpBranch()) + "&branchCode=" + encode(dtlsCash_beans.getBranchCode()) + "&trsnDate=" + encode(dtlsCash_beans.getTrsnDate()) +
                        "&trsnType=" + encode(dtlsCash_beans.getTrsnType()) + "&debits=" + encode(dtlsCash_beans.getDebits()) +
                        "&expType=" + encode(dtlsCash_beans.getExpType()) + "&expCode=" + encode(dtlsCash_beans.getExpCode()) +
                        "&expPrticulars=" + encode(dtlsCash_beans.getExpPrticulars()) +
                        "&entryBy=" + encode(dtlsCash_beans.getEntryBy())+"&remarks="+encode(dtlsCash_beans.getRemarks());
                break;


            case ServiceType.URL_TrsnDtlsSalary:
                // Salary payment values all come from drvrSalaryPmts, which only its own overload
                // sets.
                finalUrl = ApplicationConstants.APP_URL + "InsertDrvrSalaryPmtsAndrd?DrvrName=" + encode(drvrSalaryPmts.getDrvrName()) +
                        "&DrvrID=" + encode(drvrSalaryPmts.getDrvrID()) + "&PaidAmt=" + encode(drvrSalaryPmts.getPaidAmt()) +
                        "&PmtDt=" + encode(drvrSalaryPmts.getPmtDt()) + "&Cash=" + encode(drvrSalaryPmts.getCash()) + "&remarks=" + encode(drvrSalaryPmts.getRemarks())
                        + "&EntBy=" + encode(drvrSalaryPmts.getEntBy()) + "&PmtDoneBy=" + encode(drvrSalaryPmts.getPmtDoneBy()) + "&userID=" + encode(drvrSalaryPmts.getUserID());
                break;


            case ServiceType.URL_PayOutInset:
                // Outgoing payment fields, including TDS and Sbal, come from pmtOutInsert_bean, in
                // the order the endpoint lists them.
                finalUrl = ApplicationConstants.APP_URL + "InsertPmtOutAndrd?GdsRctNo=" + encode(pmtOutInsert_bean.getGdsRctNo()) +
                        "&payTo=" + encode(pmtOutInsert_bean.getPayTo()) + "&suppNm=" + encode(pmtOutInsert_bean.getSuppNm()) +
                        "&PmtDt=" + encode(pmtOutInsert_bean.getPmtDt()) + "&AmtPd=" + encode(pmtOutInsert_bean.getAmtPd()) + "&Brk=" + encode(pmtOutInsert_bean.getBrk()) +
                        "&TDS=" + encode(pmtOutInsert_bean.getTDS()) + "&CashWithDrl=" + encode(pmtOutInsert_bean.getCashWithDrl()) + "&Remarks=" + encode(pmtOutInsert_bean.getRemarks()) + "&entryBy=" + encode(pmtOutInsert_bean.getEntryBy())
                        + "&UserID=" + encode(pmtOutInsert_bean.getUserID()) + "&Sbal=" + encode(pmtOutInsert_bean.getSbal());
                break;


            case ServiceType.URL_CashWithDrawal:
                // Bank transaction values all come from cash_bank_bean.
                finalUrl = ApplicationConstants.APP_URL + "InsertTrnsDtlsBankAndrd?AcctCode=" + encode(cash_bank_bean.getAcctCode()) + "&bankAcName=" + encode(cash_bank_bean.getBankAcName())
                        + "&TrsnDt=" + encode(cash_bank_bean.getTrsnDt()) + "&chqNo=" + encode(cash_bank_bean.getChqNo()) + "&trsnType=" + encode(cash_bank_bean.getTrsnType()) +
                        "&CorspEntrln=" + encode(cash_bank_bean.getCorspEntrln()) + "&debits=" + encode(cash_bank_bean.getDebits())
                        + "&expType=" + encode(cash_bank_bean.getExpType()) + "&entryBy=" + encode(cash_bank_bean.getEntryBy()) + "&remarks=" + encode(cash_bank_bean.getRemarks()) + "&UserID=" + encode(cash_bank_bean.getUserID());
                break;


            case ServiceType.URL_GetGr_EntryList:
                // The list lookup and the delete below both take the GR number from
                // gr_entry_list_bean, so both need the Gr_Entry_List_Bean overload.
                finalUrl = ApplicationConstants.APP_URL + "GetGRnoGRDtBillPrtNm?GRno=" + encode(gr_entry_list_bean.getGRNO());
                break;


            case ServiceType.URL_deleteGetGr_Entry:
                finalUrl = ApplicationConstants.APP_URL + "DeleteGRDetail4Andrd?GRno=" + encode(gr_entry_list_bean.getGRNO());
                break;


            case ServiceType.URL_PayTo:
                // The three PayTo lookups send the same GR number from pmtOutInsert_bean and
                // differ only in the endpoint called.
                finalUrl = ApplicationConstants.APP_URL + "GetVhcleNoBllPrtStnToSuppName?GrNo=" + encode(pmtOutInsert_bean.getGdsRctNo());
                break;

             case ServiceType.URL_PayToOtherFctr:
                finalUrl = ApplicationConstants.APP_URL + "GetVhcleNoBllPrtStnToSuppNameOtherFctr?GrNo=" + encode(pmtOutInsert_bean.getGdsRctNo());
                break;
            case ServiceType.URL_PayToLodingCost:
                finalUrl = ApplicationConstants.APP_URL + "GetVhcleNoBllPrtStnToSuppNameLodingCost?GrNo=" + encode(pmtOutInsert_bean.getGdsRctNo());
                break;

            case ServiceType.URL_PmtIn_INSERT_Beans:
                // The GR number here comes from pmtINSERT_beans, read through getGrNo.
                finalUrl = ApplicationConstants.APP_URL + "GetVhcleNoNmBillPrtStnToBalAmt?grNo=" + encode(pmtINSERT_beans.getGrNo());
                break;

            case ServiceType.URL_VECHILE:
                // From here on the lookups take no parameters and need no bean, so any overload
                // can run them.
                finalUrl = ApplicationConstants.APP_URL + "GetTruckType";
                break;

            case ServiceType.URL_ExpType:
                finalUrl = ApplicationConstants.APP_URL + "GetExpCodeExpName";
                break;

            case ServiceType.URL_GR_COMBO:
                //GR COMBO
                finalUrl = ApplicationConstants.APP_URL + "SelectComboItem";
                break;

            case ServiceType.URL_GR_SelectStnFrom:
                finalUrl = ApplicationConstants.APP_URL + "SelectStnFrom";
                break;

            case ServiceType.URL_TRUCK_DRNM:
                finalUrl = ApplicationConstants.APP_URL + "GetDrvrNmDrvID";
                break;

            case ServiceType.URL_TRUCK_DRNMDRID:
                finalUrl = ApplicationConstants.APP_URL + "GetTrckNumDrvrNmDrvID";
                break;
            case ServiceType.URL_TRUCK_DN:
                // Calls the same endpoint as URL_TRUCK_DRNMDRID, so the two service types fetch
                // identical data.
                finalUrl = ApplicationConstants.APP_URL + "GetTrckNumDrvrNmDrvID";
                break;
            case ServiceType.BillingFirmBeans:
                finalUrl = ApplicationConstants.APP_URL + "CodeNoParyName";
                break;

            case ServiceType.URL_PtrlPmpName:
                finalUrl = ApplicationConstants.APP_URL + "GetPtrlPmpName";
                break;
            case ServiceType.URL_TrsnSalary:
                finalUrl = ApplicationConstants.APP_URL + "GetDrvrPetName";
                break;

        }
        // Returns the empty string when no case matched, leaving getServerResponse to report the
        // failure.
        return finalUrl;
    }
}
