/*
 * Holds Exp_Code and Exp_Name as private Strings with plain accessors, and a toString that prints
 * both on one bracketed line, showing "null" for unset values.
 */
package brinozo.com.btc.Beans;

public class DtlsCashCombo_Bean {

    private String Exp_Code,Exp_Name;

    public String getExp_Code ()
    {
        return Exp_Code;
    }

    public void setExp_Code (String Exp_Code)
    {
        this.Exp_Code = Exp_Code;
    }

    public String getExp_Name ()
    {
        return Exp_Name;
    }

    public void setExp_Name (String Exp_Name)
    {
        this.Exp_Name = Exp_Name;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Exp_Code = "+Exp_Code+", Exp_Name = "+Exp_Name+"]";
    }
}
