/*
 * Carries one payment record as package-private strings, each with a getter and setter and no
 * parsing or checks, so amounts, dates and balances stay as the caller's text. msg and Sbal are
 * ordinary slots like the rest; they are simply declared among the methods instead of with the
 * other fields at the top.
 */
package brinozo.com.btc.Beans;

public class PmtOutInsert_Bean {

    String GdsRctNo;
    String PmtDt;
    String AmtPd;

    String Brk ;
    String TDS ;
    String CashWithDrl;

    String Remarks;
    String entryBy;
    String UserID;
    String payTo;
    String suppNm;
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    String Sbal;

    public String getSbal() {
        return Sbal;
    }

    public void setSbal(String sbal) {
        Sbal = sbal;
    }

    public String getGdsRctNo()
    {
        return GdsRctNo;
    }

    public void setGdsRctNo(String gdsRctNo)
    {
        this.GdsRctNo = gdsRctNo;
    }

    public String getPayTo() {
        return payTo;
    }

    public void setPayTo(String payTo) {
        this.payTo = payTo;
    }


    public String getSuppNm() {
        return suppNm;
    }

    public void setSuppNm(String suppNm) {
        this.suppNm = suppNm;
    }

    public String getPmtDt()
    {
        return PmtDt;
    }

    public void setPmtDt(String pmtDt)
    {
        this.PmtDt = pmtDt;
    }

    public String getAmtPd()
    {
        return AmtPd;
    }

    public void setAmtPd(String amtPd)
    {
        this.AmtPd = amtPd;
    }

    public String getBrk()
    {
        return Brk;
    }

    public void setBrk(String brk)
    {
        this.Brk = brk;
    }

    public String getTDS()
    {
        return TDS;
    }

    /**
     * The parameter has exactly the field's name, so this. is what sends the value to the field.
     * Without it the parameter would be assigned to itself and TDS would stay null.
     */
    public void setTDS(String TDS)
    {
        this.TDS = TDS;
    }

    public String getCashWithDrl()
    {
        return CashWithDrl;
    }

    public void setCashWithDrl(String cashWithDrl)
    {
        this.CashWithDrl = cashWithDrl;
    }


    public String getRemarks()
    {
        return Remarks;
    }

    public void setRemarks(String remarks)
    {
        this.Remarks = remarks;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        // No this. is needed because the parameter userID differs in case from the field UserID,
        // so it does not hide it.
        UserID = userID;
    }
}
