/*
 * Holds GR_Date, GRNO and Bill_Party_Name together with msg and flag, all private Strings with
 * plain accessors. These objects are the element type of the lstreturn list in Gr_Entry_List_Pojo,
 * and toString prints all five fields, with flag and msg last.
 */
package brinozo.com.btc.Beans;

public class Gr_Entry_List_Bean {

    /**
     * GR_Date is kept as a String, so no date format is enforced here.
     */
    private String GR_Date,GRNO,Bill_Party_Name,msg,flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGR_Date ()
    {
        return GR_Date;
    }

    public void setGR_Date (String GR_Date)
    {
        this.GR_Date = GR_Date;
    }

    public String getGRNO ()
    {
        return GRNO;
    }

    public void setGRNO (String GRNO)
    {
        this.GRNO = GRNO;
    }

    public String getBill_Party_Name ()
    {
        return Bill_Party_Name;
    }

    public void setBill_Party_Name (String Bill_Party_Name)
    {
        this.Bill_Party_Name = Bill_Party_Name;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [GR_Date = "+GR_Date+", GRNO = "+GRNO+", Bill_Party_Name = "+Bill_Party_Name+",flag = "+flag+", msg = "+msg+"]";
    }
}
