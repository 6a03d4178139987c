/*
 * Pairs a flag string with a list of Lstreturn rows. The getter returns the same list the setter
 * stored, so edits through either reference show in both.
 */
package brinozo.com.btc.Beans;

import java.util.List;

public class MyPojo
{
    private String  flag;

    private List<Lstreturn> lstreturn;

    public String getFlag ()
    {
        return flag;
    }

    public void setFlag (String flag)
    {
        this.flag = flag;
    }

    public List<Lstreturn> getLstreturn ()
    {
        return lstreturn;
    }

    public void setLstreturn (List<Lstreturn> lstreturn)
    {
        this.lstreturn = lstreturn;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [flag = "+flag+", lstreturn = "+lstreturn+"]";
    }
}
