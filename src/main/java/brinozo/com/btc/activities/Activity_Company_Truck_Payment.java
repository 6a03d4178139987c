/*
 * Screen for recording a payment made against a truck and its driver. onCreate reads the employee
 * and branch from EmpSharedPref, stamps the open time, wires the widgets and requests the combined
 * driver and truck rows; onStart also requests the driver-name list each time the screen starts.
 * Replies arrive in onServiceResult, which fills the truck and driver spinners at matching
 * positions. Picking a truck therefore selects its driver, and the driver selection puts the ID
 * into tv_driver_id. The save menu item runs validateForm, writes the payment to the local
 * database through Dbhelper, then sends the same values to the server, whose reply message is
 * shown as a Toast.
 */
package brinozo.com.btc.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import brinozo.com.btc.Beans.Drnm;
import brinozo.com.btc.Beans.DrnmDrid;
import brinozo.com.btc.Beans.Truck_payment;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Activity_Company_Truck_Payment extends AppCompatActivity implements View.OnClickListener, IServerConnnectionResult ,AdapterView.OnItemSelectedListener{
 EditText et_amount;
 EditText et_dayofpay;
 EditText et_remarks;
 TextView tv_choiceDrive,tv_driver_id;

    /**
     * Employee name, branch name and branch code are read once in onCreate and copied into every
     * payment saved from this screen.
     */
    String Empcode,EmpName,EmpBranchName,EmpBranchCode;

    EmpSharedPref empSharedPref;
    /**
     * The time the screen was opened, in yyyy-MM-dd HH:mm form. It is set once in onCreate, so
     * every save made here appends this same time to Entby, not the moment of the save.
     */
    String formattedDate;

    ImageView img_setdate;
    //for Date
    int mYear,mMonth,mDay,mHour,mMinute;
    /**
     * The truck and driver spinners are filled from the same server rows at the same positions, so
     * index i in one matches index i in the other.
     */
    Spinner spinner_Choice_Driver,spinner_truck_number,spinner_truckDriver;
    private ArrayAdapter choiceDriverrAdapter,truck_numberSpinnerAdapter,truckDriverAdapter;
    private MenuItem save;

    Context mContext;
    /**
     * The last date chosen in the picker, as year-month-day. et_dayofpay shows the same text, and
     * that field is what gets validated and saved.
     */
    String date_time ="";

    /**
     * Copies of the payment values for the local database call, overwritten on each save.
     */
    String TruckNum;
    String PmtDt;
    String PrtyBrnchNm;
    String AmtPd;
    String Entby;

    String DrvrName;
    String DrvrIDNo;
    String Remarks;
    String PmtDoneBy;
    String BrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_truck_payment);
        // mContext has to be set before isInternetOn and the request methods run further down,
        // since their Snackbars and ServerConnection calls use it.
        mContext = this;
        empSharedPref = new EmpSharedPref(this);
        Empcode = empSharedPref.getEmp_Code();
        EmpName = empSharedPref.getEmp_Name();
        EmpBranchName = empSharedPref.getEmp_Branch();
        EmpBranchCode = empSharedPref.getBranch_Code();
        System.out.println("the GREntry empcode is:-" + Empcode);
        //Formated date
        Calendar c = Calendar.getInstance();
        // Formatted only here, so the stamp stays at the moment the screen was created.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formattedDate = df.format(c.getTime());

        et_amount = (EditText) findViewById(R.id.et_amount);
        et_remarks = (EditText) findViewById(R.id.et_remarks);
        et_dayofpay = (EditText)findViewById(R.id.et_dayofpay);
        tv_driver_id = (TextView)findViewById(R.id.tv_driver_id);

        spinner_truck_number = (Spinner)findViewById(R.id.spinner_truck_number);

        spinner_truckDriver = (Spinner)findViewById(R.id.spinner_truckDriver);//shows driver ID when selected
        spinner_truckDriver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // An empty entry is skipped. Otherwise the entry is split on whitespace and each
                // piece overwrites tv_driver_id, so only the last piece remains. For an entry
                // "Driver One 42" the view ends up showing 42, the ID part of the name-space-ID
                // entries built in onServiceResult.
                if(!parent.getAdapter().getItem(position).toString().equalsIgnoreCase("")) {//get only Driver ID
                    String[] parts = parent.getAdapter().getItem(position).toString().split("\\s", 0);
                    for (String w : parts) {
                        tv_driver_id.setText(w);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_truck_number =(Spinner) findViewById(R.id.spinner_truck_number);
        // Both adapters start empty, and until onServiceResult inserts the rows the spinners have
        // no selected item, which validateForm checks for.
        truck_numberSpinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        truck_numberSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_truck_number.setAdapter(truck_numberSpinnerAdapter);

        truckDriverAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);//Driver layout
        truckDriverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_truckDriver.setAdapter(truckDriverAdapter);


        img_setdate =(ImageView)findViewById(R.id.img_setdate);
        img_setdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date();
            }
        });

        spinner_truck_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Moves the driver spinner to the same row as the chosen truck. This relies on
                // both adapters receiving their items at the same index from one reply row. When
                // the position changes, the driver spinner's own listener then refreshes
                // tv_driver_id.
                spinner_truckDriver.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Called here for its Snackbar warning when mobile or Wi-Fi reports disconnected.
        isInternetOn();
        // Sent only from onCreate, so the spinners are filled once per activity instance.
        getDrnmDrnum();

    }
     @Override
        protected void onStart() {
            super.onStart();
        // onStart runs after onCreate and again each time the screen becomes visible, so this
        // request repeats. Its reply reaches onServiceResult, where only the DRNMDRID reply fills
        // the spinners.
        getDrnm();
    }

    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        boolean
                is_conn = false;

        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED) {

            // The device counts as online when either mobile or Wi-Fi is connected or connecting.
            // Otherwise the warning appears only if at least one of them reports DISCONNECTED; in
            // any other state the method returns false with no message.
            is_conn=true;
        } else if (
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
            is_conn=false;
        }
        return is_conn;
    }

    //Date Function
    private void date()
    {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is zero-based, so 1 is added. Parts are not zero-padded:
                        // month index 2 and day 5 give the ending "3-5".
                        date_time = year + "-"+ (monthOfYear + 1) + "-" + dayOfMonth;
                        et_dayofpay.setText(date_time);

                    }
                }, mYear, mMonth, mDay);
        // The picker opens on today, since mYear, mMonth and mDay were just read from a fresh
        // Calendar.
        datePickerDialog.show();

    }

    //MENU save
    @Override
    public boolean onCreateOptionsMenu(Menu menu ) {
        getMenuInflater().inflate(R.menu.truck_payment_menu, menu);
        save = menu.findItem(R.id.menu_payment_save);
        return true;
    }
//Menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int gr = item.getItemId();
        switch (gr) {
            case R.id.menu_payment_save:

                // Nothing is built or sent unless validateForm passes. A pass also guarantees that
                // both spinners have a selected item, so the getSelectedItem().toString() calls
                // below never meet null.
                if (validateForm()) {
//for server

                    Truck_payment truckPaymentBean = new Truck_payment();
                    truckPaymentBean.setTruckNum(spinner_truck_number.getSelectedItem().toString());
                    truckPaymentBean.setPmtDt(et_dayofpay.getText().toString());
                    truckPaymentBean.setPrtyBrnchNm(EmpBranchName);
                    truckPaymentBean.setAmtPd(et_amount.getText().toString());
                    // concat adds no separator, so Entby is the employee name immediately followed
                    // by formattedDate, the screen's open time.
                    truckPaymentBean.setEntby(EmpName.concat(formattedDate));
                    // the entry is the name, a space and the ID, which goes in DrvrIDNo
                    truckPaymentBean.setDrvrName(spinner_truckDriver.getSelectedItem().toString().replaceFirst("\\s\\S*$", ""));
                    // The ID comes from tv_driver_id, which the driver spinner's listener fills
                    // with the entry's last token. That keeps it in step with the name stripped
                    // just above.
                    truckPaymentBean.setDrvrIDNo(tv_driver_id.getText().toString());
                    truckPaymentBean.setRemarks(et_remarks.getText().toString());
                    truckPaymentBean.setPmtDoneBy(EmpName);
                    truckPaymentBean.setBrCode(EmpBranchCode);

//for local
                    TruckNum=spinner_truck_number.getSelectedItem().toString();
                    PmtDt=et_dayofpay.getText().toString();
                    PrtyBrnchNm=EmpBranchName ;
                    Entby=EmpName.concat(formattedDate);
                    AmtPd=et_amount.getText().toString() ;
                    DrvrName=spinner_truckDriver.getSelectedItem().toString().replaceFirst("\\s\\S*$", "");
                    DrvrIDNo=tv_driver_id.getText().toString();
                    Remarks=et_remarks.getText().toString();
                    PmtDoneBy=EmpName;
                    BrCode=EmpBranchCode;

                    // The local row is written first and its returned id is only printed, so the
                    // server request below is sent whatever the local result. The argument order,
                    // with Entby before AmtPd and DrvrIDNo last, differs from the bean's field
                    // order and must match setCompanyTruckPayment's parameters.
                    Dbhelper dbhelper = new Dbhelper(mContext);
                    long id_set = dbhelper.setCompanyTruckPayment(TruckNum, PmtDt, PrtyBrnchNm, Entby, AmtPd, DrvrName, Remarks, PmtDoneBy, BrCode, DrvrIDNo);//for local data
                    System.out.println("the local data is _____________" + id_set);

                    // truckPaymentBean goes out for URL_TRUCK_PAYMENT. The reply, parsed as JSON
                    // into Truck_payment objects, comes back through onServiceResult tagged with
                    // that service type.
                    new ServerConnection<>(true, mContext, ServiceType.URL_TRUCK_PAYMENT, ParsingType.JSON, new ArrayList<>(), Truck_payment.class, this, truckPaymentBean).execute();
                    // The text fields are cleared as soon as the request is started, without
                    // waiting for the reply, and the spinners keep their selection.
                    // onServiceResult clears the same fields again when a payment reply arrives.
                    et_amount.setText("");
                    et_remarks.setText("");
                    et_dayofpay.setText("");


                }
                break;
        }
        // The super call runs for every item, including after a save.
        return super.onOptionsItemSelected(item);
    }
  //Network Call Truck_Driver
    public void getDrnm()
    {

        // Uses the same connectivity rule as isInternetOn: a request goes out only when mobile or
        // Wi-Fi is connected or connecting. The reply is parsed as DRNM into Drnm objects and
        // tagged URL_TRUCK_DRNM.
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED) {
            //if connection is available then you can call server
            new ServerConnection<>(true, mContext, ServiceType.URL_TRUCK_DRNM, ParsingType.DRNM, new ArrayList<>(), Drnm.class, this, new Drnm()).execute();

        }
        else if (
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }


    }

    public void getDrnmDrnum()
    {

        // Requests rows that carry a driver name, driver ID and truck number together. That
        // combined reply, tagged URL_TRUCK_DRNMDRID, is the one onServiceResult uses to fill both
        // spinners.
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED) {
            //if connection is available then you can call server
            new ServerConnection<>(true, mContext, ServiceType.URL_TRUCK_DRNMDRID, ParsingType.DRNMDRID, new ArrayList<>(), DrnmDrid.class, this, new DrnmDrid()).execute();

        }
        else if (
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
        }


    }
