package brinozo.com.btc.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class EmpSharedPref {

    //the constants
    private final String SHARED_PREF="emp_attendence_shared_pref";
    private final String TAG_EMP_CODE="emp_att_emp_code";
    private final String TAG_EMP_NAME="emp_att_emp_name";
    private final String TAG_EMP_BRANCH="emp_att_emp_branch";
    private final String TAG_EMP_BRANCH_CODE="emp_att_emp_branch_code";
    private final String TAG_EMP_REGISTERED="emp_att_emp_is_registered";
    private final String TAG_Co_Bank_AccNm="emp_att_Co_Bank_AccNm";
    private final String TAG_Co_Bank_Acc_Code="emp_att_Co_Bank_Acc_Code";

    //Context
    private Context mContext;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;

    public EmpSharedPref(Context context)
    {
        mContext = context;
    }



    public String getEmp_Name(){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        //in the second parameter we have passed blank
        //so if there is no value fot TAG_EMP_NAME it will return blank
        return settings.getString(TAG_EMP_NAME, "");
    }

    public void setEmp_Name(String Emp_Name){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_EMP_NAME);
        editor.putString(TAG_EMP_NAME,Emp_Name);
        editor.commit();
    }


    public String getCo_Bank_Acc_Code(){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        //in the second parameter we have passed blank
        //so if there is no value fot TAG_Co_Bank_Acc_Code it will return blank
        return settings.getString(TAG_Co_Bank_Acc_Code, "");
    }

    public void setCo_Bank_Acc_Code(String Co_Bank_Acc_Code){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_Co_Bank_Acc_Code);
        editor.putString(TAG_Co_Bank_Acc_Code,Co_Bank_Acc_Code);
        editor.commit();
    }

    public String getCo_Bank_AccNm(){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        //in the second parameter we have passed blank
        //so if there is no value fot TAG_Co_Bank_AccNm it will return blank
        return settings.getString(TAG_Co_Bank_AccNm, "");
    }

    public void setCo_Bank_AccNm(String Co_Bank_AccNm){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_Co_Bank_AccNm);
        editor.putString(TAG_Co_Bank_AccNm,Co_Bank_AccNm);
        editor.commit();
    }

    public boolean isUserRegistered(){

        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);

        return settings.getBoolean(TAG_EMP_REGISTERED, false);
    }

    public void setUserRegistered(boolean isRegistered){
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_EMP_REGISTERED);
        editor.putBoolean(TAG_EMP_REGISTERED,isRegistered);
        editor.commit();

    }

    public String getEmp_Code() {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);

        //This returns the employee code that is
        //stored in shared preference
        return settings.getString(TAG_EMP_CODE, "");
    }

    public void setEmp_Code(String Emp_Code) {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_EMP_CODE);
        editor.putString(TAG_EMP_CODE, Emp_Code);
        editor.commit();
    }

    public String getEmpNAME() {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        //in the second parameter we have passed blank
        //so if there is no value fot TAG_EMP_NAME it will return blank
        return settings.getString(TAG_EMP_NAME, "");
    }

    public void setEmpName(String Emp_Name) {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_EMP_NAME);
        editor.putString(TAG_EMP_NAME,Emp_Name);
        editor.commit();
    }

    public String getEmp_Branch() {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);

        //This returns the employee branch that is
        //stored in shared preference
        return settings.getString(TAG_EMP_BRANCH, "");
    }

    public void setEmp_Branch(String Emp_Branch) {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_EMP_BRANCH);
        editor.putString(TAG_EMP_BRANCH, Emp_Branch);
        editor.commit();
    }

    public String getBranch_Code() {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);

        //This returns the branch code that is
        //stored in shared preference
        return settings.getString(TAG_EMP_BRANCH_CODE, "");
    }

    public void setBranch_Code(String Branch_Code) {
        settings = mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(TAG_EMP_BRANCH_CODE);
        editor.putString(TAG_EMP_BRANCH_CODE, Branch_Code);
        editor.commit();
    }

}
