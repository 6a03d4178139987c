/*
 * Builds the menu rows in code from two parallel arrays and, when a row is tapped, opens the
 * screen at the same index. The RecyclerView is the whole content view, with no layout file.
 */
package brinozo.com.btc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import brinozo.com.btc.R;
import brinozo.com.btc.adapter.DrawerRecyclerAdapter;

import java.util.ArrayList;

/**
 * The screen that a login opens: one row per screen of the app; tapping a row opens it.
 */
public class MainActivity extends AppCompatActivity implements DrawerRecyclerAdapter.OnDrawerClickListener {

    /**
     * SCREEN_NAMES[i] labels the row that opens SCREENS[i], so both arrays must keep the same
     * length and order; for example the sixth name, Office Expenses, opens
     * Activity_Office_expenses.
     */
    private static final String[] SCREEN_NAMES = {"GR Entry", "GR List", "Company Truck Payment", "Diesel",
            "Driver Salary", "Office Expenses", "Payment In", "Cash Withdrawal", "Transfer Payment"};
    private static final Class<?>[] SCREENS = {Activity_Gr_Entry.class, Activity_Delete_Gr.class,
            Activity_Company_Truck_Payment.class, Activity_Diesel.class, Activity_DriverSalary_Payments.class,
            Activity_Office_expenses.class, Activity_Payment_In.class, Activity_WithDrawl.class,
            Activity_Transfer_payment.class};

    private ArrayList<DrawerRecyclerAdapter.DrawerBean> drawerBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String name : SCREEN_NAMES) {
            drawerBeans.add(new DrawerRecyclerAdapter.DrawerBean(R.drawable.ic_screen, name, true));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DrawerRecyclerAdapter(this, drawerBeans, this));
        setContentView(recyclerView);
    }

    @Override
    public void onDrawerItemClicked(View view, DrawerRecyclerAdapter.DrawerBean self) {
        // The tapped bean is found with indexOf in drawerBeans, so the adapter must hand back a
        // bean held in this list; a bean not in it gives -1 and the array access throws.
        startActivity(new Intent(this, SCREENS[drawerBeans.indexOf(self)]));
    }
}
