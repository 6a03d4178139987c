/*
 * Pairs SuppName with SCode as private strings with accessors. toString prints both under a
 * ClassPojo label.
 */
package brinozo.com.btc.Beans;

public class SuppName_Bean {
    private String SuppName;

    private String SCode;

    public String getSuppName ()
    {
        return SuppName;
    }

    public void setSuppName (String SuppName)
    {
        this.SuppName = SuppName;
    }

    public String getSCode ()
    {
        return SCode;
    }

    public void setSCode (String SCode)
    {
        this.SCode = SCode;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [SuppName = "+SuppName+", SCode = "+SCode+"]";
    }
}
