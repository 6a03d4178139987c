/*
 * Pairs a flag String with a list of Gr_Entry_List_Bean entries. The setter stores the given list
 * reference directly and the getter returns that same reference.
 */
package brinozo.com.btc.Beans;

import java.util.List;

public class Gr_Entry_List_Pojo {

    private String flag;

    private List<Gr_Entry_List_Bean> lstreturn;

    public String getFlag ()
    {
        return flag;
    }

    public void setFlag (String flag)
    {
        this.flag = flag;
    }

    public List<Gr_Entry_List_Bean> getLstreturn ()
    {
        return lstreturn;
    }

    public void setLstreturn (List<Gr_Entry_List_Bean> lstreturn)
    {
        this.lstreturn = lstreturn;
    }

    @Override
    public String toString()
    {
        // Concatenation calls the list's toString, which for standard lists prints each
        // Gr_Entry_List_Bean through its own toString. A null list shows as "null".
        return "ClassPojo [flag = "+flag+", lstreturn = "+lstreturn+"]";
    }
}
