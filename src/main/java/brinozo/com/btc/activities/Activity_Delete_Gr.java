/*
 * Looks up goods-receipt (GR) entries by a typed GR number and lists them in a RecyclerView,
 * showing a "no data" label when nothing comes back. A tap on the show button checks that mobile
 * or Wi-Fi is connected or connecting, then sends the number to the server through
 * ServerConnection, with this activity as the result listener. onServiceResult gets the reply and
 * either hides the list behind the label or installs a fresh adapter over the returned rows. The
 * adapter field and the RecyclerView are the state shared between setup, request and reply.
 */
package brinozo.com.btc.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import brinozo.com.btc.Beans.Gr_Entry_List_Bean;
import brinozo.com.btc.R;
import brinozo.com.btc.adapter.Gr_Entry_Adapter;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ApplicationUtils;
import brinozo.com.btc.utils.ServerConnection;

import java.util.ArrayList;
import java.util.List;

public class Activity_Delete_Gr extends AppCompatActivity implements View.OnClickListener,
        IServerConnnectionResult {
    ImageView show_btn,de;
    EditText et_grno;
    Context mContext;
    RecyclerView recyclerView;
    Gr_Entry_Adapter gr_entry_adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The empty list behind the first adapter; replies never fill it, because onServiceResult
     * swaps in a new adapter over the response list instead.
     */
    private List<Gr_Entry_List_Bean> views = new ArrayList<>();
    TextView nodata;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_entry_list);
        mContext=this;
        et_grno=(EditText)findViewById(R.id.et_grno);
        show_btn=(ImageView)findViewById(R.id.show_btn);
        show_btn.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_gr_entry);
        nodata=(TextView)findViewById(R.id.nodata);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The cast holds because views is created as an ArrayList.
        gr_entry_adapter = new Gr_Entry_Adapter(mContext, (ArrayList<Gr_Entry_List_Bean>) views);
        recyclerView.setAdapter(gr_entry_adapter);
        // Called for its snackbar alone; the returned flag is ignored, and onClick repeats the
        // check itself.
        isInternetOn();
    }
    /**
     * Returns true when mobile or Wi-Fi is connected or connecting. It shows the snackbar and
     * returns false only when no network is up and at least one type reports DISCONNECTED; any
     * other mix of states returns false with no message.
     */
    public boolean isInternetOn() {

        // get Connectivity Manager object to check connection

        boolean connected = false;
        ConnectivityManager connec
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);


        // A connecting state already counts as online.
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

            connected = true;

        } else if (

                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {

            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();
            connected = false;

        }
        return connected;

    }

    @Override
    public void onClick(View v) {
        ConnectivityManager connec
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // The same online test as isInternetOn, written inline so the request runs only in the
        // online branch.
        if (ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

            // Only show_btn is given this listener, so this switch has the one case.
            switch (v.getId()) {
                case R.id.show_btn:
                    if (validate()) {
                        // The request bean carries only the GR number, taken from the field as
                        // typed, with no trimming.
                        Gr_Entry_List_Bean gr_entry_list_bean = new Gr_Entry_List_Bean();
                        gr_entry_list_bean.setGRNO(et_grno.getText().toString());
                        new ServerConnection(true, mContext, ServiceType.URL_GetGr_EntryList, ParsingType.GRNO, new ArrayList<Gr_Entry_List_Bean>(),
                                Gr_Entry_List_Bean.class, this, gr_entry_list_bean).execute();
                    }
                    break;
            }

        } else if (

                ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                        ApplicationUtils.getNetworkState(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {

            ApplicationUtils.showSnackBar(mContext, "No Internet Connection", Snackbar.LENGTH_LONG).show();

        }
    }

    private boolean validate() {
        return true;
    }

    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo) {
        // A null list marks a failed request and an empty one a GR number with no entries: the
        // label replaces the rows of an earlier lookup.
        if(responseList==null || responseList.isEmpty()){
            recyclerView.setAdapter(null);
            nodata.setVisibility(View.VISIBLE);
        }
        else {
            switch (requestTypeInfo) {
                case ServiceType.URL_GetGr_EntryList:
                    // The cast relies on the reply for this request type being a list of
                    // Gr_Entry_List_Bean.
                    ArrayList<Gr_Entry_List_Bean> gr_entry_list_been = (ArrayList<Gr_Entry_List_Bean>) responseList;
                    // Each pass installs a new adapter over the whole response list, so the end
                    // result matches a single swap.
                    for (Gr_Entry_List_Bean gr_entry_list_bean : gr_entry_list_been) {
                        gr_entry_adapter = new Gr_Entry_Adapter(mContext, (ArrayList<Gr_Entry_List_Bean>) responseList);
                        recyclerView.setAdapter(gr_entry_adapter);
                        nodata.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
