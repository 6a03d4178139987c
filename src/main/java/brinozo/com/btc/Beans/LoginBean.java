/*
 * Holds an employee name and a password string as plain mutable fields, each read and written
 * through its own getter and setter.
 */
package brinozo.com.btc.Beans;

public class LoginBean {

    String empName;
    String psswrd;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getPsswrd() {
        return psswrd;
    }

    public void setPsswrd(String psswrd) {
        this.psswrd = psswrd;
    }
}
