/*
 * Shows GR entries as cards with GR number, date and party name, and lets the user delete one. A
 * long press on a card reveals its delete icon. Tapping the icon opens a confirmation dialog, and
 * on Ok a delete request carrying the GR number is sent through ServerConnection. The card is
 * hidden locally, and its position is recorded so that later binds keep it hidden. The adapter is
 * also the request's result callback, but onServiceResult is empty, so nothing shown depends on
 * the server's answer.
 */
package brinozo.com.btc.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import brinozo.com.btc.Beans.Delete_Bean;
import brinozo.com.btc.Beans.Gr_Entry_List_Bean;
import brinozo.com.btc.R;
import brinozo.com.btc.interfaces.IServerConnnectionResult;
import brinozo.com.btc.utils.ApplicationConstants.ParsingType;
import brinozo.com.btc.utils.ApplicationConstants.ServiceType;
import brinozo.com.btc.utils.ServerConnection;

import java.util.ArrayList;
import java.util.List;

public class Gr_Entry_Adapter extends RecyclerView.Adapter<Gr_Entry_Adapter.MyView> implements IServerConnnectionResult{

    private List<Gr_Entry_List_Bean> grEntries;
    private Context mContext;
    /** Positions of the rows deleted here, whose cards stay hidden when bound again. */
    private ArrayList<Integer> deletedPositions=new ArrayList<>();
    /**
     * Holds the last confirmation dialog shown; each tap on a delete icon replaces it.
     */
    private AlertDialog builder;


    /**
     * The row views are looked up once when a card is inflated, and then reused on every bind of
     * that holder.
     */
    public class MyView extends RecyclerView.ViewHolder {
        TextView date,partyname,gr_no;
        CardView card_view_gr_entry;
        ImageView de;
        public MyView(View itemView) {
            super(itemView);
            date=(TextView)itemView.findViewById(R.id.date);
            partyname=(TextView)itemView.findViewById(R.id.partyname);
            gr_no=(TextView)itemView.findViewById(R.id.gr_no);
            card_view_gr_entry=(CardView)itemView.findViewById(R.id.card_view_gr_entry);
            de=(ImageView)itemView.findViewById(R.id.de);
        }
    }

    public Gr_Entry_Adapter(Context mContext , List<Gr_Entry_List_Bean> grEntries) {
        this.mContext = mContext;
        this.grEntries = grEntries;
    }


    @Override
    public MyView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.gr_entry_adapter, null);

        MyView viewHolder = new MyView(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        // The three texts come straight from the bean at this position. The listeners below also
        // capture this position, and it is the key stored in deletedPositions.
        holder.gr_no.setText(grEntries.get(position).getGRNO());
        holder.date.setText(grEntries.get(position).getGR_Date());

        holder.partyname.setText(grEntries.get(position).getBill_Party_Name());
        // a recycled holder may still show another row's delete icon or hidden card
        holder.de.setVisibility(View.GONE);
        // Positions work as keys here because this adapter never removes or reorders entries in
        // grEntries.
        holder.card_view_gr_entry.setVisibility(deletedPositions.contains(position) ? View.GONE : View.VISIBLE);

        holder.card_view_gr_entry.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The click listener is attached only here, so the icon deletes nothing until its
                // row has been long-pressed. A later long press replaces the earlier listener.
                holder.de.setVisibility(View.VISIBLE);
                System.out.println("the is is "+grEntries.get(position).getGRNO());


                holder.de.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder = new AlertDialog.Builder(mContext)
                                .setTitle("Are you sure that you want to permanently delete ? ")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The request bean carries only the GR number and is
                                        // handed to ServerConnection as its last argument.
                                        Gr_Entry_List_Bean bean=new Gr_Entry_List_Bean();
                                        bean.setGRNO(grEntries.get(position).getGRNO());


                                        // This adapter is passed as the result callback, so the
                                        // server's reply reaches onServiceResult.
                                        new ServerConnection<Delete_Bean>(true, mContext, ServiceType.URL_deleteGetGr_Entry, ParsingType.DeleteGRNO,new ArrayList<>(), Delete_Bean.class, Gr_Entry_Adapter.this,bean).execute();
                                        // The card is hidden at once, without waiting for the
                                        // server. The entry stays in grEntries and still counts in
                                        // getItemCount.
                                        deletedPositions.add(position);
                                        holder.card_view_gr_entry.setVisibility(View.GONE);

                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();


                    }
                });

                // Returning false reports the long press as not consumed.
                return false;
            }
        });

    }



    @Override
    public int getItemCount() {

        return grEntries.size();
    }

    /**
     * Empty, so neither a reply nor an error message changes the list or shows a hidden card
     * again.
     */
    @Override
    public void onServiceResult(List<?> responseList, String errorMessage, String requestTypeInfo) {

    }


}
