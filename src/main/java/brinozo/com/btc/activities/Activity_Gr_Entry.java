/*
 * Runs one form screen that gathers a consignment record and posts it to the server as a
 * Gr_Insert. The record covers the parties, vehicle, stations, freight figures, goods, loading
 * time and record date. onCreate binds the views, wires the spinner, radio and text-copy
 * listeners, attaches empty adapters and requests the GR_COMBO header data; onStart then requests
 * the supplier, party, station, vehicle and billing-firm lists. Each request passes this activity
 * as its callback, and onServiceResult picks its handling from the service-type string, filling
 * adapters or labels or handling the save reply. Choosing a consignor or consignee hands the item
 * text to Dbhelper, and the bill-party radios read names back from it, while the field w carries
 * the consignee code to the consignor radio. Saving from the menu runs validateForm first, whose
 * null checks need the server lists to have arrived.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import brinozo.com.btc.Beans.BillingFirmBeans;
import brinozo.com.btc.Beans.Consignee_Consiner_Bean;
import brinozo.com.btc.Beans.Gr_Combo;
import brinozo.com.btc.Beans.Gr_Insert;
import brinozo.com.btc.Beans.StnFmTo;
import brinozo.com.btc.Beans.SuppName_Bean;
import brinozo.com.btc.Beans.Vechile_Bean;
import brinozo.com.btc.R;
import brinozo.com.btc.fragment.CalenderDialogFragment;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own click listener for the two bill-party radio buttons and as the
 * IServerConnnectionResult callback for every ServerConnection it starts. The spinners use their
 * own anonymous listeners, set in onCreate.
 */
public class Activity_Gr_Entry extends AppCompatActivity implements View.OnClickListener, IServerConnnectionResult, CalenderDialogFragment.OnDateSelectedListner, AdapterView.OnItemSelectedListener {
    /**
     * The group holding both bill-party radios; after a successful save, onServiceResult clears
     * their check through it.
     */
    private RadioGroup radio;
    RadioButton rd_CnsneNM, rd_CnsrNm;
    /**
     * Labels filled from server data or selections. blngfrmcode is written by the billing-firm
     * spinner and by the GR_COMBO reply, whichever runs later. entfedingby takes the GR_COMBO
     * BTC_Emp value. billingfirm shows the field w when the consignor radio is clicked.
     */
    TextView tv_biprtcode, tv_branch, tv_branchbtcemp, tv_goods, entfedingby, billingfirm, tv_grentryby, blngfrmcode;
    EditText tv_GrDate, tv_prtlnvno, tv_hngrtdiff, tv_ldTm;
    /**
     * Party codes cut from the selected spinner text. Each gets the last whitespace-separated word
     * of the item, so "Party Name 12" leaves "12". The save request sends one of them as the
     * bill-party code, chosen by the checked radio.
     */
    TextView tv_Cnsnepcode, tv_Cnsrpcode;
    TextView tv_prt, tv_hng;
    /**
     * Bill-party names that onClick reads from Dbhelper. Only the one for the checked radio is
     * visible, and only that one goes into the saved record as BillPrt.
     */
    TextView tv_cc, tv_ccc;
    EditText et_challen_num, et_qrno, et_vnoal, et_vnonm, et_qlt, et_weight, et_oname, et_onrpanno, et_oadd, et_ptrfr, et_tgrAmt, et_strRT, et_Goods, et_ttpcst;
    EditText et_remarks;
    String strRt;
    EditText et_lddt;
    String ptrfr;
    String ttpcst;
    String tgrAmt;
    EditText et_pmode;
    TextView tv_strRT;
    ImageView img_lddt, img_ldTm, img_setdate;
    Spinner spinner_Cnsrnm;
    /**
     * Set in onCreate to the payment-mode selection, then overwritten in validateForm with the
     * supplier selection for the supplier check.
     */
    String txt;
    Spinner spinner_from;
    /**
     * Adapters start with no items; onServiceResult clears them and inserts the server list each
     * time a reply arrives.
     */
    private ArrayAdapter CnsrnmSpinnerAdapter;
    private ArrayAdapter fromAdapter;
    Spinner spinner_Consignee;
    private ArrayAdapter ConsigneeAdapter;
    Spinner spinner_to;
    private ArrayAdapter toAdapter;
    Spinner spinner_Vehicle;
    private ArrayAdapter VehicleAdapter;
    Spinner spinner_billngfirm;
    private ArrayAdapter billngfirmAdapter;
    Spinner spinner_truck_type;
    private ArrayAdapter truck_typeAdapter;
    Spinner spinner_suppnm;
    private ArrayAdapter suppnmAdapter;
    Spinner spinner_Pmode;
    Spinner spinner_goods;
    TextView suppfrom;
    Context mContext;
    /**
     * Truck-type text, read in onCreate and again at the start of validateForm.
     */
    String txtFromSpinner;
    /**
     * Employee code, name and branch loaded from EmpSharedPref in onCreate; the name and branch
     * are copied into the saved record.
     */
    private String Empcode, Empuser, Empbranch;
    EmpSharedPref empSharedPref;
    private MenuItem save;
    /**
     * Holds the last word of the most recent consignee selection, which is the consignee code for
     * "name code" items. onClick writes it to the billingfirm label when the consignor radio is
     * clicked. The consignor listener declares its own local w, so only the consignee listener
     * changes this field.
     */
    String w;
    /*Date and Time variable*/
    int mYear, mMonth, mDay;
    /**
     * Text of the last date picked in the record-date or loading-date dialog, as year-month-day
     * without zero padding; each pick overwrites it.
     */
    String date_time = "";
    /**
     * Hour (0–23) and minute of the last time pick; only the time dialogs read or write them.
     */
    int mHour;
    int mMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up first, then listeners and empty adapters are attached. onStart runs
        // after this method and starts the list requests, so the adapters exist before any list
        // reply can arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_entry_details);
        mContext = this;
        // The stored employee name and branch later become BTCEmp, GREntryBy, Branch and SuppFrom
        // in the save request; no field on the form changes them.
        empSharedPref = new EmpSharedPref(this);
        Empcode = empSharedPref.getEmp_Code();
        Empuser = empSharedPref.getEmp_Name();
        Empbranch = empSharedPref.getEmp_Branch();
        System.out.println("the GREntry empcode is:-" + Empcode);
        et_challen_num = (EditText) findViewById(R.id.et_challen_num);
        et_qrno = (EditText) findViewById(R.id.et_qrno);
        et_vnoal = (EditText) findViewById(R.id.et_vnoal);
        et_vnonm = (EditText) findViewById(R.id.et_vnonm);
        et_qlt = (EditText) findViewById(R.id.et_qlt);
        et_weight = (EditText) findViewById(R.id.et_weight);
        et_oname = (EditText) findViewById(R.id.et_oname);
        et_onrpanno = (EditText) findViewById(R.id.et_onrpanno);
        et_oadd = (EditText) findViewById(R.id.et_oadd);
        et_ptrfr = (EditText) findViewById(R.id.et_ptrfr);
        et_tgrAmt = (EditText) findViewById(R.id.et_tgrAmt);
        et_strRT = (EditText) findViewById(R.id.et_strRT);
        et_Goods = (EditText) findViewById(R.id.et_Goods);
        et_ttpcst = (EditText) findViewById(R.id.et_ttpcst);
        et_remarks = (EditText) findViewById(R.id.et_remarks);
        tv_GrDate = (EditText) findViewById(R.id.tv_GrDate);
        tv_ldTm = (EditText) findViewById(R.id.tv_ldTm);
        et_lddt = (EditText) findViewById(R.id.et_lddt);