//SPINNER _ONITEM
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }


    /**
     * Checks that the truck and driver lists have loaded, then amount, then remarks, then date, and
     * stops at the first failing check, so only that field is flagged. Input is trimmed first, so
     * text of only spaces counts as empty. The lists and the date get a Toast instead of setError.
     */
    private boolean validateForm()
    {
        boolean result = false;



        if (spinner_truck_number.getSelectedItem() == null || spinner_truckDriver.getSelectedItem() == null) {
            Toast.makeText(mContext, "Lists not loaded: open the screen again when online", Toast.LENGTH_LONG).show();
        }
        else if (et_amount.getText().toString().trim().length() == 0) {
            et_amount.setError("Enter Amount");
        }
        else if (et_remarks.getText().toString().trim().length() == 0) {
            et_remarks.setError("Enter Remarks");
        }
        else if (et_dayofpay.getText().toString().trim().length() == 0) {
            Toast.makeText(mContext, "Enter Payment Date", Toast.LENGTH_LONG).show();
        }
          else
        {
              result = true;
          }
        return result;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onServiceResult(List<?> response, String errorMsg, String typeInfo) {
        // A null list means the connection failed. An empty list skips both branches and changes
        // nothing on screen.
        if (response == null)
        {
            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();
        }
        else if (response != null && !response.isEmpty()) {
            System.out.println("the type is____________" + typeInfo);


            // Only the first reply element is read; the msg it carries from the server is shown as
            // the outcome of the save.
            if (typeInfo == ServiceType.URL_TRUCK_PAYMENT)
            {
                Truck_payment servreresponse_truck_payment =(Truck_payment) response.get(0);
               String showMSg = servreresponse_truck_payment.getMsg().toString();
                System.out.println("the type nm is____________" + showMSg);
                Toast.makeText(this,showMSg,Toast.LENGTH_LONG).show();
                et_amount.setText("");
                et_remarks.setText("");
                et_dayofpay.setText("");



            }
            // Both list types share one case body, but the inner check lets only
            // URL_TRUCK_DRNMDRID fill the adapters. A URL_TRUCK_DRNM reply reaches the break with
            // no change, and the payment reply matches no case.
            switch (typeInfo) {

                case ServiceType.URL_TRUCK_DRNM://spineer Truckdriver

                case ServiceType.URL_TRUCK_DRNMDRID://spineer Truckdriver
                    if (typeInfo == ServiceType.URL_TRUCK_DRNMDRID) {
                        // Row i supplies the driver entry and the truck number at the same index
                        // i, which lets the truck listener select the matching driver by position.
                        // Each driver entry is the name, a space, then the ID: the form that the
                        // driver listener and the save code split apart.
                        for (int i = 0; i < response.size(); i++) {

                            ArrayList<DrnmDrid> list = (ArrayList<DrnmDrid>) response;
                            //insert in spinner getting from server drivername and id
                            truckDriverAdapter.insert(list.get(i).getDriver_Name() + " " + list.get(i).getDriver_ID(), i);

                            truck_numberSpinnerAdapter.insert(list.get(i).getTruck_Num(), i);


                        }

                    }

                    break;


            }
        }

    }
}
