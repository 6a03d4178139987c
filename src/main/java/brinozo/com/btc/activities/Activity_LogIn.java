/*
 * Signs an employee in. The form is prefilled from the credentials kept in Dbhelper after the last
 * accepted login, and the login button posts the typed name and password to the authentication
 * service. onServiceResult reads the flag of the first returned MyPojo. On 1 it saves the
 * credentials, copies the first returned employee's code, name, branch and bank account fields
 * into EmpSharedPref for later screens such as the driver salary screen, and opens MainActivity.
 * On 0 it restarts this screen with an error message.
 */
package brinozo.com.btc.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import brinozo.com.btc.Beans.LoginBean;
import brinozo.com.btc.Beans.MyPojo;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.EmpSharedPref;
import brinozo.com.btc.utils.ServerConnection;

import java.util.ArrayList;
import java.util.List;

public class Activity_LogIn extends AppCompatActivity implements View.OnClickListener, IServerConnnectionResult{
    EditText et_UserName,et_password;
    Button btn_login;

    Context mContext;
    /**
     * user and password hold what was typed at the last click, so the values saved on success are
     * the ones that were sent.
     */
    String savedUser,savedPassword,user,password;

    List<MyPojo> myPojos=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mContext = this;
        et_UserName = (EditText) findViewById(R.id.et_UserName);
        et_password=(EditText)findViewById(R.id.et_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

         // The record count is only printed; the saved user and password fill the fields whether
         // or not a login was ever kept.
         Dbhelper mydb=new Dbhelper(mContext);

        int count = mydb.checkRecordExist();
        System.out.print("record" + count);




       savedUser=mydb.getLoginUser();
        savedPassword=mydb.getLoginPassword();

        et_UserName.setText(savedUser);
        et_password.setText(savedPassword);

        // The result is ignored and only shows the no-connection snackbar; a click still sends the
        // login request.
        isInternetOn();

    }

    /**
     * True when mobile or Wi-Fi is connected or connecting; the snackbar shows only when one of
     * them reports DISCONNECTED.
     */
    public boolean isInternetOn()
    {
        ConnectivityManager connec =  (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED ) {

            return true;
        }
        else if ( ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED  ) {
            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
            return false;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:

                // Fields are sent as typed, with no trimming or empty check; the reply reaches
                // onServiceResult under URL_LOGINAUTHENTICATION.
                LoginBean loginbeans = new LoginBean();

                loginbeans.setEmpName(et_UserName.getText().toString());
                loginbeans.setPsswrd(et_password.getText().toString());
                user=et_UserName.getText().toString();
                password=et_password.getText().toString();





                new ServerConnection(true, mContext, ServiceType.URL_LOGINAUTHENTICATION,
                        ParsingType.JSON, new ArrayList<>(), MyPojo.class,this, loginbeans).execute();

                    break;

            default:
                break;
        }

    }



    @Override
    public void onServiceResult(List<?> result, String errorMsg, String apiName) {
        if(result==null)
        {
            Toast.makeText(mContext, "Server Connection Failed", Toast.LENGTH_LONG).show();
        }else {

            EmpSharedPref  empSharedPref = new EmpSharedPref(this);

            MyPojo myPojo = (MyPojo) result.get(0);
            // The flag arrives as text and is parsed here; a value other than 1 or 0 leaves the
            // screen unchanged with no message.
            int flagCo = Integer.parseInt(myPojo.getFlag());


            if (flagCo == 1) {
                // only a login that the server accepts is registered and kept for the next start
                empSharedPref.setUserRegistered(true);
                Dbhelper mydb=new Dbhelper(mContext);
                long data=mydb.setLogInDetails(user,password);
                System.out.println("data is "+data);
                Intent intent = new Intent(this, MainActivity.class);
                myPojos.add(myPojo);

                // Only the first entry of lstreturn is used, and these keys are what
                // Activity_DriverSalary_Payments reads in onCreate for each payment.
                empSharedPref.setEmp_Code(myPojo.getLstreturn().get(0).getEmp_Code().toString());
                empSharedPref.setEmpName(myPojo.getLstreturn().get(0).getEmp_Name().toString());
                empSharedPref.setBranch_Code(myPojo.getLstreturn().get(0).getBranch_Code().toString());
                empSharedPref.setEmp_Branch(myPojo.getLstreturn().get(0).getEmp_Branch().toString());
                empSharedPref.setCo_Bank_Acc_Code(myPojo.getLstreturn().get(0).getCo_Bank_Acc_Code().toString());
                empSharedPref.setCo_Bank_AccNm(myPojo.getLstreturn().get(0).getCo_Bank_AccNm().toString());

                System.out.println("===================" + myPojo.getLstreturn().get(0).getEmp_Code().toString());
                startActivity(intent);
                // finish removes the login screen, so going back from MainActivity does not return
                // to it.
                finish();


            } else if (flagCo == 0) {
                // The new instance reloads the last accepted credentials from Dbhelper in
                // onCreate, so those replace the rejected input in the fields.
                Intent intent = new Intent(this, Activity_LogIn.class);
                startActivity(intent);
                finish();

                Toast.makeText(mContext, "UserName and Password does not Match", Toast.LENGTH_LONG).show();


            }
            }
    }
}
