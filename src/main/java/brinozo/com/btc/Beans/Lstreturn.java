/*
 * Holds one row of employee, branch and bank account text values, exposed through paired getters
 * and setters that store and return the given string unchanged. The fields are private, so the
 * accessors are the only way in, and unset fields stay null. MyPojo keeps a list of these rows.
 */
package brinozo.com.btc.Beans;

public class Lstreturn
{
    private String  Branch_Code;

    private String  Co_Bank_AccNm;

    private String  Co_Bank_Acc_Code;

    private String  Emp_Branch;

    private String  Emp_Code;

    private String  Emp_Name;

    public String getCo_Bank_Acc_Code ()
    {
        return Co_Bank_Acc_Code;
    }

    public void setCo_Bank_Acc_Code (String Co_Bank_Acc_Code)
    {
        this.Co_Bank_Acc_Code = Co_Bank_Acc_Code;
    }

    public String getCo_Bank_AccNm ()
    {
        return Co_Bank_AccNm;
    }

    public void setCo_Bank_AccNm (String Co_Bank_AccNm)
    {
        this.Co_Bank_AccNm = Co_Bank_AccNm;
    }

    public String getEmp_Name ()
    {
        return Emp_Name;
    }

    public void setEmp_Name (String Emp_Name)
    {
        this.Emp_Name = Emp_Name;
    }

    public String getEmp_Branch ()
    {
        return Emp_Branch;
    }

    public void setEmp_Branch (String Emp_Branch)
    {
        this.Emp_Branch = Emp_Branch;
    }

    public String getBranch_Code ()
    {
        return Branch_Code;
    }

    public void setBranch_Code (String Branch_Code)
    {
        this.Branch_Code = Branch_Code;
    }

    public String getEmp_Code ()
    {
        return Emp_Code;
    }

    public void setEmp_Code (String Emp_Code)
    {
        this.Emp_Code = Emp_Code;
    }

    /**
     * Includes all six fields, in an order that differs from their declaration. Unset fields print
     * as null, and the label reads ClassPojo rather than the class name.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Co_Bank_Acc_Code = "+Co_Bank_Acc_Code+", Co_Bank_AccNm = "+Co_Bank_AccNm+", Emp_Name = "+Emp_Name+", Emp_Branch = "+Emp_Branch+", Branch_Code = "+Branch_Code+", Emp_Code = "+Emp_Code+"]";
    }
}