        /*setting image to Invoke event on Click on particular image*/
        img_setdate = (ImageView) findViewById(R.id.img_setdate);
        img_lddt = (ImageView) findViewById(R.id.img_lddt);
        img_ldTm = (ImageView) findViewById(R.id.img_ldTm);

        /*On this setOnClick we had to go to the date() method where condition has been applied for getting date not before 3 days*/
        img_setdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date();
            }
        });

        /*On this setOnClick we had to go to the dateTime() method for getting the loading date */
        img_lddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTime();
            }
        });

        /*On this setOnClick we had to go to the tiemPicker() method for getting the loading time */
        img_ldTm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tiemPicker();
            }
        });

        // Code labels written by the spinner listeners and the GR_COMBO reply, not typed by the
        // user.
        tv_Cnsrpcode = (TextView) findViewById(R.id.tv_Cnsrpcode);
        tv_Cnsnepcode = (TextView) findViewById(R.id.tv_Cnsnepcode);
        tv_biprtcode = (TextView) findViewById(R.id.tv_biprtcode);
        tv_branch = (TextView) findViewById(R.id.tv_branch);
        tv_branchbtcemp = (TextView) findViewById(R.id.tv_branchbtcemp);
        tv_goods = (TextView) findViewById(R.id.tv_goods);
        suppfrom = (TextView) findViewById(R.id.suppfrom);
        tv_grentryby = (TextView) findViewById(R.id.tv_grentryby);

        billingfirm = (TextView) findViewById(R.id.billingfirm);
        blngfrmcode = (TextView) findViewById(R.id.blngfrmcode);
        entfedingby = (TextView) findViewById(R.id.entfedingby);

        // Extra invoice-number and rate-difference inputs, shown or hidden by the consignor code
        // check below.
        tv_prtlnvno = (EditText) findViewById(R.id.tv_prtlnvno);
        tv_hngrtdiff = (EditText) findViewById(R.id.tv_hngrtdiff);
        tv_prt = (TextView) findViewById(R.id.tv_prt);
        tv_hng = (TextView) findViewById(R.id.tv_hng);
        tv_cc = (TextView) findViewById(R.id.tv_cc);
        tv_ccc = (TextView) findViewById(R.id.tv_ccc);

        tv_strRT = (TextView) findViewById(R.id.tv_strRT);


        radio = (RadioGroup) findViewById(R.id.radioGroup);

        // Both radios report to onClick in this activity, which fills the matching bill-party
        // name.
        rd_CnsrNm = (RadioButton) findViewById(R.id.rd_CnsrNm);
        rd_CnsrNm.setOnClickListener(this);

        rd_CnsneNM = (RadioButton) findViewById(R.id.rd_CnsneNM);
        rd_CnsneNM.setOnClickListener(this);

        // Spinners holding either server lists, filled through the adapters attached further down,
        // or the truck-type and payment-mode entries, which get no adapter in this class.
        spinner_Cnsrnm = (Spinner) findViewById(R.id.spinner_Cnsrnm);
        spinner_from = (Spinner) findViewById(R.id.spinner_from);
        spinner_Consignee = (Spinner) findViewById(R.id.spinner_Consignee);
        spinner_to = (Spinner) findViewById(R.id.spinner_to);
        spinner_Vehicle = (Spinner) findViewById(R.id.spinner_Vehicle);
        spinner_truck_type = (Spinner) findViewById(R.id.spinner_truck_type);
        spinner_suppnm = (Spinner) findViewById(R.id.spinner_suppnm);
        spinner_Pmode = (Spinner) findViewById(R.id.spinner_Pmode);
        spinner_billngfirm = (Spinner) findViewById(R.id.spinner_billngfirm);

        // Selecting a consignee sets tv_Cnsnepcode and the field w from the item text and passes
        // the name to Dbhelper.
        spinner_Consignee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Blank items are skipped, so the code label and w keep their earlier values.
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    String ccr = parent.getAdapter().getItem(position).toString();
                    // Split with limit 0 yields every word. Each pass overwrites the label and w,
                    // so the last word wins: for "Party Name 34", both end as "34".
                    for (String code : ccr.split("\\s", 0)) {
                        tv_Cnsnepcode.setText(code);
                        w = code;

                        System.out.println("+_))))))))))))))" + w);

                        // Split with limit 1 returns the whole item as one element. Each outer
                        // pass therefore hands the full text to Dbhelper once, so an item of three
                        // words makes three identical calls.
                        for (String cnsnenm : ccr.split("\\s", 1)) {
                            Dbhelper dbhelper = new Dbhelper(mContext);
                            long l = dbhelper.setCnsneNm(cnsnenm);
                            System.out.println("_______" + l);

                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_Cnsrnm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    String ccr = parent.getAdapter().getItem(position).toString();

                    System.out.println("alex doe______________" + ccr);

                    if (ccr.contentEquals("HNG and Ind. Ltd., Bahadurgarh 12")) {

                        List<String> list = new ArrayList<String>();
                        list.add("alwar");
                        list.add("Sales");
                        list.add("Others");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This is the last listener set on spinner_Cnsrnm, so it is the one that runs on each
        // consignor selection. It sets the consignor code label, shows or hides the extra fields,
        // and passes the item text to Dbhelper.
        spinner_Cnsrnm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    String ccr = parent.getAdapter().getItem(position).toString();
                    System.out.println("ccr______________" + ccr);
                    // This w is a local that shadows the field w.
                    for (String w : ccr.split("\\s", 0)) {
                        tv_Cnsrpcode.setText(w);
                        String n = "12";

                        // Each word of the item toggles the extra fields in turn, and the last
                        // word decides. For "Party 12", "Party" hides them and sets both to "0",
                        // then "12" shows them again, still holding "0". Any other final word
                        // leaves them hidden at "0", which the save request then sends.
                        if (w.equals(n)) {
                            tv_prtlnvno.setVisibility(View.VISIBLE);
                            tv_prt.setVisibility(View.VISIBLE);
                            tv_hng.setVisibility(View.VISIBLE);
                            tv_hngrtdiff.setVisibility(View.VISIBLE);
                        } else {
                            tv_prtlnvno.setVisibility(View.GONE);
                            tv_prtlnvno.setText("0");
                            tv_prt.setVisibility(View.GONE);
                            tv_hng.setVisibility(View.GONE);
                            tv_hngrtdiff.setVisibility(View.GONE);
                            tv_hngrtdiff.setText("0");


                        }
                        // Limit 1 keeps the item whole, so Dbhelper receives the full "name code"
                        // text once per word of the outer loop. The consignor radio later reads a
                        // name back through getCNSRNM.
                        for (String cnsrnm : ccr.split("\\s", 1)) {
                            Dbhelper dbhelper = new Dbhelper(mContext);
                            dbhelper.setCNSRNM(cnsrnm);

                        }


                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_suppnm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    String ccr = parent.getAdapter().getItem(position).toString();

                    for (String w : ccr.split("\\s", 0)) {

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Truck type decides which freight fields are visible and how party freight is copied.
        // addTextChangedListener keeps every earlier watcher, so the watchers added here join the
        // two from onCreate, and each further selection adds one more.
        spinner_truck_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    // Items are compared as whole strings below, so any entry other than the two
                    // named types changes neither visibility nor watchers.
                    String ccr = parent.getAdapter().getItem(position).toString();

                    // limit 1 keeps the whole item: "Co Truck" and "Mkt Truck" are two words each
                    for (String w : ccr.split("\\s", 1)) {

                        System.out.println("the truck drive is " + w);
                        String co_truck = "Co Truck";
                        String mktTruck = "Mkt Truck";
                        // For Co Truck the rate label and the three derived freight fields are
                        // hidden, and the new watcher fills all three from party freight.
                        if (co_truck.equals(w)) {
                            tv_strRT.setVisibility(View.GONE);
                            et_tgrAmt.setVisibility(View.GONE);
                            et_strRT.setVisibility(View.GONE);
                            et_ttpcst.setVisibility(View.GONE);
                            EditText firstEditText = (EditText) findViewById(R.id.et_ptrfr);
                            firstEditText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Typing "500" into party freight leaves "500" in et_tgrAmt,
                                    // et_strRT and et_ttpcst. This lets validateForm pass their
                                    // non-empty checks even though they are hidden.
                                    String c = s.toString();
                                    EditText secoEdiText = (EditText) findViewById(R.id.et_tgrAmt);
                                    secoEdiText.setText(c);
                                    EditText thirEdiText = (EditText) findViewById(R.id.et_strRT);
                                    thirEdiText.setText(c);
                                    EditText lastEdiText = (EditText) findViewById(R.id.et_ttpcst);
                                    lastEdiText.setText(c);
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                            });

                        } else if (mktTruck.equals(w)) {
                            // For Mkt Truck, total GR amount and total cost stay hidden, while the
                            // rate field is shown and emptied for the user to type.
                            et_tgrAmt.setVisibility(View.GONE);
                            et_ttpcst.setVisibility(View.GONE);

                            tv_strRT.setVisibility(View.VISIBLE);
                            et_strRT.setVisibility(View.VISIBLE);
                            et_strRT.setText("");

                            EditText firstEditText = (EditText) findViewById(R.id.et_ptrfr);
                            firstEditText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Watchers run in the order they were added, so the onCreate
                                    // watcher on et_ptrfr runs first and copies party freight into
                                    // the rate field. This one then empties it again, and the rate
                                    // field's watchers pass the empty text on to et_ttpcst. For
                                    // "500" the net result is et_tgrAmt "500" with rate and total
                                    // cost empty, as long as no Co Truck watcher was added after
                                    // this one.
                                    String c = s.toString();
                                    EditText secoEdiText = (EditText) findViewById(R.id.et_tgrAmt);
                                    secoEdiText.setText(c);

                                    et_strRT.setText("");


                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                            });

                            EditText firstText = (EditText) findViewById(R.id.et_strRT);
                            firstText.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Copies whatever the user types as the rate into total cost,
                                    // so rate "450" makes et_ttpcst "450". This does the same as
                                    // the onCreate watcher on this field.
                                    String c = s.toString();
                                    EditText secoEdiText = (EditText) findViewById(R.id.et_ttpcst);
                                    secoEdiText.setText(c);
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                            });


                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_billngfirm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each word of the billing-firm item overwrites blngfrmcode, so the last word
                // remains. That is the code onServiceResult appended after the party name.
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    String ccr = parent.getAdapter().getItem(position).toString();

                    for (String w : ccr.split("\\s", 0)) {
                        blngfrmcode.setText(w);

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_Pmode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {
                    String ccr = parent.getAdapter().getItem(position).toString();

                    for (String w : ccr.split("\\s", 0)) {
                        String tobeBilled = "To Be Billed";
                        if (tobeBilled.equals(w)) {

                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Each spinner gets an ArrayAdapter made without a list. Such an adapter keeps its own
        // modifiable list, which lets onServiceResult clear it and insert into it.
        spinner_Cnsrnm = (Spinner) findViewById(R.id.spinner_Cnsrnm);
        CnsrnmSpinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        CnsrnmSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Cnsrnm.setAdapter(CnsrnmSpinnerAdapter);

        spinner_from = (Spinner) findViewById(R.id.spinner_from);
        fromAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_from.setAdapter(fromAdapter);

        spinner_Consignee = (Spinner) findViewById(R.id.spinner_Consignee);
        ConsigneeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        ConsigneeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Consignee.setAdapter(ConsigneeAdapter);


        spinner_to = (Spinner) findViewById(R.id.spinner_to);
        toAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_to.setAdapter(toAdapter);


        spinner_Vehicle = (Spinner) findViewById(R.id.spinner_Vehicle);
        VehicleAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        VehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Vehicle.setAdapter(VehicleAdapter);

        spinner_suppnm = (Spinner) findViewById(R.id.spinner_suppnm);
        suppnmAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        suppnmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_suppnm.setAdapter(suppnmAdapter);


        // spinner_billngfirm was found above and is used directly.
        billngfirmAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        billngfirmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_billngfirm.setAdapter(billngfirmAdapter);

        // Default copy from party freight into the three derived fields, in place before any
        // truck-type choice. Setting et_strRT also fires the et_strRT watcher below, so et_ttpcst
        // is written twice per edit with the same text. Every keystroke copies the whole current
        // text, for example "5" and then "50".
        EditText firstEditText = (EditText) findViewById(R.id.et_ptrfr);
        firstEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String c = s.toString();
                EditText secoEdiText = (EditText) findViewById(R.id.et_tgrAmt);
                secoEdiText.setText(c);
                EditText thirEdiText = (EditText) findViewById(R.id.et_strRT);
                thirEdiText.setText(c);
                EditText lastEdiText = (EditText) findViewById(R.id.et_ttpcst);
                lastEdiText.setText(c);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
        // Keeps total cost equal to the rate field, whether the rate was typed or copied in from
        // party freight.
        EditText fiEditText = (EditText) findViewById(R.id.et_strRT);
        fiEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String c = s.toString();
                EditText secoEdiText = (EditText) findViewById(R.id.et_ttpcst);
                secoEdiText.setText(c);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
        // Reads the current truck-type and payment-mode selections once at creation; here they
        // only feed the log output.
        txtFromSpinner = spinner_truck_type.getSelectedItem().toString();
        System.out.println("the say to_______" + txtFromSpinner);

        txt = spinner_Pmode.getSelectedItem().toString();
        System.out.println("the say_______" + txt);

        // Requests the GR_COMBO header data, whose reply fills the supplier-from, branch, employee
        // and billing-code labels; isInternetOn then repeats the connectivity test.
        serverUserList();
        isInternetOn();


    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String consignee = spinner_Consignee.getSelectedItem().toString();

        System.out.println("alex__________" + consignee);
        Toast.makeText(this, consignee, Toast.LENGTH_SHORT).show();

        if (consignee.equals("Income")) {
            List<String> list = new ArrayList<String>();
            list.add("Salary");
            list.add("Sales");
            list.add("Others");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dataAdapter.notifyDataSetChanged();
            spinner_from.setAdapter(dataAdapter);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return to this screen, and each reply replaces the
        // list that its spinner adapters held.
        getSuppname();
        getConsignee_Consiner();
        getStnFmTo();
        getVechile();
        getBillingFirm();
    }

    /**
     * internet connection check
     */
    public boolean isInternetOn() {
        boolean result = false;

        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means mobile or Wi-Fi is connected or connecting. The message shows only when
        // neither is and at least one reports DISCONNECTED; other states return false without a
        // message.
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            result = true;
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            result = false;
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
        return result;

    }

    /**
     * Uses the same connectivity test as isInternetOn. Online, it starts a ServerConnection tagged
     * ServiceType.BillingFirmBeans, and onServiceResult refills billngfirmAdapter from the reply.
     * Offline, nothing is requested and the spinner keeps its previous items, which are none on a
     * first start.
     */
    public void getBillingFirm() {
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            new ServerConnection(true, mContext, ServiceType.BillingFirmBeans, ParsingType.BillinFirm, new ArrayList(), BillingFirmBeans.class, this, new BillingFirmBeans()).execute();
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Consignee and Consigner
     */
    public void getConsignee_Consiner() {
        // Requests the party list; its one reply fills both the consignor and consignee spinners
        // with the same "name code" entries.
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            new ServerConnection(true, mContext, ServiceType.URL_Consiner_Consignee, ParsingType.Consinee_Consiner, new ArrayList(), Consignee_Consiner_Bean.class, this, new Consignee_Consiner_Bean()).execute();
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Vechile Type
     */
    public void getVechile() {
        // Requests vehicle types; onServiceResult replaces the vehicle spinner's items with each
        // entry's Vehicle_Type.
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            new ServerConnection(true, mContext, ServiceType.URL_VECHILE, ParsingType.VECHILE, new ArrayList(), Vechile_Bean.class, this, new Vechile_Bean()).execute();
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Supp Name From Server
     */
    public void getSuppname() {
        // Requests supplier names, which onServiceResult puts into suppnmAdapter in reply order.
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            new ServerConnection(true, mContext, ServiceType.URL_SUPPNAME, ParsingType.SUPPNAME, new ArrayList(), SuppName_Bean.class, this, new SuppName_Bean()).execute();
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * From get Server
     */
    public void serverUserList() {
        // Tagged URL_GR_COMBO with XML parsing. Its reply feeds no spinner; it overwrites six
        // labels instead.
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            new ServerConnection(true, mContext, ServiceType.URL_GR_COMBO, ParsingType.XML, new ArrayList(), Gr_Combo.class, this, new Gr_Combo()).execute();
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Geetting data From server Citynames
     */
    public void getStnFmTo() {
        // Requests city names; the reply fills both station spinners with the same lowercased
        // list.
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
            new ServerConnection(true, mContext, ServiceType.URL_GR_SelectStnFrom, ParsingType.Stnfmto, new ArrayList(), StnFmTo.class, this, new StnFmTo()).execute();
        } else if (ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || ApplicationUtils.getNetworkState(conMan, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * From menu XML
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the save menu and keeps its item in save; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        save = menu.findItem(R.id.menu_gr_details);
        return true;

    }

    /**
     * OnOptionselected click for Saving the Enterd Business from to the Servar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled. Nothing is sent unless validateForm returns true, and by
        // then every spinner read below except truck type and payment mode has been checked for a
        // selection.
        int gr = item.getItemId();
        switch (gr) {
            case R.id.menu_gr_details:
                if (validateForm()) {
                    System.out.println("alex doe");
                    // Builds the request bean from the form. Spinner values go in as their full
                    // item text, so the consignor and consignee names still end with their codes.
                    // The separate code fields come from the labels the spinner listeners filled.
                    Gr_Insert gr_insert = new Gr_Insert();
                    gr_insert.setGRNo(et_qrno.getText().toString());
                    gr_insert.setGRDt(tv_GrDate.getText().toString());
                    gr_insert.setChNo(et_challen_num.getText().toString());
                    gr_insert.setCnsrNm(spinner_Cnsrnm.getSelectedItem().toString());
                    gr_insert.setCnsrPCode(tv_Cnsrpcode.getText().toString());
                    gr_insert.setCnsneNm(spinner_Consignee.getSelectedItem().toString());
                    gr_insert.setCnsnePCode(tv_Cnsnepcode.getText().toString());
                    // the name that the checked bill-party radio shows
                    gr_insert.setBillPrt(rd_CnsrNm.isChecked() ? tv_cc.getText().toString() : tv_ccc.getText().toString());

                    // Branch and SuppFrom both take the stored employee branch, and BTCEmp and
                    // GREntryBy both take the stored employee name, rather than the labels filled
                    // by the GR_COMBO reply.
                    gr_insert.setBranch(Empbranch);
                    gr_insert.setBTCEmp(Empuser);
                    gr_insert.setVehicle(spinner_Vehicle.getSelectedItem().toString());
                    gr_insert.setVNoAl(et_vnoal.getText().toString());
                    gr_insert.setVNoNm(et_vnonm.getText().toString());
                    gr_insert.setStnFrom(spinner_from.getSelectedItem().toString());
                    gr_insert.setStnTo(spinner_to.getSelectedItem().toString());
                    gr_insert.setGoods(et_Goods.getText().toString());
                    gr_insert.setQuantity(et_qlt.getText().toString());
                    gr_insert.setWeight(et_weight.getText().toString());
                    gr_insert.setPMode(spinner_Pmode.getSelectedItem().toString());
                    gr_insert.setTruckType(spinner_truck_type.getSelectedItem().toString());
                    gr_insert.setOName(et_oname.getText().toString());
                    gr_insert.setOnrPANNo(et_onrpanno.getText().toString());
                    gr_insert.setOAdd(et_oadd.getText().toString());
                    gr_insert.setSuppNm(spinner_suppnm.getSelectedItem().toString());
                    gr_insert.setSuppFrom(Empbranch);
                    // Freight values are sent as typed or as copied by the watchers, so for Co
                    // Truck the rate and total cost equal party freight.
                    gr_insert.setPTrFr(et_ptrfr.getText().toString());
                    gr_insert.setSTrRt(et_strRT.getText().toString());
                    gr_insert.setTTPCst(et_ttpcst.getText().toString());
                    gr_insert.setRemarks(et_remarks.getText().toString());
                    gr_insert.setLdDt(et_lddt.getText().toString());
                    gr_insert.setLdTm(tv_ldTm.getText().toString());
                    gr_insert.setGREntryBy(Empuser);
                    gr_insert.setBilingFirm(spinner_billngfirm.getSelectedItem().toString());
                    gr_insert.setBlngFrmCode(blngfrmcode.getText().toString());
                    gr_insert.setEntFedingBy(entfedingby.getText().toString());
                    gr_insert.setTGRAmt(et_tgrAmt.getText().toString());
                    // the party code of the checked bill-party radio, as BillPrt above
                    String blPrtPcode = rd_CnsrNm.isChecked() ? tv_Cnsrpcode.getText().toString() : tv_Cnsnepcode.getText().toString();
                    gr_insert.setBlPrtPcode(blPrtPcode);
                    // After a consignor whose code is not "12", these two fields are hidden and
                    // send "0".
                    gr_insert.setHNGRtDiff(tv_hngrtdiff.getText().toString());
                    gr_insert.setPrtInvNo(tv_prtlnvno.getText().toString());
                    // ServiceType.URL_GR_INSERT is what onServiceResult matches to handle the save
                    // reply.
                    new ServerConnection(true, mContext, ServiceType.URL_GR_INSERT, ParsingType.JSON, new ArrayList(), Gr_Insert.class, this, gr_insert).execute();
                }
        }

        // No case breaks out early, so the base class also receives the save item after the
        // request has started.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Date and Time Function for select the date to fill the GR in particular time limit
     */
    private void date() {

        // Opens the record-date picker on today. setMaxDate blocks future days. setMinDate sets
        // the earliest day to now minus 259200000 ms, which is 3 × 24 × 60 × 60 × 1000, three days
        // back.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence +1. Nothing is zero-padded, so year Y,
                // month index 2, day 7 gives "Y-3-7".
                date_time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv_GrDate.setText(date_time);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 259200000L);
        datePickerDialog.show();
    }

    /**
     * Same dialog without date limits; the chosen date goes to the loading-date field in the same
     * year-month-day form.
     */
    private void dateTime() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                date_time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                et_lddt.setText(date_time);

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    private void tiem() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;
                et_lddt.setText(date_time + " " + hourOfDay + ":" + minute);
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    private void datePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                date_time = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                tv_ldTm.setText(date_time);

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Sets the loading-time field. The dialog is created with is24HourView false, so it shows
     * AM/PM, but hourOfDay arrives as 0–23 and nothing is padded: 9:05 PM is written as "21:5".
     */
    private void tiemPicker() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;
                tv_ldTm.setText(hourOfDay + ":" + minute);
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }


    /**
     * validate form  completly all requirtment is filed
     */
    private boolean validateForm() {

        // Checks run in a fixed order and only the first failure is reported, by toast or by
        // setError on that field; res becomes true only in the final else.
        boolean res = false;

        txtFromSpinner = spinner_truck_type.getSelectedItem().toString();
        System.out.println("the say to_______" + txtFromSpinner);

        // String.valueOf turns a missing supplier selection into the text "null" instead of
        // throwing, so the comparison below cannot fail on it.
        txt = String.valueOf(spinner_suppnm.getSelectedItem());
        System.out.println("the say_______" + txt);

        // The lists from the server must have loaded first: save reads a selection from each.
        if (spinner_Cnsrnm.getSelectedItem() == null || spinner_Consignee.getSelectedItem() == null
                || spinner_from.getSelectedItem() == null || spinner_to.getSelectedItem() == null
                || spinner_Vehicle.getSelectedItem() == null || spinner_suppnm.getSelectedItem() == null
                || spinner_billngfirm.getSelectedItem() == null) {
            Toast.makeText(mContext, "Lists not loaded: open the screen again when online", Toast.LENGTH_LONG).show();

        } else if (txtFromSpinner.equals("CoTruck") && txt.equals("Delhi Amritsar TPT 209")) {

            // Rejects one supplier when the truck-type text equals "CoTruck" exactly.
            Toast.makeText(mContext, "Please select Example Freight Lines", Toast.LENGTH_SHORT).show();

        } else if (rd_CnsneNM.isChecked() || rd_CnsrNm.isChecked()) {

            // A bill party must be chosen before any field is checked; every remaining check sits
            // inside this branch.
            Log.d("QAOD", "BillPart Selected");

            String strNumber = et_qrno.getText().toString().trim();
            String ptrNumber = et_ptrfr.getText().toString().trim();
            String strrtnumber = et_strRT.getText().toString().trim();


            // The length test comes first, so empty text never reaches Integer.parseInt, and "0"
            // or "-5" fail the above-zero rule. parseInt accepts only whole int text, so input
            // such as "12.5" throws NumberFormatException, which this method does not catch.
            if ((et_ptrfr.getText().toString().trim().length() == 0) || (Integer.parseInt(ptrNumber) <= 0)) {
                Toast.makeText(mContext, "Party Freight is always greater Than Zero", Toast.LENGTH_LONG).show();

            } else if (et_qrno.getText().toString().trim().length() == 0 || Integer.parseInt(strNumber) <= 0) {
                // The GR number follows the same rule: non-empty and a whole number above zero, so
                // "0042" parses to 42 and passes.
                Toast.makeText(mContext, "GR number can never be zero", Toast.LENGTH_LONG).show();

            } else if (et_challen_num.getText().toString().trim().length() == 0) {
                // From here on, fields only need non-empty text after trim; setError marks the
                // offending field instead of showing a toast.
                et_challen_num.setError("Enter Challen_num");

            } else if (et_ttpcst.getText().toString().trim().length() == 0) {
                // For Co Truck this is hidden but already filled from party freight by the
                // truck-type watcher.
                et_ttpcst.setError("Enter Ttpcst");

            } else if (et_remarks.getText().toString().trim().length() == 0) {
                et_remarks.setError("Enter Remarks");

            } else if (et_vnoal.getText().toString().trim().length() == 0) {
                et_vnoal.setError("Enter Vnoal");

            } else if (et_vnonm.getText().toString().trim().length() == 0) {
                et_vnonm.setError("Enter Vnonm");

            } else if (et_qlt.getText().toString().trim().length() == 0) {
                et_qlt.setError("Enter Qlt");

            } else if (et_weight.getText().toString().trim().length() == 0) {
                et_weight.setError("Enter Weight");

            } else if (et_oname.getText().toString().trim().length() == 0) {
                et_oname.setError("Enter Oname");

            } else if (et_onrpanno.getText().toString().trim().length() == 0) {
                et_onrpanno.setError("Enter Onrpanno");

            } else if (et_oadd.getText().toString().trim().length() == 0) {
                et_oadd.setError("Enter Oadd");

            } else if (et_tgrAmt.getText().toString().trim().length() == 0) {
                et_tgrAmt.setError("Enter TgrAmt");

            } else if (et_strRT.getText().toString().trim().length() == 0) {
                et_strRT.setError("Enter StrRT");

            } else if (et_lddt.getText().toString().trim().length() == 0) {
                // The date and time fields, which the pickers fill, are reported by toast instead
                // of setError.
                Toast.makeText(mContext, "Select LDDT Date", Toast.LENGTH_LONG).show();

            } else if (tv_ldTm.getText().toString().trim().length() == 0) {
                Toast.makeText(mContext, "Select LDTM Date", Toast.LENGTH_LONG).show();

            } else if (tv_GrDate.getText().toString().trim().length() == 0) {
                Toast.makeText(mContext, "Select GR Date", Toast.LENGTH_LONG).show();

            } else if (et_Goods.getText().toString().trim().length() == 0) {
                Toast.makeText(mContext, "Enter Goods", Toast.LENGTH_LONG).show();

            } else {
                // Reached only when a bill party is chosen and every field above passes.
                res = true;
            }

        } else {
            // Neither radio is checked, which is also the state after a successful save cleared
            // the group.
            Toast.makeText(getApplicationContext(), "Please select BillPart", Toast.LENGTH_LONG).show();
            Log.d("QAOD", "BillPart is Null");
        }
        return res;
    }

    /**
     * it will check wheather which radio button is selected
     */
    @Override
    public void onClick(final View v) {

        // Shows the bill-party name for the clicked radio.
        switch (v.getId()) {
            case R.id.rd_CnsrNm:
                Dbhelper dbhelper = new Dbhelper(mContext);
                String name = dbhelper.getCNSRNM();
                // The consignor name comes from Dbhelper's getCNSRNM and is shown in tv_cc, which
                // the save request reads as BillPrt while this radio is checked.
                tv_cc.setText(name);
                tv_cc.setVisibility(View.VISIBLE);
                tv_ccc.setVisibility(View.GONE);

                // w holds the last consignee code picked, or null before any consignee selection.
                billingfirm.setText(w);
                System.out.println("the radio_____________" + w);
                break;

            case R.id.rd_CnsneNM:
                Dbhelper dbhelper1 = new Dbhelper(mContext);
                String rd_CnsneNMname = dbhelper1.getCnsneNm();
                // On the consignee side, the name from getCnsneNm goes to tv_ccc, and the other
                // name is hidden.
                tv_ccc.setText(rd_CnsneNMname);
                tv_ccc.setVisibility(View.VISIBLE);
                tv_cc.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * on Service resut  of ServerConnection and error Accurdin to that reponse
     */
    @Override
    public void onServiceResult(final List<?> responseList, final String errorMessage, final String requestTypeInfo) {

        // A null list shows a failure toast. An empty list falls past both branches and changes
        // nothing.
        if (responseList == null) {

            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();

        } else if (responseList != null && !responseList.isEmpty()) {

            // == compares references. It matches because equal string constants are one interned
            // instance, so requestTypeInfo must be that same constant as passed to
            // ServerConnection, not an equal copy.
            if (requestTypeInfo == ServiceType.URL_GR_INSERT) {

                // The save reply is read from the message of its first element.
                Gr_Insert gr_insert = (Gr_Insert) responseList.get(0);
                String nm = gr_insert.getMsg();
                System.out.println("the type nm is____________" + nm);
                Toast.makeText(this, nm, Toast.LENGTH_LONG).show();
                String db = "Duplicate Values Not Allowed";
                String da = "Add Successfully";

                // "Duplicate Values Not Allowed" clears only the GR number so another can be
                // entered. "Add Successfully" clears the form. Any other message is only shown by
                // the toast above.
                if (nm.equals(db)) {
                    et_qrno.setText("");


                } else if (nm.equals(da)) {

                    // Text fields are cleared, but spinner choices, truck-type visibility and the
                    // rate-difference field keep their state.
                    et_qrno.setText("");
                    et_challen_num.setText("");
                    et_vnoal.setText("");
                    et_vnonm.setText("");
                    et_qlt.setText("");
                    et_weight.setText("");
                    et_oname.setText("");
                    et_onrpanno.setText("");
                    et_oadd.setText("");
                    et_ptrfr.setText("");
                    et_tgrAmt.setText("");
                    et_strRT.setText("");
                    et_ttpcst.setText("");
                    et_remarks.setText("");
                    tv_GrDate.setText("");
                    et_lddt.setText("");
                    tv_prtlnvno.setText("");
                    tv_ldTm.setText("");
                    et_Goods.setText("");

                    // With both radios unchecked, validateForm rejects the next save until a bill
                    // party is picked again. Cleared through the group, so that either can be
                    // picked again.
                    radio.clearCheck();

                    tv_cc.setText("");
                    tv_ccc.setText("");


                }


            }
            System.out.println("the type is____________" + requestTypeInfo);
            // Generic types are erased, so this cast only checks that the list is an ArrayList;
            // elements are used as Gr_Combo only in the URL_GR_COMBO branch.
            ArrayList<Gr_Combo> gr_combos = (ArrayList<Gr_Combo>) responseList;

            // The string switch compares with equals, and every listed case falls into one block
            // whose == checks choose the handling. URL_GR_INSERT reaches the block but matches
            // none of them, so nothing more is done for the save reply.
            switch (requestTypeInfo) {
                case ServiceType.URL_GR_COMBO:
                case ServiceType.URL_GR_SelectStnFrom:
                case ServiceType.URL_Consiner_Consignee:
                case ServiceType.URL_SUPPNAME:
                case ServiceType.URL_VECHILE:
                case ServiceType.BillingFirmBeans:
                case ServiceType.URL_GR_INSERT:


                    if (requestTypeInfo == ServiceType.BillingFirmBeans) {
                        // Each entry is inserted at its position in the response into the cleared
                        // adapter, so the spinner order matches the response order.
                        billngfirmAdapter.clear();
                        for (int index = 0; index < responseList.size(); index++) {
                            ArrayList<BillingFirmBeans> billingFirmBeanses = (ArrayList<BillingFirmBeans>) responseList;
                            // Each entry becomes "Pary_Name Code_No", so the billing-firm listener
                            // can take the code as the last word.
                            billngfirmAdapter.insert(billingFirmBeanses.get(index).getPary_Name() + " " + billingFirmBeanses.get(index).getCode_No(), index);
                        }
                    }

                    if (requestTypeInfo == ServiceType.URL_VECHILE) {
                        // Vehicle types replace the spinner's items in reply order.
                        VehicleAdapter.clear();

                        for (int index = 0; index < responseList.size(); index++) {

                            ArrayList<Vechile_Bean> vechile_been = (ArrayList<Vechile_Bean>) responseList;
                            VehicleAdapter.insert(vechile_been.get(index).getVehicle_Type(), index);
                        }
                    }

                    if (requestTypeInfo == ServiceType.URL_SUPPNAME) {
                        // Supplier names replace the spinner's items in reply order; validateForm
                        // compares the selected one with the supplier it rejects.
                        suppnmAdapter.clear();

                        for (int index = 0; index < responseList.size(); index++) {
                            ArrayList<SuppName_Bean> suppName_been = (ArrayList<SuppName_Bean>) responseList;

                            suppnmAdapter.insert(suppName_been.get(index).getSuppName(), index);

                        }
                    }
                    // Both party spinners are cleared and refilled from the same reply, each entry
                    // as "PName PCode", so the listeners can take the code as the last word; the
                    // group code is only logged.
                    if (requestTypeInfo == ServiceType.URL_Consiner_Consignee) {
                        CnsrnmSpinnerAdapter.clear();
                        ConsigneeAdapter.clear();

                        for (int index = 0; index < responseList.size(); index++) {

                            ArrayList<Consignee_Consiner_Bean> consignee_consiner_been = (ArrayList<Consignee_Consiner_Bean>) responseList;
                            CnsrnmSpinnerAdapter.insert(consignee_consiner_been.get(index).getPName() + " " + consignee_consiner_been.get(index).getPCode(), index);
                            ConsigneeAdapter.insert(consignee_consiner_been.get(index).getPName() + " " + consignee_consiner_been.get(index).getPCode(), index);
                            String compGroupCode = consignee_consiner_been.get(index).getCompGroupCode();
                            System.out.println("compGroupCode_______________" + compGroupCode);

                        }
                    }

                    // Both station spinners receive the same city list, lowercased with the
                    // default locale.
                    if (requestTypeInfo == ServiceType.URL_GR_SelectStnFrom) {
                        fromAdapter.clear();
                        toAdapter.clear();

                        for (int index = 0; index < responseList.size(); index++) {
                            ArrayList<StnFmTo> stnFmTos = (ArrayList<StnFmTo>) responseList;
                            fromAdapter.insert(stnFmTos.get(index).getCityName().toLowerCase(), index);
                            toAdapter.insert(stnFmTos.get(index).getCityName().toLowerCase(), index);

                        }
                    }

                    // Each row overwrites the same six labels, so with several rows the last row's
                    // values remain; tv_branchbtcemp and entfedingby both show BTC_Emp.
                    if (requestTypeInfo == ServiceType.URL_GR_COMBO) {


                        for (int index = 0; index < responseList.size(); index++) {
                            suppfrom.setText(gr_combos.get(index).getSuppFrom());
                            tv_biprtcode.setText(gr_combos.get(index).getBilPrtPCode());
                            tv_branch.setText(gr_combos.get(index).getBranch());
                            tv_branchbtcemp.setText(gr_combos.get(index).getBTC_Emp());
                            blngfrmcode.setText(gr_combos.get(index).getBlngFrmCode());
                            entfedingby.setText(gr_combos.get(index).getBTC_Emp());


                        }
                    }

            }


        }
    }

    @Override
    public void onDateSelected(String selectedDate, String calenderType) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
