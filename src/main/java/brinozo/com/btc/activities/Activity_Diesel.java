/*
 * Records a diesel purchase for a truck, paid either in cash or on credit at a petrol pump, and
 * posts it to the server. Each onStart requests the truck numbers and pump names, and
 * onServiceResult fills the two spinners from those replies, so the spinners stay empty until the
 * replies arrive. A text watcher keeps the amount equal to rate times litres, and the Cash and
 * Credit radio buttons show or hide the pump and parchi fields. The save menu item runs
 * validateForm, builds a DieselBean from the fields of the chosen mode, and sends it. The save
 * reply is toasted and clears the inputs.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import brinozo.com.btc.Beans.DieselBean;
import brinozo.com.btc.Beans.Drnm;
import brinozo.com.btc.Beans.DrnmDrid;
import brinozo.com.btc.Beans.PetrolName;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Activity_Diesel extends AppCompatActivity implements View.OnClickListener,
        IServerConnnectionResult {
    Context mContext;
    private MenuItem save;
    private RadioGroup radio;
    RadioButton rd_Cash, rd_Credit;
    EmpSharedPref empSharedPref;
    ImageView img_setdate;
    /**
     * Many of these labels are read back when saving and sent as field values, so the text they
     * hold is what the server receives; tv_cashwth is set to the employee's branch in onCreate.
     */
    TextView tv_dslpmtsvia, et_Amount, tv_dsl, tv_pmtdoneby, tv_credit_pmtdoneby,
            tv_credit_dslpmtsvia, tv_credit_pmtmd, tv_credit_amtpaid, tv_credit_cash,
            tv_credit_cashwth, tv_credit_pmtdt, tv_Entryby, tv_dslpmtsto, tv_cashwth, tv_amtpaid,
            tv_pmtdt, tv_pmtmd, tv_cash, tv_hngparchino;
    EditText et_hngparchino, et_rate, et_LTRS, et_purdate, et_remark;
    Spinner spinner_truck_number, spinner_dsl;
    /**
     * The last amount computed by the watcher, already rounded to two decimals.
     */
    Double calculatedValue;
    private ArrayAdapter truck_numberSpinnerAdapter, dsl_SpinnerAdapter;
    /**
     * The logged-in employee's name from EmpSharedPref; it is sent as EntryBy in both modes and as
     * PmtDoneBy in Cash mode.
     */
    String EmpUser;

    String EmpBranch;
    String formattedDate;
    /**
     * mYear, mMonth and mDay hold today's date as Calendar gives it, with a zero-based month, and
     * seed the date picker.
     */
    int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * The date picked last, in day-month-year form with no zero padding: day 5 of month index 0
     * gives "5-1-" followed by the year.
     */
    String date_time = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diesel);
        mContext = this;
        empSharedPref = new EmpSharedPref(this);
        EmpUser = empSharedPref.getEmpNAME();
        EmpBranch = empSharedPref.getEmp_Branch();
        tv_credit_amtpaid = (TextView) findViewById(R.id.tv_credit_amtpaid);
        tv_credit_pmtmd = (TextView) findViewById(R.id.tv_credit_pmtmd);
        tv_credit_cashwth = (TextView) findViewById(R.id.tv_credit_cashwth);
        tv_credit_pmtdoneby = (TextView) findViewById(R.id.tv_credit_pmtdoneby);
        tv_credit_dslpmtsvia = (TextView) findViewById(R.id.tv_credit_dslpmtsvia);
        tv_credit_pmtdt = (TextView) findViewById(R.id.tv_credit_pmtdt);
        tv_credit_cash = (TextView) findViewById(R.id.tv_credit_cash);
        tv_hngparchino = (TextView) findViewById(R.id.tv_hngparchino);
        tv_dsl = (TextView) findViewById(R.id.tv_dsl);
        tv_pmtdoneby = (TextView) findViewById(R.id.tv_pmtdoneby);

        tv_Entryby = (TextView) findViewById(R.id.tv_Entryby);
        tv_cashwth = (TextView) findViewById(R.id.tv_cashwth);
        tv_cashwth.setText(EmpBranch);
        tv_amtpaid = (TextView) findViewById(R.id.tv_amtpaid);
        tv_pmtdt = (TextView) findViewById(R.id.tv_pmtdt);
        tv_dslpmtsto = (TextView) findViewById(R.id.tv_dslpmtsto);
        tv_dslpmtsvia = (TextView) findViewById(R.id.tv_dslpmtsvia);
        tv_pmtmd = (TextView) findViewById(R.id.tv_pmtmd);
        tv_cash = (TextView) findViewById(R.id.tv_cash);


        et_LTRS = (EditText) findViewById(R.id.et_LTRS);
        et_rate = (EditText) findViewById(R.id.et_rate);
        et_Amount = (TextView) findViewById(R.id.et_Amount);


        et_purdate = (EditText) findViewById(R.id.et_purdate);
        et_remark = (EditText) findViewById(R.id.et_remark);
        // Any touch on litres enables the rate field. Returning false lets the EditText still
        // handle the touch for focus and cursor.
        et_LTRS.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_rate.setEnabled(true);
                return false;
            }
        });


        // Each rate edit runs beforeTextChanged, onTextChanged and afterTextChanged in that order.
        // They warn if litres are empty, blank the amount, then recompute it when both fields hold
        // numbers. A litres edit recomputes it through afterTextChanged alone.
        final TextWatcher amountWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_Amount.setText("");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (et_LTRS.getText().toString().trim().length() == 0) {
                    Toast.makeText(Activity_Diesel.this, "Enter LTRS First", Toast.LENGTH_LONG).show();
                    et_Amount.setText("");
                }
            }

            public void afterTextChanged(Editable s) {

                if (et_rate.getText().toString().trim().length() != 0) {
                    if (et_LTRS.getText().toString().trim().length() > 0) {
                        try {
                            float rate = Float.parseFloat(et_rate.getText().toString().trim());
                            float ltrs = Float.parseFloat(et_LTRS.getText().toString().trim());
                            // The product is rounded to at most two decimals, with a point in any
                            // locale. For example, rate 92.5 × 2.5 litres gives 231.25. A whole
                            // result such as 90 × 2 formats as "180" and is shown as "180.0".
                            calculatedValue = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(rate * ltrs));
                            et_Amount.setText(calculatedValue.toString());
                        } catch (NumberFormatException e) {
                            // a lone "." is no number yet
                            et_Amount.setText("");
                        }
                    }
                }

                // This runs even when rate is empty, so clearing litres always blanks the amount.
                if (et_LTRS.getText().toString().trim().length() == 0) {
                    et_Amount.setText("");
                }
            }
        };
        et_rate.addTextChangedListener(amountWatcher);
        // The litres watcher forwards only afterTextChanged, so a litres edit skips the "Enter
        // LTRS First" toast and the blanking step.
        et_LTRS.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                amountWatcher.afterTextChanged(s);
            }
        });


        et_hngparchino = (EditText) findViewById(R.id.et_hngparchino);
        spinner_truck_number = (Spinner) findViewById(R.id.spinner_truck_number);
        spinner_dsl = (Spinner) findViewById(R.id.spinner_dsl);
        radio = (RadioGroup) findViewById(R.id.radioGroup);
        rd_Cash = (RadioButton) findViewById(R.id.rd_Cash);
        rd_Cash.setOnClickListener(this);
        rd_Credit = (RadioButton) findViewById(R.id.rd_Credit);
        rd_Credit.setOnClickListener(this);
        img_setdate = (ImageView) findViewById(R.id.img_setdate);

        img_setdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date();
            }
        });

        // Both spinner adapters start empty; onServiceResult fills them, and until then
        // getSelectedItem returns null, which validateForm checks.
        truck_numberSpinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        truck_numberSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_truck_number.setAdapter(truck_numberSpinnerAdapter);
        dsl_SpinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        dsl_SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dsl.setAdapter(dsl_SpinnerAdapter);

        String newString = et_LTRS.getText().toString();
        System.out.println("the text is __________" + newString);
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // Today's date as zero-padded dd-MM-yyyy, computed once when the screen is created.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        formattedDate = df.format(c.getTime());
        // Only the snackbar matters here; the result is ignored, and onStart's loaders run their
        // own checks.
        isInternetOn();

    }

    /**
     * True for a connected or connecting mobile or Wi-Fi network. The snackbar appears only when
     * neither is up and at least one reports DISCONNECTED.
     */
    public boolean isInternetOn() {

        // get Connectivity Manager object to check connection

        boolean connected = false;
        ConnectivityManager connec
                = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);


        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

            connected = true;

        } else if (

                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {

            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
            connected = false;

        }
        return connected;

    }

    @Override
    protected void onStart() {
        // onStart runs on every return to the foreground, so both lists reload each time. The two
        // requests are independent, and their replies may arrive in either order.
        super.onStart();
        getDrnm();
        getpetrolNAme();
    }

    private void date() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        // The picker opens on today and writes the chosen date into the purchase-date field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        date_time = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

                        et_purdate.setText(date_time);

                    }
                }, mYear, mMonth, mDay);
        // The latest date allowed is now.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // 1000*60*60*72 is 259,200,000 ms (72 hours), well within int range, so the earliest date
        // allowed is three days back.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - (1000 * 60 * 60 * 72));
        datePickerDialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_diesel_save:
                // Nothing is built or sent unless every check passes.
                if (validateForm()) {
                    DieselBean dieselBean = new DieselBean();
                    // validateForm has already rejected a null selection, so this toString cannot
                    // meet null.
                    dieselBean.setTrkNumb(spinner_truck_number.getSelectedItem().toString());
                    dieselBean.setPurchsDt(et_purdate.getText().toString());
                    // This PmtsStats applies to Cash; the Credit branch overwrites it from
                    // tv_credit_cash.
                    dieselBean.setPmtsStats(tv_cash.getText().toString());
                    dieselBean.setLtrs(et_LTRS.getText().toString());
                    dieselBean.setRate(et_rate.getText().toString());
                    dieselBean.setTlAmt(et_Amount.getText().toString());

                    // validateForm ensures a button is checked, so the id resolves to a
                    // RadioButton. The branch is chosen by the button's text, which must read Cash
                    // or Credit in any case; any other label leaves every payment field unset.
                    int selectedId = radio.getCheckedRadioButtonId();
                    RadioButton radioButton = (RadioButton) findViewById(selectedId);
                    if (radioButton.getText().toString().equalsIgnoreCase("Cash")) {
                        dieselBean.setDslPmtsTo(tv_dslpmtsto.getText().toString());
                        dieselBean.setDslPmtsVia(tv_dslpmtsvia.getText().toString());
                        dieselBean.setAmtPaid(tv_amtpaid.getText().toString());
                        dieselBean.setPmtMd(tv_pmtmd.getText().toString());
                        dieselBean.setEntryBy(EmpUser);
                        dieselBean.setPmtDoneBy(EmpUser);
                        dieselBean.setPmtDt(tv_pmtdt.getText().toString());
                        dieselBean.setCashWth(tv_cashwth.getText().toString());


                    } else if (radioButton.getText().toString().equalsIgnoreCase("Credit")) {
                        dieselBean.setPmtsStats(tv_credit_cash.getText().toString());
                        // In Credit mode the payee is the pump chosen in the spinner; Cash takes
                        // it from the tv_dslpmtsto label.
                        dieselBean.setDslPmtsTo(spinner_dsl.getSelectedItem().toString());
                        dieselBean.setAmtPaid(tv_credit_amtpaid.getText().toString());
                        dieselBean.setPmtMd(tv_credit_pmtmd.getText().toString());
                        dieselBean.setCashWth(tv_credit_cashwth.getText().toString());
                        dieselBean.setPmtDoneBy(tv_credit_pmtdoneby.getText().toString());
                        dieselBean.setHNGParchiNo(et_hngparchino.getText().toString());
                        dieselBean.setDslPmtsVia(tv_credit_dslpmtsvia.getText().toString());
                        dieselBean.setEntryBy(EmpUser);
                        dieselBean.setPmtDt(tv_credit_pmtdt.getText().toString());

                    }
                    dieselBean.setRemarks(et_remark.getText().toString());
                    // Set after the branches, so the parchi number is sent in Cash mode too, read
                    // from its hidden field.
                    dieselBean.setHNGParchiNo(et_hngparchino.getText().toString());

                    // The reply comes back to onServiceResult with the URL_Diesel request type.
                    new ServerConnection<>(true, mContext, ServiceType.URL_Diesel, ParsingType.JSON, new ArrayList<DieselBean>(), DieselBean.class,
                            Activity_Diesel.this, dieselBean).execute();

                }

                break;

        }
        // Every item, including a save, ends with the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_diesel, menu);
        save = menu.findItem(R.id.menu_diesel_save);
        return true;
    }


    private boolean validateForm() {
        boolean valid = false;

        // Checks stop at the first missing value, in this order: the truck list (and the pump
        // list for Credit), payment mode, litres, rate, amount, purchase date, parchi number
        // (Credit only, as Cash hides it). Only that one field gets an error or toast.
        if (spinner_truck_number.getSelectedItem() == null || rd_Credit.isChecked() && spinner_dsl.getSelectedItem() == null) {
            // A null selection means that list's request failed, was skipped offline, or has not
            // yet returned.
            Toast.makeText(mContext, "Lists not loaded: open the screen again when online", Toast.LENGTH_LONG).show();
        } else if (!rd_Cash.isChecked() && !rd_Credit.isChecked()) {
            Toast.makeText(getApplicationContext(), "Please select PaymentStatus", Toast.LENGTH_SHORT).show();
            Log.d("QAOD", "PaymentStatus is Null");
        } else {
            Log.d("QAOD", "PaymentStatus Selected");
            if (et_LTRS.getText().toString().trim().length() == 0) {
                et_LTRS.setError("Enter LTRS");
            } else if (et_rate.getText().toString().trim().length() == 0) {
                et_rate.setError("Enter Rate");
            } else if (et_Amount.getText().toString().trim().length() == 0) {
                et_Amount.setError("Enter Amount");
            } else if (et_purdate.getText().toString().trim().length() == 0) {
                Toast.makeText(mContext, "Enter  Pur Date", Toast.LENGTH_LONG).show();

            } else if (rd_Credit.isChecked() && et_hngparchino.getText().toString().trim().length() == 0) {
                et_hngparchino.setError("Enter Hngparchino");
            } else {
                valid = true;
            }

        }
        return valid;
    }

    /**
     * Requests the petrol pump names when online. The reply fills spinner_dsl; offline, a snackbar
     * shows and the spinner keeps whatever it held.
     */
    public void getpetrolNAme() {


        ConnectivityManager connec
                = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

            new ServerConnection(true, mContext, ServiceType.URL_PtrlPmpName, ParsingType.PtrlPmpName, new ArrayList<PetrolName>(),
                    PetrolName.class, this, new PetrolName()).execute();

        } else if (

                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {

            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();

        }

    }


    /**
     * Requests the truck list when online. onServiceResult reads the reply's items as DrnmDrid for
     * their truck numbers to fill spinner_truck_number.
     */
    public void getDrnm() {


        ConnectivityManager connec
                = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

            new ServerConnection(true, mContext, ServiceType.URL_TRUCK_DN, ParsingType.DNM, new ArrayList<Drnm>(),
                    Drnm.class, this, new Drnm()).execute();

        } else if (

                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {

            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();

        }

    }


    @Override
    public void onClick(View view) {
        // Cash hides the pump spinner and the parchi field, and Credit shows them. validateForm
        // requires a pump and a parchi number only in Credit mode.
        switch (view.getId()) {
            case R.id.rd_Cash:
                tv_dsl.setVisibility(View.GONE);
                spinner_dsl.setVisibility(View.GONE);
                et_hngparchino.setVisibility(View.GONE);
                tv_hngparchino.setVisibility(View.GONE);


                break;
            case R.id.rd_Credit:
                tv_dsl.setVisibility(View.VISIBLE);
                spinner_dsl.setVisibility(View.VISIBLE);
                et_hngparchino.setVisibility(View.VISIBLE);
                tv_hngparchino.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo) {


        // A null list means the request failed; an empty list falls through both branches and
        // changes nothing.
        if (responseList == null) {
            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();

        } else if (responseList != null && !responseList.isEmpty()) {
            System.out.println("the type is____________" + requestTypeInfo);
            // The save reply's first item carries the server message. Clearing litres fires the
            // litres watcher, which also blanks the amount; the spinners and the radio choice stay
            // as they were.
            if (requestTypeInfo == ServiceType.URL_Diesel) {
                DieselBean dieselBean = (DieselBean) responseList.get(0);
                String nm = dieselBean.getMsg().toString();
                System.out.println("the type nm is____________" + nm);
                Toast.makeText(this, nm, Toast.LENGTH_LONG).show();
                et_LTRS.setText("");
                et_rate.setText("");
                et_purdate.setText("");
                et_remark.setText("");
                et_hngparchino.setText("");


            }
            //checking parserType using switch case
            switch (requestTypeInfo) {
                case ServiceType.URL_TRUCK_DN:
                case ServiceType.URL_PtrlPmpName: {

                    if (requestTypeInfo == ServiceType.URL_TRUCK_DN) {
                        // each load (onStart) replaces the list of the one before
                        truck_numberSpinnerAdapter.clear();
                        for (int i = 0; i < responseList.size(); i++) {
                            ArrayList<DrnmDrid> param = (ArrayList<DrnmDrid>) responseList;
                            // Inserting at index i places the server items in server order.
                            truck_numberSpinnerAdapter.insert(param.get(i).getTruck_Num(), i);
                        }
                    }
                    if (requestTypeInfo == ServiceType.URL_PtrlPmpName) {
                        // The pump list is refilled the same way, in server order, replacing the
                        // previous load.
                        dsl_SpinnerAdapter.clear();
                        for (int i = 0; i < responseList.size(); i++) {
                            ArrayList<PetrolName> param = (ArrayList<PetrolName>) responseList;
                            dsl_SpinnerAdapter.insert(param.get(i).getPetrol_Pump_Name(), i);
                        }
                    }
                }
                break;
            }
        }
    }
}
